/*
 * Factory that wraps ExtensionModelModule's provider method, so Dagger can obtain a Model either
 * through an instance's get or through the static proxy. Both paths call the module, and both
 * throw a NullPointerException with the given message if the module returns null.
 */
package com.obriza.yueding.feature.extension.login;

import com.obriza.yueding.feature.extension.contract.ExtensionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExtensionModelModule_ProvideLoginInfoModelFactory implements Factory<ExtensionContract.Model> {
  private final ExtensionModelModule module;

  public ExtensionModelModule_ProvideLoginInfoModelFactory(ExtensionModelModule module) {
    this.module = module;
  }

  @Override
  public ExtensionContract.Model get() {
    // The module is called each time, so every get returns a new ExtensionModel rather than a
    // cached one.
    return Preconditions.checkNotNull(module.provideLoginInfoModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExtensionModelModule_ProvideLoginInfoModelFactory create(ExtensionModelModule module) {
    return new ExtensionModelModule_ProvideLoginInfoModelFactory(module);
  }

  public static ExtensionContract.Model proxyProvideLoginInfoModel(ExtensionModelModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginInfoModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
