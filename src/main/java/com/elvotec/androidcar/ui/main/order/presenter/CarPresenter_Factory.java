/*
 * Builds a CarPresenter in two steps: newInstance calls the no-argument constructor, then get
 * passes in the MyHttpApis taken from the provider. Every get call asks the provider again and
 * returns a new presenter.
 */
package com.elvotec.androidcar.ui.main.order.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarPresenter_Factory implements Factory<CarPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CarPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public CarPresenter get() {
    CarPresenter instance = newInstance();
    CarPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static CarPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new CarPresenter_Factory(myHttpApisProvider);
  }

  public static CarPresenter newInstance() {
    return new CarPresenter();
  }
}
