/*
 * Builds ApiManager objects from an ApiService provider. get delegates to provideInstance, which
 * asks the provider for a service on every call and wraps it in a new ApiManager, so nothing is
 * cached here. newApiManager takes a ready service and skips the provider.
 */
package app.evvono.goldprice.data.conn;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiManager_Factory implements Factory<ApiManager> {
  private final Provider<ApiService> apiServiceProvider;

  public ApiManager_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ApiManager get() {
    return provideInstance(apiServiceProvider);
  }

  public static ApiManager provideInstance(Provider<ApiService> apiServiceProvider) {
    return new ApiManager(apiServiceProvider.get());
  }

  public static ApiManager_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ApiManager_Factory(apiServiceProvider);
  }

  public static ApiManager newApiManager(ApiService apiService) {
    return new ApiManager(apiService);
  }
}
