/*
 * Supplies ApiManager instances to Dagger by asking the OkHttpClient provider for a client and
 * passing it to the module's provideApiManager method. The component builds this factory through
 * create and calls get whenever an ApiManager is needed. The static proxy makes the same checked
 * call with a client the caller already holds.
 */
package com.ixrefen.framework.component.app;

import com.ixrefen.framework.component.http.ApiManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiManagerModule_ProvideApiManagerFactory implements Factory<ApiManager> {
  private final ApiManagerModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiManagerModule_ProvideApiManagerFactory(
      ApiManagerModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public ApiManager get() {
    // A null result from the module fails here with the message below instead of reaching injected
    // code.
    return Preconditions.checkNotNull(
        module.provideApiManager(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiManagerModule_ProvideApiManagerFactory create(
      ApiManagerModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiManagerModule_ProvideApiManagerFactory(module, okHttpClientProvider);
  }

  /** Proxies {@link ApiManagerModule#provideApiManager(OkHttpClient)}. */
  public static ApiManager proxyProvideApiManager(
      ApiManagerModule instance, OkHttpClient okHttpClient) {
    return Preconditions.checkNotNull(
        instance.provideApiManager(okHttpClient),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
