/*
 * Dagger implementation of IdentificationComponent that puts a presenter into
 * IdentificationActivity and IdentityAuthenticationActivity. The Builder must be given an
 * IdentificationPresenterModule before build, or build throws IllegalStateException. Each inject
 * call asks the module for a presenter through the static factory proxy, and the module builds a
 * new one each time, so two injections never share a presenter instance, though both use the
 * module's single View.
 */
package com.obriza.yueding.feature.identification.login;

import com.obriza.yueding.feature.focus.view.IdentificationActivity;
import com.obriza.yueding.feature.focus.view.IdentificationActivity_MembersInjector;
import com.obriza.yueding.feature.focus.view.IdentityAuthenticationActivity;
import com.obriza.yueding.feature.focus.view.IdentityAuthenticationActivity_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerIdentificationComponent implements IdentificationComponent {
  /**
   * This field is set once in initialize from the Builder and is never null after a successful
   * build.
   */
  private IdentificationPresenterModule identificationPresenterModule;

  private DaggerIdentificationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.identificationPresenterModule = builder.identificationPresenterModule;
  }

  @Override
  public void inject(IdentificationActivity identificationActivity) {
    injectIdentificationActivity(identificationActivity);
  }

  @Override
  public void inject(IdentityAuthenticationActivity identityAuthenticationActivity) {
    injectIdentityAuthenticationActivity(identityAuthenticationActivity);
  }

  @CanIgnoreReturnValue
  private IdentificationActivity injectIdentificationActivity(IdentificationActivity instance) {
    // Nothing is cached here, so each call creates a new IdentificationPresenter.
    IdentificationActivity_MembersInjector.injectPresenter(
        instance,
        IdentificationPresenterModule_ProvideLoginPresenterFactory
            .proxyProvideLoginPresenter(identificationPresenterModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private IdentityAuthenticationActivity injectIdentityAuthenticationActivity(
      IdentityAuthenticationActivity instance) {
    IdentityAuthenticationActivity_MembersInjector.injectPresenter(
        instance,
        IdentificationPresenterModule_ProvideLoginPresenterFactory
            .proxyProvideLoginPresenter(identificationPresenterModule));
    return instance;
  }

  /**
   * The setter rejects null through checkNotNull, and build rejects an unset module, so a
   * component is never created without a module.
   */
  public static final class Builder {
    private IdentificationPresenterModule identificationPresenterModule;

    private Builder() {}

    public IdentificationComponent build() {
      if (identificationPresenterModule == null) {
        // The message names the missing module class by its canonical name.
        throw new IllegalStateException(IdentificationPresenterModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerIdentificationComponent(this);
    }

    public Builder identificationPresenterModule(IdentificationPresenterModule identificationPresenterModule) {
      this.identificationPresenterModule = Preconditions.checkNotNull(identificationPresenterModule);
      return this;
    }
  }
}
