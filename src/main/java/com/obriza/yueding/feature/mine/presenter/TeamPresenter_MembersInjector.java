/*
 * Fills a TeamPresenter's mModel with a value taken from the provider each time injection runs.
 */
package com.obriza.yueding.feature.mine.presenter;

import com.obriza.yueding.feature.mine.contract.TeamContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the package-private mModel field of TeamPresenter from the provider.
 */
public final class TeamPresenter_MembersInjector implements MembersInjector<TeamPresenter> {
  private final Provider<TeamContract.Model> mModelProvider;

  public TeamPresenter_MembersInjector(Provider<TeamContract.Model> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<TeamPresenter> create(Provider<TeamContract.Model> mModelProvider) {
    return new TeamPresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(TeamPresenter instance) {
    injectMModel(instance, mModelProvider.get());
  }

  /**
   * Static so a component can set the field directly; it compiles only while mModel stays
   * non-private in this package.
   */
  public static void injectMModel(TeamPresenter instance, TeamContract.Model mModel) {
    instance.mModel = mModel;
  }
}
