/*
 * Injects a message presenter into the order-message and system-message activities. The Builder
 * must receive a MsgPresenterModule before build(), which copies that module into the component.
 * Each inject call then asks the module for a presenter through the factory's static proxy and
 * writes it into the activity's mPresenter field. No presenter is cached, so every inject call
 * yields a new presenter bound to the module's view.
 */
package com.obriza.yueding.feature.message.dependencies.msg;

import com.obriza.yueding.feature.message.view.OrderMsgActivity;
import com.obriza.yueding.feature.message.view.OrderMsgActivity_MembersInjector;
import com.obriza.yueding.feature.message.view.SysMsgActivity;
import com.obriza.yueding.feature.message.view.SysMsgActivity_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerMsgComponent implements MsgComponent {
  /**
   * Set once during construction and never null, because build() refuses to run without a module.
   */
  private MsgPresenterModule msgPresenterModule;

  private DaggerMsgComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.msgPresenterModule = builder.msgPresenterModule;
  }

  @Override
  public void inject(OrderMsgActivity activity) {
    injectOrderMsgActivity(activity);
  }

  @Override
  public void inject(SysMsgActivity activity) {
    injectSysMsgActivity(activity);
  }

  @CanIgnoreReturnValue
  private OrderMsgActivity injectOrderMsgActivity(OrderMsgActivity instance) {
    // Injecting the same activity twice replaces its presenter with a fresh instance.
    OrderMsgActivity_MembersInjector.injectMPresenter(instance, MsgPresenterModule_ProvideMsgPresenterFactory.proxyProvideMsgPresenter(msgPresenterModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private SysMsgActivity injectSysMsgActivity(SysMsgActivity instance) {
    SysMsgActivity_MembersInjector.injectMPresenter(instance, MsgPresenterModule_ProvideMsgPresenterFactory.proxyProvideMsgPresenter(msgPresenterModule));
    return instance;
  }

  public static final class Builder {
    private MsgPresenterModule msgPresenterModule;

    private Builder() {
    }

    public MsgComponent build() {
      // No default module is created here, unlike the presenter component, because this module
      // needs a view passed to its constructor.
      if (msgPresenterModule == null) {
        throw new IllegalStateException(MsgPresenterModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMsgComponent(this);
    }

    public Builder msgPresenterModule(MsgPresenterModule msgPresenterModule) {
      // A null module fails at once, so the error points at the caller rather than at build().
      this.msgPresenterModule = Preconditions.checkNotNull(msgPresenterModule);
      return this;
    }
  }
}
