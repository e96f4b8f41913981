/*
 * Exposes MsgPresenterModule's presenter method both as a Factory bound to one module and as a
 * static proxy taking the module as an argument. Both check the result and throw
 * NullPointerException with the given message if it is null.
 */
package com.obriza.yueding.feature.message.dependencies.msg;

import com.obriza.yueding.feature.focus.contract.MsgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MsgPresenterModule_ProvideMsgPresenterFactory implements Factory<MsgContract.Presenter> {
  private final MsgPresenterModule module;

  public MsgPresenterModule_ProvideMsgPresenterFactory(MsgPresenterModule module) {
    this.module = module;
  }

  @Override
  public MsgContract.Presenter get() {
    return Preconditions.<MsgContract.Presenter>checkNotNull(module.provideMsgPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MsgPresenterModule_ProvideMsgPresenterFactory create(MsgPresenterModule module) {
    return new MsgPresenterModule_ProvideMsgPresenterFactory(module);
  }

  /**
   * DaggerMsgComponent calls this static form for each activity injection, so every call builds a
   * new presenter.
   */
  public static MsgContract.Presenter proxyProvideMsgPresenter(MsgPresenterModule instance) {
    return Preconditions.<MsgContract.Presenter>checkNotNull(instance.provideMsgPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
