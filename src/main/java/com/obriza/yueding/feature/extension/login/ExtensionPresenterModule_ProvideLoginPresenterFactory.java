/*
 * Factory that exposes ExtensionPresenterModule's provider method both as a Factory instance and
 * as a static proxy; DaggerExtensionComponent uses the static proxy. Each call runs the module's
 * method and creates a new presenter, and a null result throws a NullPointerException with the
 * given message.
 */
package com.obriza.yueding.feature.extension.login;

import com.obriza.yueding.feature.extension.contract.ExtensionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExtensionPresenterModule_ProvideLoginPresenterFactory implements Factory<ExtensionContract.Presenter> {
  private final ExtensionPresenterModule module;

  public ExtensionPresenterModule_ProvideLoginPresenterFactory(ExtensionPresenterModule module) {
    this.module = module;
  }

  @Override
  public ExtensionContract.Presenter get() {
    // Unlike the static proxy, this path needs a factory made by create around a fixed module.
    return Preconditions.checkNotNull(module.provideLoginPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ExtensionPresenterModule_ProvideLoginPresenterFactory create(
      ExtensionPresenterModule module) {
    return new ExtensionPresenterModule_ProvideLoginPresenterFactory(module);
  }

  public static ExtensionContract.Presenter proxyProvideLoginPresenter(
      ExtensionPresenterModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
