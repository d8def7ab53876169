/*
 * Builds MainPresenter for injection: get creates it with the empty constructor, then sets its
 * myHttpApis field through MainPresenter_MembersInjector with a value drawn from the provider on
 * each call.
 */
package com.elvotec.androidcar.ui.main;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public MainPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public MainPresenter get() {
    // The constructor sets nothing, so the presenter cannot make requests until the next line
    // fills myHttpApis.
    MainPresenter result = newInstance();
    MainPresenter_MembersInjector.injectMyHttpApis(result, myHttpApisProvider.get());
    return result;
  }

  public static MainPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new MainPresenter_Factory(myHttpApisProvider);
  }

  public static MainPresenter newInstance() {
    return new MainPresenter();
  }
}
