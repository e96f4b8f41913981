/*
 * Gives a FocusPresenter its model. The FocusModelModule is optional: create() and build() fall
 * back to a new module, so callers only set one to change how the model is provided. inject calls
 * provideFocusInfoModel, which returns a new FocusModel each time, and stores it in the
 * presenter's mModel field.
 */
package com.obriza.yueding.feature.focus.dependencies.order;

import com.obriza.yueding.feature.focus.presenter.FocusPresenter;
import com.obriza.yueding.feature.focus.presenter.FocusPresenter_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerFocusPresenterComponent implements FocusPresenterComponent {
  private FocusModelModule focusModelModule;

  private DaggerFocusPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static FocusPresenterComponent create() {
    // Same as builder().build() with no module set, so it always uses a default FocusModelModule.
    return new Builder().build();
  }

  private void initialize(final Builder builder) {
    this.focusModelModule = builder.focusModelModule;
  }

  @Override
  public void inject(FocusPresenter presenter) {
    injectFocusPresenter(presenter);
  }

  @CanIgnoreReturnValue
  private FocusPresenter injectFocusPresenter(FocusPresenter instance) {
    // Each injected presenter receives a separate FocusModel, because the module constructs one
    // per call.
    FocusPresenter_MembersInjector.injectMModel(
        instance,
        FocusModelModule_ProvideFocusInfoModelFactory.proxyProvideFocusInfoModel(focusModelModule));
    return instance;
  }

  public static final class Builder {
    private FocusModelModule focusModelModule;

    private Builder() {}

    public FocusPresenterComponent build() {
      if (focusModelModule == null) {
        // Unlike FocusPresenterModule, this module needs no arguments, so a missing one is filled
        // in rather than treated as an error.
        this.focusModelModule = new FocusModelModule();
      }
      return new DaggerFocusPresenterComponent(this);
    }

    public Builder focusModelModule(FocusModelModule focusModelModule) {
      this.focusModelModule = Preconditions.checkNotNull(focusModelModule);
      return this;
    }
  }
}
