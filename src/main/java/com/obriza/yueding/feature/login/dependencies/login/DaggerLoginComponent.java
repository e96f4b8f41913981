/*
 * Fills the presenter field of the login screen and the phone-binding screen from a
 * LoginPresenterModule given to the builder. A caller builds it with
 * builder().loginPresenterModule(...).build() and then calls inject on an activity. The module is
 * stored once, and each inject calls its provideLoginPresenter again. Whether two screens share a
 * presenter therefore depends on what that method returns.
 */
package com.obriza.yueding.feature.login.dependencies.login;

import com.obriza.yueding.feature.login.view.BindingPhoneActivity;
import com.obriza.yueding.feature.login.view.BindingPhoneActivity_MembersInjector;
import com.obriza.yueding.feature.login.view.LoginActivity;
import com.obriza.yueding.feature.login.view.LoginActivity_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerLoginComponent implements LoginComponent {
  private LoginPresenterModule loginPresenterModule;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.loginPresenterModule = builder.loginPresenterModule;
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(BindingPhoneActivity activity) {
    injectBindingPhoneActivity(activity);
  }

  @CanIgnoreReturnValue
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // If provideLoginPresenter returns null, the proxy throws NullPointerException before the
    // field is set.
    LoginActivity_MembersInjector.injectMPresenter(instance, LoginPresenterModule_ProvideLoginPresenterFactory.proxyProvideLoginPresenter(loginPresenterModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private BindingPhoneActivity injectBindingPhoneActivity(BindingPhoneActivity instance) {
    BindingPhoneActivity_MembersInjector.injectMPresenter(instance, LoginPresenterModule_ProvideLoginPresenterFactory.proxyProvideLoginPresenter(loginPresenterModule));
    return instance;
  }

  public static final class Builder {
    private LoginPresenterModule loginPresenterModule;

    private Builder() {
    }

    public LoginComponent build() {
      // Unlike the presenter component, this builder makes no default module, so building without
      // one throws IllegalStateException.
      if (loginPresenterModule == null) {
        throw new IllegalStateException(LoginPresenterModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginPresenterModule(LoginPresenterModule loginPresenterModule) {
      // Rejects null at once, so the failure points to this call rather than to build.
      this.loginPresenterModule = Preconditions.checkNotNull(loginPresenterModule);
      return this;
    }
  }
}
