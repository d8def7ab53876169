/*
 * Assigns myHttpApis on an existing WaitVehiclePresenter. injectMembers asks the kept provider for
 * the value each time it runs. The static injectMyHttpApis takes the value as an argument, which
 * is how WaitVehiclePresenter_Factory.get injects.
 */
package com.elvotec.androidcar.ui.main.order.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitVehiclePresenter_MembersInjector implements MembersInjector<WaitVehiclePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public WaitVehiclePresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<WaitVehiclePresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new WaitVehiclePresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(WaitVehiclePresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(WaitVehiclePresenter instance, MyHttpApis myHttpApis) {
    // The target field has package access, so this class and the presenter must share a package.
    instance.myHttpApis = myHttpApis;
  }
}
