/*
 * Adapts AppManagerModule.providerAppManager to Dagger's Factory interface, calling the module
 * method on every get and rejecting a null result. No caching happens here, because
 * DaggerAppComponent wraps this factory in DoubleCheck so only one AppManager is kept. The static
 * proxy makes the same checked call on a given module instance.
 */
package com.ixrefen.framework.component.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppManagerModule_ProviderAppManagerFactory
    implements Factory<AppManager> {
  private final AppManagerModule module;

  public AppManagerModule_ProviderAppManagerFactory(
      AppManagerModule module) {
    this.module = module;
  }

  @Override
  public AppManager get() {
    return Preconditions.checkNotNull(
        module.providerAppManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppManagerModule_ProviderAppManagerFactory create(
      AppManagerModule module) {
    return new AppManagerModule_ProviderAppManagerFactory(module);
  }

  /** Proxies {@link AppManagerModule#providerAppManager()}. */
  public static AppManager proxyProviderAppManager(
      AppManagerModule instance) {
    return Preconditions.checkNotNull(
        instance.providerAppManager(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
