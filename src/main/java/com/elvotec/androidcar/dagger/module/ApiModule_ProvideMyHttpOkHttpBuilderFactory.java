/*
 * Dagger factory that asks the held ApiModule for a new OkHttpClient.Builder each time get() is
 * called.
 */
package com.elvotec.androidcar.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideMyHttpOkHttpBuilderFactory implements Factory<OkHttpClient.Builder> {
  private final ApiModule module;

  public ApiModule_ProvideMyHttpOkHttpBuilderFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideMyHttpOkHttpBuilder(module);
  }

  /**
   * Static create() only wraps the constructor.
   */
  public static ApiModule_ProvideMyHttpOkHttpBuilderFactory create(ApiModule module) {
    return new ApiModule_ProvideMyHttpOkHttpBuilderFactory(module);
  }

  public static OkHttpClient.Builder provideMyHttpOkHttpBuilder(ApiModule instance) {
    // A null from the module raises a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideMyHttpOkHttpBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
