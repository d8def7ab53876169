/*
 * Sets myHttpApis on an existing OnceAgainPresenter; OnceAgainPresenter_Factory reuses the static
 * injectMyHttpApis, so both paths write the field the same way.
 */
package com.elvotec.androidcar.ui.main.home.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnceAgainPresenter_MembersInjector implements MembersInjector<OnceAgainPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public OnceAgainPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<OnceAgainPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new OnceAgainPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(OnceAgainPresenter instance) {
    // Each presenter injected here gets a fresh value from the provider.
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(OnceAgainPresenter instance, MyHttpApis myHttpApis) {
    // Overwrites any value the field already held.
    instance.myHttpApis = myHttpApis;
  }
}
