/*
 * Dagger component giving out HomeApi and UserApi. Both providers are created from one ApiModule,
 * supplied or default, when the component is built. Each provider is wrapped so its service is
 * created on the first get() and then reused for this component instance.
 */
package com.obriza.yueding.framework.api.dependencies;

import com.obriza.yueding.framework.api.HomeApi;
import com.obriza.yueding.framework.api.UserApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApiComponent implements ApiComponent {
  private Provider<HomeApi> provideHomeApiProvider;

  private Provider<UserApi> provideUserApiProvider;

  private DaggerApiComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static ApiComponent create() {
    return new Builder().build();
  }

  private void initialize(final Builder builder) {
    // DoubleCheck calls the factory only once, even from several threads, and returns that same
    // service on every later get(). This is what makes the @Singleton binding hold here.
    this.provideHomeApiProvider =
        DoubleCheck.provider(ApiModule_ProvideHomeApiFactory.create(builder.apiModule));
    this.provideUserApiProvider =
        DoubleCheck.provider(ApiModule_ProvideUserApiFactory.create(builder.apiModule));
  }

  @Override
  public HomeApi getHomeApi() {
    return provideHomeApiProvider.get();
  }

  @Override
  public UserApi getUserApi() {
    return provideUserApiProvider.get();
  }

  public static final class Builder {
    private ApiModule apiModule;

    private Builder() {
    }

    public ApiComponent build() {
      // Without an explicit module, build() falls back to a new default ApiModule, so create()
      // never needs one.
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerApiComponent(this);
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }
  }
}
