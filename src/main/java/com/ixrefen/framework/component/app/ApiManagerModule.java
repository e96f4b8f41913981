/*
 * Provides the app's single OkHttpClient and the ApiManager built on it. The client's interceptor
 * reads the login state from AM.user() on every request, so a login or logout changes the headers
 * of the next request without rebuilding the client.
 */
package com.ixrefen.framework.component.app;

import com.ixrefen.framework.component.http.ApiManager;
import com.ixrefen.framework.framework.AM;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 网络依赖模块: one OkHttpClient, which sends the logged-in user's token with every request.
 * <p>
 */
@dagger.Module
public class ApiManagerModule {

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // Checked per request, not when the client is built; while logged out the
                    // request goes on unchanged.
                    if (AM.user().isLogin()) {
                        request = request.newBuilder()
                                .header("token", AM.user().getLoginResultCache().getToken())
                                .build();
                    }
                    return chain.proceed(request);
                })
                .build();
    }

    /**
     * Takes the client above, so every Retrofit service shares its timeouts and token header.
     */
    @Provides
    @Singleton
    public ApiManager provideApiManager(OkHttpClient okHttpClient) {
        return new ApiManager(okHttpClient);
    }
}
