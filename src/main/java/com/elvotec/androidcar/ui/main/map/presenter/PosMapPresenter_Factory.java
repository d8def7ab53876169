/*
 * Dagger factory for PosMapPresenter. get creates a presenter with the no-argument constructor and
 * then fills myHttpApis from the provider. Every call returns a new presenter, and the API object
 * is fetched anew each time.
 */
package com.elvotec.androidcar.ui.main.map.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PosMapPresenter_Factory implements Factory<PosMapPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public PosMapPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public PosMapPresenter get() {
    PosMapPresenter instance = newInstance();
    PosMapPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static PosMapPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new PosMapPresenter_Factory(myHttpApisProvider);
  }

  public static PosMapPresenter newInstance() {
    return new PosMapPresenter();
  }
}
