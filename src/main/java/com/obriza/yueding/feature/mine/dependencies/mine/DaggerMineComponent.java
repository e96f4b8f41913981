/*
 * Implements MineComponent by filling the mPresenter field of four screens from
 * MinePresenterModule. Each inject call asks the module for a presenter, and the module builds a
 * new MinePresenter every time. So every injected screen gets its own presenter, but all of those
 * presenters are bound to the one view the module was built with. The builder must be given the
 * module before build is called.
 */
package com.obriza.yueding.feature.mine.dependencies.mine;

import com.obriza.yueding.feature.home.view.UserInfoActivity;
import com.obriza.yueding.feature.home.view.UserInfoActivity_MembersInjector;
import com.obriza.yueding.feature.mine.view.MineFragment;
import com.obriza.yueding.feature.mine.view.MineFragment_MembersInjector;
import com.obriza.yueding.feature.mine.view.MyFragment;
import com.obriza.yueding.feature.mine.view.MyFragment_MembersInjector;
import com.obriza.yueding.feature.mine.view.UploadVedioActivity;
import com.obriza.yueding.feature.mine.view.UploadVedioActivity_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import dagger.internal.Preconditions;

public final class DaggerMineComponent implements MineComponent {
  /**
   * This field is never null after construction, because build rejects a builder that has no
   * module.
   */
  private MinePresenterModule minePresenterModule;

  private DaggerMineComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only the module is copied. No provider is cached, so no binding here is scoped and nothing is
   * reused between inject calls.
   */
  private void initialize(final Builder builder) {

    this.minePresenterModule = builder.minePresenterModule;
  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  @Override
  public void inject(UserInfoActivity activity) {
    injectUserInfoActivity(activity);
  }

  @Override
  public void inject(UploadVedioActivity activity) {
    injectUploadVedioActivity(activity);
  }

  @Override
  public void inject(MyFragment fragment){
    injectMyFragment(fragment);
  }

  @CanIgnoreReturnValue
  private MineFragment injectMineFragment(MineFragment instance) {
    // The static proxy calls the module directly. Calling inject twice on the same fragment
    // replaces its presenter with a second, new one.
    MineFragment_MembersInjector.injectMPresenter(
        instance, MinePresenterModule_ProvideMinePresenterFactory.proxyProvideMinePresenter(minePresenterModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
    UserInfoActivity_MembersInjector.injectMPresenter(
        instance, MinePresenterModule_ProvideMinePresenterFactory.proxyProvideMinePresenter(minePresenterModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private UploadVedioActivity injectUploadVedioActivity(UploadVedioActivity instance) {
    UploadVedioActivity_MembersInjector.injectMPresenter(
        instance, MinePresenterModule_ProvideMinePresenterFactory.proxyProvideMinePresenter(minePresenterModule));
    return instance;
  }

  @CanIgnoreReturnValue
  private MyFragment injectMyFragment(MyFragment instance) {
    MyFragment_MembersInjector.injectMPresenter(
            instance, MinePresenterModule_ProvideMinePresenterFactory.proxyProvideMinePresenter(minePresenterModule));
    return instance;
  }

  /**
   * Collects the single required module. The builder is reached only through builder(), because
   * its constructor is private.
   */
  public static final class Builder {
    private MinePresenterModule minePresenterModule;

    private Builder() {}

    public MineComponent build() {
      // No default is created here, since MinePresenterModule can only be built with a view passed
      // to its constructor.
      if (minePresenterModule == null) {
        throw new IllegalStateException(
            MinePresenterModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerMineComponent(this);
    }

    public Builder minePresenterModule(MinePresenterModule minePresenterModule) {
      // A null argument throws NullPointerException at this point, so a missing module can only
      // come from never calling this setter.
      this.minePresenterModule = Preconditions.checkNotNull(minePresenterModule);
      return this;
    }
  }
}
