/*
 * Performs field injection on a CollectionVehiclesPresenter. injectMembers asks the stored
 * provider for a MyHttpApis each time it is called. The static injectMyHttpApis assigns the field
 * and is reused by the factory after construction.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionVehiclesPresenter_MembersInjector implements MembersInjector<CollectionVehiclesPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CollectionVehiclesPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<CollectionVehiclesPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new CollectionVehiclesPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(CollectionVehiclesPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * Overwrites whatever myHttpApis the instance already held; no null check is made on either
   * argument.
   */
  public static void injectMyHttpApis(CollectionVehiclesPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
