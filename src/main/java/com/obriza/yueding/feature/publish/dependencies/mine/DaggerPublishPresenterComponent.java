/*
 * Implements PublishPresenterComponent, setting a PublishPresenter's mModel member to a
 * PublishContract.Model from PublishModelModule. The module has a no-argument constructor, so both
 * create() and an empty builder work: build() makes a default module when none was given. Every
 * inject receives a freshly constructed PublishModel, because the provide method calls new each
 * time.
 */
package com.obriza.yueding.feature.publish.dependencies.mine;

import com.obriza.yueding.feature.publish.presenter.PublishPresenter;
import com.obriza.yueding.feature.publish.presenter.PublishPresenter_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerPublishPresenterComponent implements PublishPresenterComponent {
  private PublishModelModule publishModelModule;

  private DaggerPublishPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build() using the default module.
   */
  public static PublishPresenterComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {

    this.publishModelModule = builder.publishModelModule;
  }

  @Override
  public void inject(PublishPresenter presenter) {
    injectPublishPresenter(presenter);    
  }

  @CanIgnoreReturnValue
  private PublishPresenter injectPublishPresenter(PublishPresenter instance) {
    // proxyProvidePublishModel null-checks the provided model before it is stored in the
    // presenter.
    PublishPresenter_MembersInjector.injectMModel(instance, PublishModelModule_ProvidePublishModelFactory.proxyProvidePublishModel(publishModelModule));
    return instance;
  }

  public static final class Builder {
    private PublishModelModule publishModelModule;
  
    private Builder() {
    }
  
    public PublishPresenterComponent build() {
      // The default module is created only when the caller supplied none. A module passed through
      // publishModelModule is kept as given.
      if (publishModelModule == null) {
        this.publishModelModule = new PublishModelModule();
      }
      return new DaggerPublishPresenterComponent(this);
    }
  
    public Builder publishModelModule(PublishModelModule publishModelModule) {
      this.publishModelModule = Preconditions.checkNotNull(publishModelModule);
      return this;
    }
  }
}
