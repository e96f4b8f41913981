/*
 * Dagger members injector that fills RechargeCreditActivity's package-visible mPresenter field
 * from a provider. Because it lives in the same package, it can assign that field directly.
 */
package com.obriza.yueding.feature.mine.view;

import com.obriza.yueding.feature.publish.contract.PayContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RechargeCreditActivity_MembersInjector
        implements MembersInjector<RechargeCreditActivity> {
    private final Provider<PayContract.Presenter> mPresenterProvider;

    public RechargeCreditActivity_MembersInjector(
            Provider<PayContract.Presenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RechargeCreditActivity> create(
            Provider<PayContract.Presenter> mPresenterProvider) {
        return new RechargeCreditActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RechargeCreditActivity instance) {
        // Asks the provider for a presenter on each injection, so whether injections share one
        // instance depends on the provider's scope.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(
            RechargeCreditActivity instance, PayContract.Presenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
