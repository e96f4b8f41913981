/*
 * Wraps LoginPresenterModule.provideLoginPresenter both as a Factory bound to one module and as a
 * static proxy that takes the module each time. Either path turns a null presenter into
 * NullPointerException. DaggerLoginComponent calls the proxy once per screen injection.
 */
package com.obriza.yueding.feature.login.dependencies.login;

import com.obriza.yueding.feature.login.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginPresenterModule_ProvideLoginPresenterFactory implements Factory<LoginContract.Presenter> {
  private final LoginPresenterModule module;

  public LoginPresenterModule_ProvideLoginPresenterFactory(LoginPresenterModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.Presenter get() {
    return Preconditions.checkNotNull(module.provideLoginPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginPresenterModule_ProvideLoginPresenterFactory create(LoginPresenterModule module) {
    return new LoginPresenterModule_ProvideLoginPresenterFactory(module);
  }

  public static LoginContract.Presenter proxyProvideLoginPresenter(LoginPresenterModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
