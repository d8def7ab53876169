/*
 * Builds ShowOrderPresenter instances. get constructs one with the no-argument constructor and
 * then sets its myHttpApis field via ShowOrderPresenter_MembersInjector, asking the provider for a
 * value on each call. create wraps a provider in a factory, and newInstance returns a presenter
 * with the field unset.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowOrderPresenter_Factory implements Factory<ShowOrderPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ShowOrderPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public ShowOrderPresenter get() {
    ShowOrderPresenter instance = newInstance();
    ShowOrderPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static ShowOrderPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new ShowOrderPresenter_Factory(myHttpApisProvider);
  }

  public static ShowOrderPresenter newInstance() {
    return new ShowOrderPresenter();
  }
}
