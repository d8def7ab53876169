/*
 * Builds the HTTP service graph from ApiModule. A Retrofit builder and an OkHttp builder feed an
 * OkHttpClient, those feed a Retrofit, and the Retrofit yields MyHttpApis. Each provider is
 * wrapped in DoubleCheck, so each object is created at most once per component instance and reused
 * on later calls.
 */
package com.elvotec.androidcar.dagger.component;

import com.elvotec.androidcar.dagger.module.ApiModule;
import com.elvotec.androidcar.dagger.module.ApiModule_ProvideMyHttpClientFactory;
import com.elvotec.androidcar.dagger.module.ApiModule_ProvideMyHttpOkHttpBuilderFactory;
import com.elvotec.androidcar.dagger.module.ApiModule_ProvideMyHttpRetrofitBuilderFactory;
import com.elvotec.androidcar.dagger.module.ApiModule_ProvideMyHttpRetrofitFactory;
import com.elvotec.androidcar.dagger.module.ApiModule_ProvideMyHttpServiceFactory;
import com.elvotec.androidcar.model.api.MyHttpApis;
import com.vs.library.app.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerApiComponent implements ApiComponent {
  private Provider<Retrofit.Builder> provideMyHttpRetrofitBuilderProvider;

  private Provider<OkHttpClient.Builder> provideMyHttpOkHttpBuilderProvider;

  private Provider<OkHttpClient> provideMyHttpClientProvider;

  private Provider<Retrofit> provideMyHttpRetrofitProvider;

  private Provider<MyHttpApis> provideMyHttpServiceProvider;

  private DaggerApiComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each factory captures the provider fields
   * it needs when it is created. Creating a later one first would capture a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideMyHttpRetrofitBuilderProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMyHttpRetrofitBuilderFactory.create(builder.apiModule));

    this.provideMyHttpOkHttpBuilderProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMyHttpOkHttpBuilderFactory.create(builder.apiModule));

    this.provideMyHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMyHttpClientFactory.create(
                builder.apiModule, provideMyHttpOkHttpBuilderProvider));

    this.provideMyHttpRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMyHttpRetrofitFactory.create(
                builder.apiModule, provideMyHttpRetrofitBuilderProvider, provideMyHttpClientProvider));

    // Nothing is built during initialize. The first myHttpApis() call pulls the whole chain
    // through the DoubleCheck caches: OkHttp builder, then client, then Retrofit, then service.
    this.provideMyHttpServiceProvider =
        DoubleCheck.provider(
            ApiModule_ProvideMyHttpServiceFactory.create(
                builder.apiModule, provideMyHttpRetrofitProvider));
  }

  @Override
  public MyHttpApis myHttpApis() {
    // Returns the same MyHttpApis object on every call to this component; a second
    // DaggerApiComponent builds its own.
    return provideMyHttpServiceProvider.get();
  }

  public static final class Builder {
    private ApiModule apiModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * ApiModule defaults to a new instance when none was set. AppComponent has no default, so
     * build() throws IllegalStateException unless appComponent() was called.
     */
    public ApiComponent build() {
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerApiComponent(this);
    }

    /**
     * A null argument is rejected immediately with a NullPointerException from checkNotNull.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
