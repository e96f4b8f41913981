/*
 * Supplies a MsgPresenter with its model. The component holds one MsgModelModule, taken from the
 * Builder or created by build() when none was given. Each inject call asks that module for a new
 * MsgModel and stores it in the presenter's mModel field. create() is a shortcut for building with
 * the default module.
 */
package com.obriza.yueding.feature.message.dependencies.msg;

import com.obriza.yueding.feature.message.presenter.MsgPresenter;
import com.obriza.yueding.feature.message.presenter.MsgPresenter_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerMsgPresenterComponent implements MsgPresenterComponent {
  private MsgModelModule msgModelModule;

  private DaggerMsgPresenterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Same as builder().build(), which falls back to a new MsgModelModule.
   */
  public static MsgPresenterComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {

    this.msgModelModule = builder.msgModelModule;
  }

  @Override
  public void inject(MsgPresenter presenter) {
    injectMsgPresenter(presenter);
  }

  @CanIgnoreReturnValue
  private MsgPresenter injectMsgPresenter(MsgPresenter instance) {
    // Each call creates a fresh model, and the model's own api field is not filled here.
    MsgPresenter_MembersInjector.injectMModel(instance, MsgModelModule_ProvideMsgInfoModelFactory.proxyProvideMsgInfoModel(msgModelModule));
    return instance;
  }

  public static final class Builder {
    private MsgModelModule msgModelModule;

    private Builder() {
    }

    public MsgPresenterComponent build() {
      if (msgModelModule == null) {
        // The module takes no constructor arguments, so one can be created here when the caller
        // supplied none.
        this.msgModelModule = new MsgModelModule();
      }
      return new DaggerMsgPresenterComponent(this);
    }

    public Builder msgModelModule(MsgModelModule msgModelModule) {
      this.msgModelModule = Preconditions.checkNotNull(msgModelModule);
      return this;
    }
  }
}
