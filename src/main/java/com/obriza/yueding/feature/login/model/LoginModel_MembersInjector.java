/*
 * Sets the package-visible api field of a LoginModel, either from a stored Provider through
 * injectMembers or directly through the static injectApi. The model component and
 * LoginModel_Factory both call the static form, which does no null check itself.
 */
package com.obriza.yueding.feature.login.model;

import com.obriza.yueding.framework.api.UserApi;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginModel_MembersInjector implements MembersInjector<LoginModel> {
  private final Provider<UserApi> apiProvider;

  public LoginModel_MembersInjector(Provider<UserApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static MembersInjector<LoginModel> create(Provider<UserApi> apiProvider) {
    return new LoginModel_MembersInjector(apiProvider);
  }

  @Override
  public void injectMembers(LoginModel instance) {
    injectApi(instance, apiProvider.get());
  }

  public static void injectApi(LoginModel instance, UserApi api) {
    instance.api = api;
  }
}
