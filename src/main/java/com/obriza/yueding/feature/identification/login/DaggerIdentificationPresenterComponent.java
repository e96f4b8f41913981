/*
 * Dagger implementation of IdentificationPresenterComponent that sets an IdentificationPresenter's
 * model. The Builder falls back to a new IdentificationModelModule when none was given, which
 * makes create usable with no arguments. Each inject obtains the model through the static factory
 * proxy, which calls provideLoginInfoModel and so creates a new IdentificationModel every time.
 */
package com.obriza.yueding.feature.identification.login;

import com.obriza.yueding.feature.identification.presnter.IdentificationPresenter;
import com.obriza.yueding.feature.identification.presnter.IdentificationPresenter_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerIdentificationPresenterComponent
    implements IdentificationPresenterComponent {
  private IdentificationModelModule identificationModelModule;

  private DaggerIdentificationPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * This works because build supplies a default module, so nothing has to be set first.
   */
  public static IdentificationPresenterComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {
    this.identificationModelModule = builder.identificationModelModule;
  }

  @Override
  public void inject(IdentificationPresenter identificationPresenter) {
    injectIdentificationPresenter(identificationPresenter);
  }

  @CanIgnoreReturnValue
  private IdentificationPresenter injectIdentificationPresenter(
      IdentificationPresenter instance) {
    // The model is checked for null by the proxy before it is assigned.
    IdentificationPresenter_MembersInjector.injectMModel(
        instance,
        IdentificationModelModule_ProvideLoginInfoModelFactory.proxyProvideLoginInfoModel(
            identificationModelModule));
    return instance;
  }

  public static final class Builder {
    private IdentificationModelModule identificationModelModule;

    private Builder() {}

    public IdentificationPresenterComponent build() {
      if (identificationModelModule == null) {
        this.identificationModelModule = new IdentificationModelModule();
      }
      return new DaggerIdentificationPresenterComponent(this);
    }

    /**
     * Passing null here throws at once through checkNotNull, not at build.
     */
    public Builder identificationModelModule(IdentificationModelModule identificationModelModule) {
      this.identificationModelModule = Preconditions.checkNotNull(identificationModelModule);
      return this;
    }
  }
}
