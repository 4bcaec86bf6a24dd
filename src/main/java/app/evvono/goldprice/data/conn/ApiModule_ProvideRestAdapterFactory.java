/*
 * Supplies a Retrofit object by passing an OkHttpClient from okHttpClientProvider to
 * ApiModule.provideRestAdapter. Its output type is the input that
 * ApiModule_ProvideApiServiceFactory needs. The call path is get, then provideInstance, then
 * proxyProvideRestAdapter, and it asks for the client on each get.
 */
package app.evvono.goldprice.data.conn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRestAdapterFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_ProvideRestAdapterFactory(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, okHttpClientProvider);
  }

  public static Retrofit provideInstance(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return proxyProvideRestAdapter(module, okHttpClientProvider.get());
  }

  public static ApiModule_ProvideRestAdapterFactory create(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_ProvideRestAdapterFactory(module, okHttpClientProvider);
  }

  public static Retrofit proxyProvideRestAdapter(ApiModule instance, OkHttpClient okHttpClient) {
    // checkNotNull makes a null Retrofit from provideRestAdapter throw a NullPointerException with
    // this message rather than being returned.
    return Preconditions.checkNotNull(
        instance.provideRestAdapter(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
