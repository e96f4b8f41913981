/*
 * Dagger factory for IdentificationModelModule's model binding. Both the instance method get and
 * the static proxy call provideLoginInfoModel and reject a null result with the same message.
 * DaggerIdentificationPresenterComponent calls the static proxy directly, without making a factory
 * instance.
 */
package com.obriza.yueding.feature.identification.login;

import com.obriza.yueding.feature.identification.contract.IdentificationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class IdentificationModelModule_ProvideLoginInfoModelFactory
    implements Factory<IdentificationContract.Model> {
  /**
   * Held so that get can call the module on each request.
   */
  private final IdentificationModelModule module;

  public IdentificationModelModule_ProvideLoginInfoModelFactory(
      IdentificationModelModule module) {
    this.module = module;
  }

  @Override
  public IdentificationContract.Model get() {
    // Each get call produces a new model because the module creates one per call.
    return Preconditions.checkNotNull(
        module.provideLoginInfoModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the module in a factory that can be used wherever a Provider is expected.
   */
  public static IdentificationModelModule_ProvideLoginInfoModelFactory create(
      IdentificationModelModule module) {
    return new IdentificationModelModule_ProvideLoginInfoModelFactory(module);
  }

  public static IdentificationContract.Model proxyProvideLoginInfoModel(
      IdentificationModelModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLoginInfoModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
