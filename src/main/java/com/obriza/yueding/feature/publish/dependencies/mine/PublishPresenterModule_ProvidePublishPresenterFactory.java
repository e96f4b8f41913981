/*
 * Wraps PublishPresenterModule.providePublishPresenter the same way the model factory wraps its
 * module. get() uses the stored module, the static proxy takes one as an argument, and both throw
 * if the provider returns null. DaggerPublishComponent uses only the static form, once for each
 * injected target.
 */
package com.obriza.yueding.feature.publish.dependencies.mine;

import com.obriza.yueding.feature.publish.contract.PublishContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PublishPresenterModule_ProvidePublishPresenterFactory implements Factory<PublishContract.Presenter> {
  private final PublishPresenterModule module;

  public PublishPresenterModule_ProvidePublishPresenterFactory(PublishPresenterModule module) {  
    this.module = module;
  }

  @Override
  public PublishContract.Presenter get() {  
    // Each get() call builds a new PublishPresenter, so a Provider backed by this factory never
    // shares presenters.
    return Preconditions.checkNotNull(
        module.providePublishPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PublishPresenterModule_ProvidePublishPresenterFactory create(PublishPresenterModule module) {  
    return new PublishPresenterModule_ProvidePublishPresenterFactory(module);
  }

  /** Proxies {@link PublishPresenterModule#providePublishPresenter()}. */
  public static PublishContract.Presenter proxyProvidePublishPresenter(PublishPresenterModule instance) {  
    return Preconditions.checkNotNull(
        instance.providePublishPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
