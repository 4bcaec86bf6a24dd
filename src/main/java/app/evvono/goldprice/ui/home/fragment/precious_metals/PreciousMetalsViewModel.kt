/*
 * Exposes the repository's precious metal prices to the fragment as LiveData wrapped in an
 * ApiResponse.
 */
package app.evvono.goldprice.ui.home.fragment.precious_metals

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.evvono.goldprice.data.source.GoldPriceRepository
import app.evvono.goldprice.data.source.remote.ApiResponse
import app.evvono.goldprice.data.source.remote.model.PreciousMetalsMdl

class PreciousMetalsViewModel(private val repository: GoldPriceRepository): ViewModel() {

    /**
     * A getter, so each read calls the repository again.
     */
    val preciousMetalsPrice : LiveData<ApiResponse<PreciousMetalsMdl>>
        get() = repository.getPreciousMetalsPrice()

}
