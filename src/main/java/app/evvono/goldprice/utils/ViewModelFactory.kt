/*
 * Creates the gold and precious-metals ViewModels, giving both the same GoldPriceRepository.
 * getInstance builds the factory once per process with double-checked locking. It wires a
 * RemoteRepository from the AppLoader's API manager and a new Gson, plus new AppExecutors, into
 * the repository, and later calls return the same factory.
 */
package app.evvono.goldprice.utils

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.evvono.goldprice.data.conn.AppLoader
import app.evvono.goldprice.data.source.GoldPriceRepository
import app.evvono.goldprice.data.source.remote.RemoteRepository
import app.evvono.goldprice.ui.home.fragment.gold.GoldViewModel
import app.evvono.goldprice.ui.home.fragment.precious_metals.PreciousMetalsViewModel
import com.google.gson.Gson

/**
 * Creates the app's ViewModels over the one GoldPriceRepository.
 */
class ViewModelFactory private constructor(private val repository: GoldPriceRepository) :
    ViewModelProvider.NewInstanceFactory() {

    companion object {
        /**
         * Volatile makes the write inside the lock visible to the unlocked first null check.
         */
        @Volatile
        private var INSTANCE: ViewModelFactory? = null

        fun getInstance(application: Application, context: Context): ViewModelFactory {
            if (INSTANCE == null) {
                synchronized(ViewModelFactory::class.java) {
                    if (INSTANCE == null) {
                        val remoteRepository = RemoteRepository.getInstance(AppLoader[context].getApiManager(), Gson())
                        // The !! throws a NullPointerException if GoldPriceRepository.getInstance
                        // returns null.
                        INSTANCE = ViewModelFactory(GoldPriceRepository.getInstance(remoteRepository, AppExecutors())!!)
                    }
                }
            }
            return INSTANCE!!
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches supertypes. For example, a request for ViewModel::class
        // matches the first branch and gets a GoldViewModel.
        return when {
            modelClass.isAssignableFrom(GoldViewModel::class.java) -> GoldViewModel(repository) as T
            modelClass.isAssignableFrom(PreciousMetalsViewModel::class.java) -> PreciousMetalsViewModel(repository) as T
            else -> throw IllegalArgumentException("Unknown ViewModel class: " + modelClass.name)
        }
    }
}
