/*
 * Supplies CollectionVehiclesPresenter to Dagger. get() creates a presenter through newInstance,
 * then sets its MyHttpApis from the provider using the members injector's static method. The
 * static create and newInstance methods let callers build either a factory or a bare, uninjected
 * presenter.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionVehiclesPresenter_Factory implements Factory<CollectionVehiclesPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CollectionVehiclesPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public CollectionVehiclesPresenter get() {
    CollectionVehiclesPresenter instance = newInstance();
    CollectionVehiclesPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static CollectionVehiclesPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new CollectionVehiclesPresenter_Factory(myHttpApisProvider);
  }

  /**
   * The presenter returned here has no MyHttpApis until injectMyHttpApis is applied to it.
   */
  public static CollectionVehiclesPresenter newInstance() {
    return new CollectionVehiclesPresenter();
  }
}
