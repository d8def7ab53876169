/*
 * Builds CarChoosePresenter instances for dependency injection. get first creates one with the
 * no-argument constructor, then sets its API field from the provider through the members injector.
 */
package com.elvotec.androidcar.ui.main.home.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarChoosePresenter_Factory implements Factory<CarChoosePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CarChoosePresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public CarChoosePresenter get() {
    CarChoosePresenter instance = newInstance();
    // The field has to be set before the instance is returned, because the presenter's request
    // method reads it.
    CarChoosePresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static CarChoosePresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new CarChoosePresenter_Factory(myHttpApisProvider);
  }

  public static CarChoosePresenter newInstance() {
    return new CarChoosePresenter();
  }
}
