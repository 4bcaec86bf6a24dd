/*
 * Serves as the app's Application: it installs MultiDex before startup, stores itself as a static
 * context, starts Mobile Ads, and hands Dagger's dispatching injectors to activities and services.
 * `getApiManager` builds the Retrofit-based ApiManager through ApiModule on first use and caches
 * it on this instance. The companion holds process-wide state: `appContext` and `user` stay
 * uninitialized until assigned, so anything reading them must run after that.
 */
package app.evvono.goldprice.data.conn

import android.app.Activity
import android.app.Application
import android.app.Service
import android.content.Context
import android.util.Log

import androidx.multidex.MultiDex

import app.evvono.goldprice.utils.LOGGING
import app.evvono.goldprice.utils.SessionMdl
import app.evvono.goldprice.utils.TAG

import com.google.android.gms.ads.MobileAds

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasActivityInjector
import dagger.android.HasServiceInjector

import javax.inject.Inject

class AppLoader : Application(), HasActivityInjector, HasServiceInjector {

    @Inject
    lateinit var activityDispatchingAndroidInjector: DispatchingAndroidInjector<Activity>

    @Inject
    lateinit var serviceDispatchingAndroidInjector: DispatchingAndroidInjector<Service>

    override fun serviceInjector(): DispatchingAndroidInjector<Service> {
        return serviceDispatchingAndroidInjector
    }

    // Provides DispatchingAndroidInjector for Activity
    override fun activityInjector(): DispatchingAndroidInjector<Activity> {
        return activityDispatchingAndroidInjector
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Installing here, before onCreate, makes classes in secondary dex files loadable before
        // any other app code needs them.
        MultiDex.install(this);

    }


    private var apiManager: ApiManager? = null

    /**
     * The first call chains OkHttp client, then Retrofit adapter, then service into a new
     * ApiManager; every later call returns that cached instance.
     */
    fun getApiManager(): ApiManager {
        if (apiManager == null) {
            val okHttpClient = ApiModule().provideOkHttpClient()
            val retrofit = ApiModule().provideRestAdapter(okHttpClient)
            val apiService = ApiModule().provideApiService(retrofit)
            apiManager = ApiManager(apiService)
            return apiManager!!
        }
        return apiManager!!
    }

    companion object {

        lateinit var appContext: Context
        @JvmStatic
        lateinit var user: SessionMdl
        /**
         * Reaches the single AppLoader from any context by casting its application context.
         */
        operator fun get(context: Context?): AppLoader {
            return context?.applicationContext as AppLoader
        }

        /**
         * Logs only when LOGGING is on, e.g. prefix "net" and message "ok" become "net==>ok".
         */
        fun log(prefix: String = "", m: String) {
            if (LOGGING)
                Log.d(TAG, "$prefix==>$m")
        }

        /**
         * Reads appContext, so calling this before onCreate assigns it throws
         * UninitializedPropertyAccessException.
         */
        fun hasNetwork(): Boolean {
            return app.evvono.goldprice.utils.hasNetwork(appContext)
        }
    }

    override fun onCreate() {
        super.onCreate()
        appContext = this
        MobileAds.initialize(appContext) {}
    }
}
