/*
 * Supplies an ApiManager by calling ApiModule.provideApiManager with a service fetched from the
 * ApiService provider. get, provideInstance and proxyProvideApiManager form one chain of calls.
 * Each get fetches the provider's value again and calls the module again.
 */
package app.evvono.goldprice.data.conn;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideApiManagerFactory implements Factory<ApiManager> {
  private final ApiModule module;

  private final Provider<ApiService> apiServiceProvider;

  public ApiModule_ProvideApiManagerFactory(
      ApiModule module, Provider<ApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ApiManager get() {
    return provideInstance(module, apiServiceProvider);
  }

  public static ApiManager provideInstance(
      ApiModule module, Provider<ApiService> apiServiceProvider) {
    return proxyProvideApiManager(module, apiServiceProvider.get());
  }

  public static ApiModule_ProvideApiManagerFactory create(
      ApiModule module, Provider<ApiService> apiServiceProvider) {
    return new ApiModule_ProvideApiManagerFactory(module, apiServiceProvider);
  }

  public static ApiManager proxyProvideApiManager(ApiModule instance, ApiService apiService) {
    // checkNotNull turns a null from provideApiManager into a NullPointerException carrying the
    // given message, so callers of get never receive null.
    return Preconditions.checkNotNull(
        instance.provideApiManager(apiService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
