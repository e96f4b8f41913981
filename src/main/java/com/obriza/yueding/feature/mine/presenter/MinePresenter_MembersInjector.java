package com.obriza.yueding.feature.mine.presenter;

import com.obriza.yueding.feature.mine.contract.MineContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Copies a MineContract.Model from the provider into MinePresenter.mModel; the field must stay
 * non-private and in this package for this direct write to compile.
 */
public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
  private final Provider<MineContract.Model> mModelProvider;

  public MinePresenter_MembersInjector(Provider<MineContract.Model> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  /**
   * Wraps the provider without calling it; the model is fetched only when injectMembers runs.
   */
  public static MembersInjector<MinePresenter> create(Provider<MineContract.Model> mModelProvider) {
    return new MinePresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(MinePresenter instance) {
    // Pulls a fresh value from the provider on each call; MinePresenter's constructor injects
    // through its own component rather than using this class.
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(MinePresenter instance, MineContract.Model mModel) {
    // Overwrites any model that is already set.
    instance.mModel = mModel;
  }
}
