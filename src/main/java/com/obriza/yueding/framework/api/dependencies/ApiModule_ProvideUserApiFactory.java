/*
 * Dagger factory for UserApi. get() calls ApiModule.provideUserApi on the stored module each time
 * and throws NullPointerException if the result is null. DaggerApiComponent wraps it so the module
 * runs once.
 */
package com.obriza.yueding.framework.api.dependencies;

import com.obriza.yueding.framework.api.UserApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final ApiModule module;

  public ApiModule_ProvideUserApiFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public UserApi get() {
    // Each get() creates a service anew unless a caching provider sits in front of this factory.
    return Preconditions.checkNotNull(
        module.provideUserApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideUserApiFactory create(ApiModule module) {
    return new ApiModule_ProvideUserApiFactory(module);
  }

  /** Proxies {@link ApiModule#provideUserApi()}. */
  public static UserApi proxyProvideUserApi(ApiModule instance) {
    // The static form checks for null in the same way, for callers that hold a module instance.
    return Preconditions.checkNotNull(
        instance.provideUserApi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
