/*
 * Fills a HomeFragment's presenter field. A Builder collects a required HomePresenterModule, and
 * build() wraps it in this component. Each inject call then asks that module for a presenter
 * through the factory's static proxy and assigns it to the fragment. Calling build() before the
 * module is set throws IllegalStateException.
 */
package com.obriza.yueding.feature.home.dependencies.home;

import com.obriza.yueding.feature.home.view.HomeFragment;
import com.obriza.yueding.feature.home.view.HomeFragment_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerHomeComponent implements HomeComponent {
  private HomePresenterModule homePresenterModule;

  private DaggerHomeComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.homePresenterModule = builder.homePresenterModule;
  }

  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  @CanIgnoreReturnValue
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // Nothing is cached here, so each injected fragment gets whatever provideHomePresenter returns
    // at that moment.
    HomeFragment_MembersInjector.injectMPresenter(
        instance, HomePresenterModule_ProvideHomePresenterFactory.proxyProvideHomePresenter(homePresenterModule));
    return instance;
  }

  public static final class Builder {
    private HomePresenterModule homePresenterModule;

    private Builder() {}

    public HomeComponent build() {
      if (homePresenterModule == null) {
        throw new IllegalStateException(HomePresenterModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerHomeComponent(this);
    }

    public Builder homePresenterModule(HomePresenterModule homePresenterModule) {
      // A null module is rejected at once by checkNotNull, before build() is reached.
      this.homePresenterModule = Preconditions.checkNotNull(homePresenterModule);
      return this;
    }
  }
}
