/*
 * Sets MainPresenter's myHttpApis field from a provider, either on an existing instance through
 * injectMembers or directly through the static injectMyHttpApis, which MainPresenter_Factory
 * calls.
 */
package com.elvotec.androidcar.ui.main;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public MainPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<MainPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new MainPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * Writes the field directly, so MainPresenter.myHttpApis must stay non-private and in this
   * package.
   */
  public static void injectMyHttpApis(MainPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
