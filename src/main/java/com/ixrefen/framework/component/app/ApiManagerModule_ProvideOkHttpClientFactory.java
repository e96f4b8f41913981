/*
 * Dagger factory that supplies the OkHttpClient by calling ApiManagerModule.provideOkHttpClient.
 * Both get and the static proxy throw a NullPointerException with the given message when that
 * method returns null.
 */
package com.ixrefen.framework.component.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiManagerModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiManagerModule module;

  public ApiManagerModule_ProvideOkHttpClientFactory(ApiManagerModule module) {
    this.module = module;
  }

  /**
   * Calls the module again on each get, so each call yields a new client unless the caller caches
   * it.
   */
  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(
        module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiManagerModule_ProvideOkHttpClientFactory create(ApiManagerModule module) {
    return new ApiManagerModule_ProvideOkHttpClientFactory(module);
  }

  /** Proxies {@link ApiManagerModule#provideOkHttpClient()}. */
  public static OkHttpClient proxyProvideOkHttpClient(ApiManagerModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
