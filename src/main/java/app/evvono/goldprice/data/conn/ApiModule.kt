/*
 * Dagger module that builds one shared chain: a logging OkHttpClient feeds Retrofit, Retrofit
 * creates ApiService, and ApiService goes into ApiManager, each provided as a singleton.
 */
package app.evvono.goldprice.data.conn

import app.evvono.goldprice.utils.EndPoint
import app.evvono.goldprice.utils.LOGGING
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

@Module
class ApiModule {

    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient {
        val interceptor = HttpLoggingInterceptor()

        // HEADERS logs request and response lines and headers but no bodies, so uploads and large
        // responses are not buffered for logging; only with LOGGING on, and the credentials redacted.
        interceptor.level = if (LOGGING) HttpLoggingInterceptor.Level.HEADERS else HttpLoggingInterceptor.Level.NONE
        listOf("access_token", "Authorization", "Cookie").forEach { interceptor.redactHeader(it) }

        // Read and write allow 300 seconds against 60 to connect, so slow uploads and responses
        // are not cut off once connected.
        return OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .readTimeout(300, TimeUnit.SECONDS)
            .connectTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(300, TimeUnit.SECONDS).build()
    }

    @Provides
    @Singleton
    fun provideRestAdapter(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .client(okHttpClient)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(System.getProperty("goldprice.baseUrl", EndPoint.BASE_URL))
            .build()
    }

    @Provides
    @Singleton
    fun provideApiService(restAdapter: Retrofit): ApiService {
        return restAdapter.create(ApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideApiManager(apiService: ApiService): ApiManager {
        return ApiManager(apiService)
    }
}
