/*
 * Wraps HomePresenterModule.provideHomePresenter as both an instance Factory for get() and a
 * static proxy. Each call reaches the module again, and on either path a null presenter throws
 * NullPointerException with the same message.
 */
package com.obriza.yueding.feature.home.dependencies.home;

import com.obriza.yueding.feature.home.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomePresenterModule_ProvideHomePresenterFactory implements Factory<HomeContract.Presenter> {
    private final HomePresenterModule module;

    public HomePresenterModule_ProvideHomePresenterFactory(HomePresenterModule module) {
        this.module = module;
    }

    @Override
    public HomeContract.Presenter get() {
        return Preconditions.checkNotNull(
                module.provideHomePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HomePresenterModule_ProvideHomePresenterFactory create(HomePresenterModule module) {
        return new HomePresenterModule_ProvideHomePresenterFactory(module);
    }

    /** Proxies {@link HomePresenterModule#provideHomePresenter()}. */
    public static HomeContract.Presenter proxyProvideHomePresenter(HomePresenterModule instance) {
        // DaggerHomeComponent calls this proxy once per HomeFragment injection, passing the module
        // held from its builder.
        return Preconditions.checkNotNull(
                instance.provideHomePresenter(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
