/*
 * Injects a FocusFragment with its presenter. A caller must give the builder a
 * FocusPresenterModule, because that module holds the view the presenter is built for. inject then
 * asks the module for a presenter and writes it into the fragment's mPresenter field.
 */
package com.obriza.yueding.feature.focus.dependencies.order;

import com.obriza.yueding.feature.focus.view.FocusFragment;
import com.obriza.yueding.feature.focus.view.FocusFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerFocusComponent implements FocusComponent {
  /**
   * Copied from the builder; the same module, and so the same view, serves every inject call.
   */
  private FocusPresenterModule focusPresenterModule;

  private DaggerFocusComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.focusPresenterModule = builder.focusPresenterModule;
  }

  @Override
  public void inject(FocusFragment fragment) {
    injectFocusFragment(fragment);
  }

  @CanIgnoreReturnValue
  private FocusFragment injectFocusFragment(FocusFragment instance) {
    // provideFocusPresenter builds a new FocusPresenter on each call, so every injected fragment
    // gets a fresh presenter tied to the module's view, not to the fragment being injected.
    FocusFragment_MembersInjector.injectMPresenter(
        instance,
        FocusPresenterModule_ProvideFocusPresenterFactory.proxyProvideFocusPresenter(
            focusPresenterModule));
    return instance;
  }

  public static final class Builder {
    private FocusPresenterModule focusPresenterModule;

    private Builder() {}

    public FocusComponent build() {
      // No default module is possible because it needs a view, so building without one throws
      // IllegalStateException naming the module class.
      if (focusPresenterModule == null) {
        throw new IllegalStateException(
            FocusPresenterModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerFocusComponent(this);
    }

    public Builder focusPresenterModule(FocusPresenterModule focusPresenterModule) {
      // A null module is rejected here, when it is set, rather than later in build.
      this.focusPresenterModule = Preconditions.checkNotNull(focusPresenterModule);
      return this;
    }
  }
}
