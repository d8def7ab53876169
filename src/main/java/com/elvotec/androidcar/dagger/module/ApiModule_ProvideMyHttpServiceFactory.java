/*
 * Dagger factory for the MyHttpApis service: each get() fetches a Retrofit from the injected
 * provider and passes it to ApiModule.provideMyHttpService on the held module.
 */
package com.elvotec.androidcar.dagger.module;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideMyHttpServiceFactory implements Factory<MyHttpApis> {
  private final ApiModule module;

  /**
   * Queried on every get(); whether the same Retrofit comes back depends on this provider's
   * scoping.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideMyHttpServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyHttpApis get() {
    return provideMyHttpService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideMyHttpServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideMyHttpServiceFactory(module, retrofitProvider);
  }

  public static MyHttpApis provideMyHttpService(ApiModule instance, Retrofit retrofit) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideMyHttpService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
