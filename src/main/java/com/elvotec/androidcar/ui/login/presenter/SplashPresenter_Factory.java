/*
 * Builds SplashPresenter instances for Dagger. get creates a presenter with the no-argument
 * constructor and then fills its API field from the held provider. newInstance returns a presenter
 * whose field is still null.
 */
package com.elvotec.androidcar.ui.login.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public SplashPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public SplashPresenter get() {
    SplashPresenter instance = newInstance();
    // The field is injected after construction, so it is null before this line.
    SplashPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static SplashPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new SplashPresenter_Factory(myHttpApisProvider);
  }

  public static SplashPresenter newInstance() {
    return new SplashPresenter();
  }
}
