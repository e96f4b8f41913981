/*
 * Wraps LoginModelModule.provideLoginInfoModel in two ways: as a Factory whose get asks the stored
 * module, and as a static proxy that takes the module on each call. Both turn a null result into
 * NullPointerException. The presenter component uses the static proxy.
 */
package com.obriza.yueding.feature.login.dependencies.login;

import com.obriza.yueding.feature.login.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginModelModule_ProvideLoginInfoModelFactory implements Factory<LoginContract.Model> {
  private final LoginModelModule module;

  public LoginModelModule_ProvideLoginInfoModelFactory(LoginModelModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.Model get() {
    return Preconditions.checkNotNull(module.provideLoginInfoModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModelModule_ProvideLoginInfoModelFactory create(LoginModelModule module) {
    return new LoginModelModule_ProvideLoginInfoModelFactory(module);
  }

  // Needs no factory instance, so a caller holding only the module avoids creating one.
  public static LoginContract.Model proxyProvideLoginInfoModel(LoginModelModule instance) {
    return Preconditions.checkNotNull(instance.provideLoginInfoModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
