/*
 * Produces WaitVehiclePresenter objects. newInstance only runs the empty constructor. get follows
 * that with WaitVehiclePresenter_MembersInjector.injectMyHttpApis, using a MyHttpApis taken from
 * the provider on that call. Calling get twice gives two different presenters.
 */
package com.elvotec.androidcar.ui.main.order.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitVehiclePresenter_Factory implements Factory<WaitVehiclePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public WaitVehiclePresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public WaitVehiclePresenter get() {
    WaitVehiclePresenter instance = newInstance();
    WaitVehiclePresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static WaitVehiclePresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new WaitVehiclePresenter_Factory(myHttpApisProvider);
  }

  public static WaitVehiclePresenter newInstance() {
    return new WaitVehiclePresenter();
  }
}
