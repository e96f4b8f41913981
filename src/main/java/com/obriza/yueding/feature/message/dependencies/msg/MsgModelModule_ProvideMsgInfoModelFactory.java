/*
 * Wraps MsgModelModule's model method in two forms. One is an instance-based Factory whose get()
 * calls the module it holds; the other is a static proxy that takes the module as an argument.
 * Both reject a null result with a NullPointerException carrying the given message.
 */
package com.obriza.yueding.feature.message.dependencies.msg;

import com.obriza.yueding.feature.focus.contract.MsgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MsgModelModule_ProvideMsgInfoModelFactory implements Factory<MsgContract.Model> {
  private final MsgModelModule module;

  public MsgModelModule_ProvideMsgInfoModelFactory(MsgModelModule module) {
    this.module = module;
  }

  @Override
  public MsgContract.Model get() {
    return Preconditions.<MsgContract.Model>checkNotNull(module.provideMsgInfoModel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MsgModelModule_ProvideMsgInfoModelFactory create(MsgModelModule module) {
    return new MsgModelModule_ProvideMsgInfoModelFactory(module);
  }

  /**
   * This static form lets DaggerMsgPresenterComponent get a model without allocating a factory
   * object.
   */
  public static MsgContract.Model proxyProvideMsgInfoModel(MsgModelModule instance) {
    return Preconditions.<MsgContract.Model>checkNotNull(instance.provideMsgInfoModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
