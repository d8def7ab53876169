/*
 * Fills the myHttpApis field of a CarPresenter that already exists. injectMembers asks the stored
 * provider for a value on each call. The static injectMyHttpApis writes a value it is given, and
 * CarPresenter_Factory.get also uses it.
 */
package com.elvotec.androidcar.ui.main.order.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarPresenter_MembersInjector implements MembersInjector<CarPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CarPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<CarPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new CarPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(CarPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(CarPresenter instance, MyHttpApis myHttpApis) {
    // This field has package access, so this class has to stay in the presenter's package.
    instance.myHttpApis = myHttpApis;
  }
}
