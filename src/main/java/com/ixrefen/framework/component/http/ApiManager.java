/*
 * Builds one Retrofit instance on the shared OkHttpClient, with Gson bodies and RxJava2 return
 * types, and turns service interfaces into implementations that can be called.
 */
package com.ixrefen.framework.component.http;

import com.ixrefen.framework.framework.AM;
import com.obriza.yueding.R;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit services of the app's server, whose base URL is the string resource base_url.
 */
public class ApiManager {

    private final Retrofit mRetrofit;

    public ApiManager(OkHttpClient okHttpClient) {
        // Reads the base URL through AM.res(), so AM.init must have set the app component before
        // this runs.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(AM.res().getString(R.string.base_url))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T createApiService(Class<T> service) {
        // Each call makes a new proxy of the given interface, and all of them share the same
        // client and converters.
        return mRetrofit.create(service);
    }
}
