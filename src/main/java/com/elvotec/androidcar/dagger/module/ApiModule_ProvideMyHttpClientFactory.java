/*
 * Dagger factory for the OkHttpClient: each get() takes a builder from the injected provider and
 * passes it to ApiModule.provideMyHttpClient on the held module.
 */
package com.elvotec.androidcar.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideMyHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  /**
   * Queried on every get(); any reuse of the builder depends on this provider's scoping, not on
   * this class.
   */
  private final Provider<OkHttpClient.Builder> builderProvider;

  public ApiModule_ProvideMyHttpClientFactory(ApiModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideMyHttpClient(module, builderProvider.get());
  }

  public static ApiModule_ProvideMyHttpClientFactory create(ApiModule module,
      Provider<OkHttpClient.Builder> builderProvider) {
    return new ApiModule_ProvideMyHttpClientFactory(module, builderProvider);
  }

  public static OkHttpClient provideMyHttpClient(ApiModule instance,
      OkHttpClient.Builder builder) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.provideMyHttpClient(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
