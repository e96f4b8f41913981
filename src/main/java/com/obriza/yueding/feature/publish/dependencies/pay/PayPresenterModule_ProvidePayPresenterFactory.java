/*
 * Factory for the presenter binding. get uses the module given to create or the constructor, while
 * the static proxy takes a module on each call, which is the path DaggerPayComponent uses. Either
 * way, each call builds a new presenter and throws NullPointerException if the provider returns
 * null.
 */
package com.obriza.yueding.feature.publish.dependencies.pay;

import com.obriza.yueding.feature.publish.contract.PayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayPresenterModule_ProvidePayPresenterFactory implements Factory<PayContract.Presenter> {
    private final PayPresenterModule module;

    public PayPresenterModule_ProvidePayPresenterFactory(PayPresenterModule module) {
        this.module = module;
    }

    @Override
    public PayContract.Presenter get() {
        return Preconditions.checkNotNull(module.providePayPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PayPresenterModule_ProvidePayPresenterFactory create(PayPresenterModule module) {
        return new PayPresenterModule_ProvidePayPresenterFactory(module);
    }

    public static PayContract.Presenter proxyProvidePayPresenter(PayPresenterModule instance) {
        return Preconditions.checkNotNull(instance.providePayPresenter(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
