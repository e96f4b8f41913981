/*
 * Wraps HomeModelModule.provideHomeInfoModel in two ways: an instance Factory whose get() calls
 * the module each time, and a static proxy for direct calls. Both paths reject a null result with
 * NullPointerException carrying the same message.
 */
package com.obriza.yueding.feature.home.dependencies.home;

import com.obriza.yueding.feature.home.contract.HomeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModelModule_ProvideHomeInfoModelFactory implements Factory<HomeContract.Model> {
    private final HomeModelModule module;

    public HomeModelModule_ProvideHomeInfoModelFactory(HomeModelModule module) {
        this.module = module;
    }

    @Override
    public HomeContract.Model get() {
        return Preconditions.checkNotNull(
                module.provideHomeInfoModel(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static HomeModelModule_ProvideHomeInfoModelFactory create(HomeModelModule module) {
        return new HomeModelModule_ProvideHomeInfoModelFactory(module);
    }

    /** Proxies {@link HomeModelModule#provideHomeInfoModel()}. */
    public static HomeContract.Model proxyProvideHomeInfoModel(HomeModelModule instance) {
        // DaggerHomePresenterComponent uses this static path, so no factory object is allocated
        // when a presenter is injected.
        return Preconditions.checkNotNull(
                instance.provideHomeInfoModel(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
