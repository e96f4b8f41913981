/*
 * Gives a HomePresenter its model: each inject call asks the HomeModelModule for a model and
 * assigns it to the presenter's model field. Here, unlike in the other two components, the module
 * is optional. build() and create() fall back to a new HomeModelModule, whose provider constructs
 * a HomeModel.
 */
package com.obriza.yueding.feature.home.dependencies.home;

import com.obriza.yueding.feature.home.presenter.HomePresenter;
import com.obriza.yueding.feature.home.presenter.HomePresenter_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerHomePresenterComponent implements HomePresenterComponent {
  private HomeModelModule homeModelModule;

  private DaggerHomePresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static HomePresenterComponent create() {
    return builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.homeModelModule = builder.homeModelModule;
  }

  @Override
  public void inject(HomePresenter presenter) {
    injectHomePresenter(presenter);
  }

  @CanIgnoreReturnValue
  private HomePresenter injectHomePresenter(HomePresenter instance) {
    // The provider runs once per injection. So two presenters injected through one component each
    // receive a separate HomeModel instance.
    HomePresenter_MembersInjector.injectMModel(
        instance, HomeModelModule_ProvideHomeInfoModelFactory.proxyProvideHomeInfoModel(homeModelModule));
    return instance;
  }

  public static final class Builder {
    private HomeModelModule homeModelModule;

    private Builder() {}

    public HomePresenterComponent build() {
      if (homeModelModule == null) {
        // This default applies only when no module was passed to the builder beforehand.
        this.homeModelModule = new HomeModelModule();
      }
      return new DaggerHomePresenterComponent(this);
    }

    public Builder homeModelModule(HomeModelModule homeModelModule) {
      this.homeModelModule = Preconditions.checkNotNull(homeModelModule);
      return this;
    }
  }
}
