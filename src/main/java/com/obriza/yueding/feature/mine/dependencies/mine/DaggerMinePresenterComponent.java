/*
 * Fills the mModel field of a MinePresenter with a new MineModel taken from MineModelModule.
 * Unlike the other builders in this package, this one makes a default module when none was set.
 * That is what lets create() skip the builder entirely.
 */
package com.obriza.yueding.feature.mine.dependencies.mine;

import com.obriza.yueding.feature.mine.presenter.MinePresenter;
import com.obriza.yueding.feature.mine.presenter.MinePresenter_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerMinePresenterComponent implements MinePresenterComponent {
  private MineModelModule mineModelModule;

  private DaggerMinePresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This is equivalent to builder().build() with no module set, which takes the default path in
   * build.
   */
  public static MinePresenterComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {

    this.mineModelModule = builder.mineModelModule;
  }

  @Override
  public void inject(MinePresenter presenter) {
    injectMinePresenter(presenter);
  }

  @CanIgnoreReturnValue
  private MinePresenter injectMinePresenter(MinePresenter instance) {
    // Each inject call gets a new model from the module. Injecting one presenter twice swaps in a
    // fresh model.
    MinePresenter_MembersInjector.injectMModel(
        instance, MineModelModule_ProvideMineModelFactory.proxyProvideMineModel(mineModelModule));
    return instance;
  }

  public static final class Builder {
    private MineModelModule mineModelModule;

    private Builder() {}

    public MinePresenterComponent build() {
      // The module has a no-argument constructor, so a default can be made here.
      if (mineModelModule == null) {
        this.mineModelModule = new MineModelModule();
      }
      return new DaggerMinePresenterComponent(this);
    }

    public Builder mineModelModule(MineModelModule mineModelModule) {
      this.mineModelModule = Preconditions.checkNotNull(mineModelModule);
      return this;
    }
  }
}
