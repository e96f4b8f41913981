/*
 * Factory for the PayModelModule binding. get uses the module the factory holds, while the static
 * proxy takes the module as an argument, which is how DaggerPayPresenterComponent calls it. Both
 * paths call providePayhModel once per call and throw NullPointerException if it returns null.
 */
package com.obriza.yueding.feature.publish.dependencies.pay;

import com.obriza.yueding.feature.publish.contract.PayContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayModelModule_ProvidePayhModelFactory implements Factory<PayContract.Model> {
    private final PayModelModule module;

    public PayModelModule_ProvidePayhModelFactory(PayModelModule module) {
        this.module = module;
    }

    @Override
    public PayContract.Model get() {
        return Preconditions.checkNotNull(module.providePayhModel(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static PayModelModule_ProvidePayhModelFactory create(PayModelModule module) {
        return new PayModelModule_ProvidePayhModelFactory(module);
    }

    public static PayContract.Model proxyProvidePayhModel(PayModelModule instance) {
        return Preconditions.checkNotNull(instance.providePayhModel(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
