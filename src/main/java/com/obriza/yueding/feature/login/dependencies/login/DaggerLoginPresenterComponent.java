/*
 * Gives a LoginPresenter its Model by calling LoginModelModule.provideLoginInfoModel on each
 * inject. The module has a no-argument default, so create(), or build() with no setter, is enough.
 * A caller passes its own module only to replace that default.
 */
package com.obriza.yueding.feature.login.dependencies.login;

import com.obriza.yueding.feature.login.presenter.LoginPresenter;
import com.obriza.yueding.feature.login.presenter.LoginPresenter_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerLoginPresenterComponent implements LoginPresenterComponent {
  private LoginModelModule loginModelModule;

  private DaggerLoginPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static LoginPresenterComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {
    this.loginModelModule = builder.loginModelModule;
  }

  @Override
  public void inject(LoginPresenter presenter) {
    injectLoginPresenter(presenter);
  }

  @CanIgnoreReturnValue
  private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
    // With the default module this builds a new LoginModel, and that constructor in turn builds
    // its own model component to get its UserApi.
    LoginPresenter_MembersInjector.injectMModel(instance, LoginModelModule_ProvideLoginInfoModelFactory.proxyProvideLoginInfoModel(loginModelModule));
    return instance;
  }

  public static final class Builder {
    private LoginModelModule loginModelModule;

    private Builder() {
    }

    public LoginPresenterComponent build() {
      if (loginModelModule == null) {
        // Filling in a default here is what lets create() skip the setter.
        this.loginModelModule = new LoginModelModule();
      }
      return new DaggerLoginPresenterComponent(this);
    }

    public Builder loginModelModule(LoginModelModule loginModelModule) {
      this.loginModelModule = Preconditions.checkNotNull(loginModelModule);
      return this;
    }
  }
}
