/*
 * Builds CarDetailPresenter instances for dependency injection. get creates one with the
 * no-argument constructor and then fills its API field from the provider through the members
 * injector.
 */
package com.elvotec.androidcar.ui.main.home.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarDetailPresenter_Factory implements Factory<CarDetailPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CarDetailPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public CarDetailPresenter get() {
    CarDetailPresenter instance = newInstance();
    // The field is set before the instance is returned, since getCarCategoryInfo reads it.
    CarDetailPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static CarDetailPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new CarDetailPresenter_Factory(myHttpApisProvider);
  }

  public static CarDetailPresenter newInstance() {
    return new CarDetailPresenter();
  }
}
