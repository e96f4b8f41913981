/*
 * Dagger component that injects a presenter into four activities. It is built only through
 * Builder, which requires an ExtensionPresenterModule. Each inject call asks that module for a
 * presenter through the factory's static proxy, so every injection gets a new ExtensionPresenter,
 * and all of them are bound to the View the module was built with.
 */
package com.obriza.yueding.feature.extension.login;

import com.obriza.yueding.feature.focus.view.AlibbActivity;
import com.obriza.yueding.feature.focus.view.AlibbActivity_MembersInjector;
import com.obriza.yueding.feature.focus.view.ExtendCommissionActivity;
import com.obriza.yueding.feature.focus.view.ExtendCommissionActivity_MembersInjector;
import com.obriza.yueding.feature.focus.view.ExtendCoreActivity;
import com.obriza.yueding.feature.focus.view.ExtendCoreActivity_MembersInjector;
import com.obriza.yueding.feature.focus.view.WithdrawDepositActivity;
import com.obriza.yueding.feature.focus.view.WithdrawDepositActivity_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerExtensionComponent implements ExtensionComponent {
  /**
   * Set once from the builder; it holds the view that every presenter created here reports to.
   */
  private ExtensionPresenterModule extensionPresenterModule;

  private DaggerExtensionComponent(Builder builder) {
    // initialize only copies the module; no providers are cached, since nothing here is scoped.
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.extensionPresenterModule = builder.extensionPresenterModule;
  }

  @Override
  public void inject(ExtendCoreActivity activity) {
    injectExtendCoreActivity(activity);
  }

  @Override
  public void inject(WithdrawDepositActivity activity) {
    injectWithdrawDepositActivity(activity);
  }

  @Override
  public void inject(AlibbActivity activity) {
    injectAlibbActivity(activity);
  }

  @Override
  public void inject(ExtendCommissionActivity activity) {
    injectExtendCommissionActivity(activity);
  }

  @CanIgnoreReturnValue
  private ExtendCoreActivity injectExtendCoreActivity(ExtendCoreActivity instance) {
    // The presenter is created at this call, not beforehand, so injecting the same activity twice
    // replaces its presenter with a new one.
    ExtendCoreActivity_MembersInjector.injectPresenter(instance, ExtensionPresenterModule_ProvideLoginPresenterFactory.proxyProvideLoginPresenter(extensionPresenterModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private WithdrawDepositActivity injectWithdrawDepositActivity(WithdrawDepositActivity instance) {
    WithdrawDepositActivity_MembersInjector.injectPresenter(instance, ExtensionPresenterModule_ProvideLoginPresenterFactory.proxyProvideLoginPresenter(extensionPresenterModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private AlibbActivity injectAlibbActivity(AlibbActivity instance) {
    AlibbActivity_MembersInjector.injectPresenter(instance, ExtensionPresenterModule_ProvideLoginPresenterFactory.proxyProvideLoginPresenter(extensionPresenterModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private ExtendCommissionActivity injectExtendCommissionActivity(ExtendCommissionActivity instance
      ) {
    // The commission activity gets the same presenter type as the other three activities.
    ExtendCommissionActivity_MembersInjector.injectPresenter(instance, ExtensionPresenterModule_ProvideLoginPresenterFactory.proxyProvideLoginPresenter(extensionPresenterModule));
    return instance;
  }

  public static final class Builder {
    private ExtensionPresenterModule extensionPresenterModule;

    private Builder() {
    }

    public ExtensionComponent build() {
      // There is no default module here because ExtensionPresenterModule's only constructor needs
      // a View, so build fails fast with an IllegalStateException naming the module class.
      if (extensionPresenterModule == null) {
        throw new IllegalStateException(ExtensionPresenterModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerExtensionComponent(this);
    }

    public Builder extensionPresenterModule(ExtensionPresenterModule extensionPresenterModule) {
      // Null is rejected here, so the check in build only catches a module that was never set.
      this.extensionPresenterModule = Preconditions.checkNotNull(extensionPresenterModule);
      return this;
    }
  }
}
