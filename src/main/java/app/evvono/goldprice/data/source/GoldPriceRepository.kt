/*
 * Keeps one shared repository per process that passes gold and precious-metals price requests
 * straight to RemoteRepository and returns its LiveData unchanged.
 */
package app.evvono.goldprice.data.source

import androidx.lifecycle.LiveData

import app.evvono.goldprice.data.source.remote.ApiResponse
import app.evvono.goldprice.data.source.remote.RemoteRepository
import app.evvono.goldprice.data.source.remote.model.GoldPriceMdl
import app.evvono.goldprice.data.source.remote.model.PreciousMetalsMdl
import app.evvono.goldprice.utils.AppExecutors

open class GoldPriceRepository private constructor(private val remoteRepository: RemoteRepository) : ItemDataSource {

    companion object {
        @Volatile
        private var INSTANCE: GoldPriceRepository? = null

        /**
         * Uses double-checked locking on the volatile INSTANCE, so only the first call's
         * remoteRepository is kept and later arguments have no effect.
         */
        fun getInstance(remoteRepository: RemoteRepository, appExecutors: AppExecutors): GoldPriceRepository? {
            if (INSTANCE == null) {
                synchronized(GoldPriceRepository::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = GoldPriceRepository(remoteRepository)
                    }
                }
            }
            return INSTANCE
        }
    }


    fun getGoldPrice(): LiveData<ApiResponse<GoldPriceMdl>> {
        return remoteRepository.getGoldPrice()
    }

    fun getPreciousMetalsPrice(): LiveData<ApiResponse<PreciousMetalsMdl>> {
        return remoteRepository.getPreciousMetalsPrice()
    }

}
