/*
 * Dagger factory that asks the held ApiModule for a new Retrofit.Builder each time get() is
 * called.
 */
package com.elvotec.androidcar.dagger.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMyHttpRetrofitBuilderFactory implements Factory<Retrofit.Builder> {
  private final ApiModule module;

  public ApiModule_ProvideMyHttpRetrofitBuilderFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public Retrofit.Builder get() {
    return provideMyHttpRetrofitBuilder(module);
  }

  /**
   * Static create() only wraps the constructor.
   */
  public static ApiModule_ProvideMyHttpRetrofitBuilderFactory create(ApiModule module) {
    return new ApiModule_ProvideMyHttpRetrofitBuilderFactory(module);
  }

  public static Retrofit.Builder provideMyHttpRetrofitBuilder(ApiModule instance) {
    // A null from the module raises a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideMyHttpRetrofitBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
