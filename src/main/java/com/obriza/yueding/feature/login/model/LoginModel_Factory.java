/*
 * Builds a LoginModel and then sets its api from apiProvider. The constructor already injects api
 * through its own component, so the value from apiProvider is the one left in the field.
 */
package com.obriza.yueding.feature.login.model;

import com.obriza.yueding.framework.api.UserApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginModel_Factory implements Factory<LoginModel> {
  private final Provider<UserApi> apiProvider;

  public LoginModel_Factory(Provider<UserApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public LoginModel get() {
    LoginModel instance = newLoginModel();
    LoginModel_MembersInjector.injectApi(instance, apiProvider.get());
    return instance;
  }

  public static LoginModel_Factory create(Provider<UserApi> apiProvider) {
    return new LoginModel_Factory(apiProvider);
  }

  public static LoginModel newLoginModel() {
    return new LoginModel();
  }
}
