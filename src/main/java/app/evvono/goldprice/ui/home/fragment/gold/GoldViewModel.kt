/*
 * Passes the repository's gold-price LiveData straight through, so the screen can observe each
 * ApiResponse state wrapping a GoldPriceMdl.
 */
package app.evvono.goldprice.ui.home.fragment.gold

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import app.evvono.goldprice.data.source.GoldPriceRepository
import app.evvono.goldprice.data.source.remote.ApiResponse
import app.evvono.goldprice.data.source.remote.model.GoldPriceMdl

class GoldViewModel(private val repository: GoldPriceRepository): ViewModel() {
    fun getGoldPrice(): LiveData<ApiResponse<GoldPriceMdl>> = repository.getGoldPrice()
}
