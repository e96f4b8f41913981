package com.obriza.yueding.feature.order.view;

import com.obriza.yueding.feature.order.contract.OrderContract;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills OrderFragment.mPresenter from a provider whenever the fragment is injected.
 */
public final class OrderFragment_MembersInjector implements MembersInjector<OrderFragment> {
    private final Provider<OrderContract.Presenter> mPresenterProvider;

    public OrderFragment_MembersInjector(Provider<OrderContract.Presenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<OrderFragment> create(
            Provider<OrderContract.Presenter> mPresenterProvider) {
        return new OrderFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OrderFragment instance) {
        // Each call takes a fresh value from the provider.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(
            OrderFragment instance, OrderContract.Presenter mPresenter) {
        // Assigns the field directly, so mPresenter must stay non-private and in this package.
        instance.mPresenter = mPresenter;
    }
}
