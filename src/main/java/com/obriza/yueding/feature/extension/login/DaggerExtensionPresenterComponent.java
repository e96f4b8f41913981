/*
 * Dagger component that gives ExtensionPresenter its model. It can be created with no arguments,
 * because the Builder falls back to a default ExtensionModelModule. Each inject call makes a new
 * ExtensionModel through the module's provider.
 */
package com.obriza.yueding.feature.extension.login;

import com.obriza.yueding.feature.extension.presenter.ExtensionPresenter;
import com.obriza.yueding.feature.extension.presenter.ExtensionPresenter_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerExtensionPresenterComponent implements ExtensionPresenterComponent {
  /**
   * Either the module passed to the builder or the default one that build creates.
   */
  private ExtensionModelModule extensionModelModule;

  private DaggerExtensionPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ExtensionPresenterComponent create() {
    // Same as builder().build() with no module set, so the default module is used.
    return new Builder().build();
  }

  private void initialize(final Builder builder) {
    this.extensionModelModule = builder.extensionModelModule;
  }

  @Override
  public void inject(ExtensionPresenter presenter) {
    injectExtensionPresenter(presenter);
  }

  @CanIgnoreReturnValue
  private ExtensionPresenter injectExtensionPresenter(ExtensionPresenter instance) {
    // A new ExtensionModel is created for each injection, so presenters never share a model
    // through this component.
    ExtensionPresenter_MembersInjector.injectMModel(instance, ExtensionModelModule_ProvideLoginInfoModelFactory.proxyProvideLoginInfoModel(extensionModelModule));
    return instance;
  }

  public static final class Builder {
    private ExtensionModelModule extensionModelModule;

    private Builder() {
    }

    public ExtensionPresenterComponent build() {
      if (extensionModelModule == null) {
        // ExtensionModelModule has a no-argument constructor, so a default instance is made here
        // instead of failing as the other builders do.
        this.extensionModelModule = new ExtensionModelModule();
      }
      return new DaggerExtensionPresenterComponent(this);
    }

    public Builder extensionModelModule(ExtensionModelModule extensionModelModule) {
      this.extensionModelModule = Preconditions.checkNotNull(extensionModelModule);
      return this;
    }
  }
}
