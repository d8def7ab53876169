/*
 * Builds HomeNewPresenter instances for dependency injection. get creates one with the no-argument
 * constructor, then sets its API field from the provider through the members injector.
 */
package com.elvotec.androidcar.ui.main.home.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeNewPresenter_Factory implements Factory<HomeNewPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public HomeNewPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public HomeNewPresenter get() {
    HomeNewPresenter instance = newInstance();
    // The field is filled before the instance is returned, because every request method of the
    // presenter reads it.
    HomeNewPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static HomeNewPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new HomeNewPresenter_Factory(myHttpApisProvider);
  }

  public static HomeNewPresenter newInstance() {
    return new HomeNewPresenter();
  }
}
