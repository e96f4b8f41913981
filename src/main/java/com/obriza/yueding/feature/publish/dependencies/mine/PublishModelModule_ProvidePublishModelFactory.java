/*
 * Wraps PublishModelModule.providePublishModel in two forms: a Factory instance whose get() calls
 * the stored module, and a static proxy that takes the module as an argument. Both reject a null
 * result with the same message, and both produce a new PublishModel on each call.
 */
package com.obriza.yueding.feature.publish.dependencies.mine;

import com.obriza.yueding.feature.publish.contract.PublishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishModelModule_ProvidePublishModelFactory implements Factory<PublishContract.Model> {
  /**
   * Stored for get(). The constructor does not null-check it, so a null module fails only when
   * get() runs.
   */
  private final PublishModelModule module;

  public PublishModelModule_ProvidePublishModelFactory(PublishModelModule module) {  
    this.module = module;
  }

  @Override
  public PublishContract.Model get() {  
    return Preconditions.checkNotNull(
        module.providePublishModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PublishModelModule_ProvidePublishModelFactory create(PublishModelModule module) {  
    return new PublishModelModule_ProvidePublishModelFactory(module);
  }

  /** Proxies {@link PublishModelModule#providePublishModel()}. */
  public static PublishContract.Model proxyProvidePublishModel(PublishModelModule instance) {  
    // DaggerPublishPresenterComponent calls this static form rather than creating a factory
    // instance.
    return Preconditions.checkNotNull(
        instance.providePublishModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
