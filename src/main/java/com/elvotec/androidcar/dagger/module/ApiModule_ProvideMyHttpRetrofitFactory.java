/*
 * Dagger Factory that supplies the Retrofit. create() and the constructor only store the module
 * and the two providers. The static provideMyHttpRetrofit does the real work, so the component can
 * call it directly without going through a factory instance.
 */
package com.elvotec.androidcar.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Factory that builds the Retrofit from the module, taking a builder from builderProvider and the
 * client from clientProvider on each get().
 */
public final class ApiModule_ProvideMyHttpRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public ApiModule_ProvideMyHttpRetrofitFactory(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    // The builder is fetched before the client, and both are fetched again on every call.
    return provideMyHttpRetrofit(module, builderProvider.get(), clientProvider.get());
  }

  public static ApiModule_ProvideMyHttpRetrofitFactory create(ApiModule module,
      Provider<Retrofit.Builder> builderProvider, Provider<OkHttpClient> clientProvider) {
    return new ApiModule_ProvideMyHttpRetrofitFactory(module, builderProvider, clientProvider);
  }

  public static Retrofit provideMyHttpRetrofit(ApiModule instance, Retrofit.Builder builder,
      OkHttpClient client) {
    // If the module's method returns null, checkNotNull throws a NullPointerException with this
    // message instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.provideMyHttpRetrofit(builder, client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
