/*
 * Dagger factory for HomeApi. get() calls ApiModule.provideHomeApi on the stored module each time
 * and rejects a null result with NullPointerException. DaggerApiComponent wraps it so the module
 * runs once.
 */
package com.obriza.yueding.framework.api.dependencies;

import com.obriza.yueding.framework.api.HomeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideHomeApiFactory implements Factory<HomeApi> {
  private final ApiModule module;

  public ApiModule_ProvideHomeApiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public HomeApi get() {
    // Every call reaches the module again; caching is left to whatever wraps this factory.
    return Preconditions.checkNotNull(
        module.provideHomeApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideHomeApiFactory create(ApiModule module) {
    return new ApiModule_ProvideHomeApiFactory(module);
  }

  /** Proxies {@link ApiModule#provideHomeApi()}. */
  public static HomeApi proxyProvideHomeApi(ApiModule instance) {
    // The same null check applies when the module method is called directly from outside.
    return Preconditions.checkNotNull(
        instance.provideHomeApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
