/*
 * Supplies an ApiService by passing the Retrofit from restAdapterProvider to
 * ApiModule.provideApiService. Calls run from get to provideInstance to proxyProvideApiService.
 * The Retrofit is fetched on every get, so whether it is shared depends on the provider passed to
 * create.
 */
package app.evvono.goldprice.data.conn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final ApiModule module;

  private final Provider<Retrofit> restAdapterProvider;

  public ApiModule_ProvideApiServiceFactory(
      ApiModule module, Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public ApiService get() {
    return provideInstance(module, restAdapterProvider);
  }

  public static ApiService provideInstance(
      ApiModule module, Provider<Retrofit> restAdapterProvider) {
    return proxyProvideApiService(module, restAdapterProvider.get());
  }

  public static ApiModule_ProvideApiServiceFactory create(
      ApiModule module, Provider<Retrofit> restAdapterProvider) {
    return new ApiModule_ProvideApiServiceFactory(module, restAdapterProvider);
  }

  public static ApiService proxyProvideApiService(ApiModule instance, Retrofit restAdapter) {
    // A null result from provideApiService fails here with a NullPointerException instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideApiService(restAdapter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
