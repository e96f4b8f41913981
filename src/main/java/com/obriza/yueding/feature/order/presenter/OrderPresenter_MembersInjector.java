/*
 * Dagger injector for OrderPresenter: injectMembers gets one OrderContract.Model from the provider
 * and stores it in the presenter's mModel field.
 */
package com.obriza.yueding.feature.order.presenter;

import com.obriza.yueding.feature.order.contract.OrderContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderPresenter_MembersInjector implements MembersInjector<OrderPresenter> {
  private final Provider<OrderContract.Model> mModelProvider;

  public OrderPresenter_MembersInjector(Provider<OrderContract.Model> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<OrderPresenter> create(Provider<OrderContract.Model> mModelProvider) {
    return new OrderPresenter_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(OrderPresenter instance) {
    // The provider is called on each injection, so each presenter gets whatever model instance the
    // provider hands out at that moment.
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(OrderPresenter instance, OrderContract.Model mModel) {
    instance.mModel = mModel;
  }
}
