/*
 * Dagger factory for ChoosePresenter. get builds a presenter with the no-argument constructor and
 * then sets its myHttpApis field from the provider. Each call therefore returns a new presenter
 * with an API object fetched at that moment.
 */
package com.elvotec.androidcar.ui.main.map.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoosePresenter_Factory implements Factory<ChoosePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ChoosePresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public ChoosePresenter get() {
    ChoosePresenter instance = newInstance();
    ChoosePresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static ChoosePresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new ChoosePresenter_Factory(myHttpApisProvider);
  }

  public static ChoosePresenter newInstance() {
    return new ChoosePresenter();
  }
}
