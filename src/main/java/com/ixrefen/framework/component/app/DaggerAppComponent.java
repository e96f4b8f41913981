/*
 * Implements AppComponent by wrapping each module's factory in a DoubleCheck provider, so each
 * getter returns one lazily created instance per component. Callers use builder(), set an
 * AppModule, optionally supply the other two modules, and call build; the constructor then runs
 * initialize once. The ApiManager factory receives the cached OkHttpClient provider, so the
 * ApiManager and getOkHttpClient share the same client.
 */
package com.ixrefen.framework.component.app;

import android.app.Application;

import com.ixrefen.framework.component.http.ApiManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideAppProvider;

  private Provider<AppManager> providerAppManagerProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<ApiManager> provideApiManagerProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The OkHttpClient provider must be assigned before the ApiManager factory is created, because
   * that factory captures the provider reference; the other providers do not depend on each other.
   */
  private void initialize(final Builder builder) {
    this.provideAppProvider =
        DoubleCheck.provider(AppModule_ProvideAppFactory.create(builder.appModule));

    this.providerAppManagerProvider =
        DoubleCheck.provider(
            AppManagerModule_ProviderAppManagerFactory.create(builder.appManagerModule));

    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApiManagerModule_ProvideOkHttpClientFactory.create(builder.apiManagerModule));

    this.provideApiManagerProvider =
        DoubleCheck.provider(
            ApiManagerModule_ProvideApiManagerFactory.create(
                builder.apiManagerModule, provideOkHttpClientProvider));
  }

  @Override
  public Application getApp() {
    return provideAppProvider.get();
  }

  @Override
  public AppManager getAppManager() {
    return providerAppManagerProvider.get();
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  @Override
  public ApiManager getApiManager() {
    return provideApiManagerProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;
    private AppManagerModule appManagerModule;
    private ApiManagerModule apiManagerModule;
    private Builder() {
    }

    /**
     * AppModule is required because no default is created for it here; the other two modules fall
     * back to new instances when unset, so setting only appModule is enough for build to succeed.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (appManagerModule == null) {
        this.appManagerModule = new AppManagerModule();
      }
      if (apiManagerModule == null) {
        this.apiManagerModule = new ApiManagerModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Each setter rejects null immediately and returns the builder for chaining; calling a setter
     * twice keeps the last module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder appManagerModule(AppManagerModule appManagerModule) {
      this.appManagerModule = Preconditions.checkNotNull(appManagerModule);
      return this;
    }

    public Builder apiManagerModule(ApiManagerModule apiManagerModule) {
      this.apiManagerModule = Preconditions.checkNotNull(apiManagerModule);
      return this;
    }
  }
}
