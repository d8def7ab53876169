/*
 * Sets the myHttpApis field of a NeedToReleasePresenter that already exists, using a value from
 * the stored Provider.
 */
package com.elvotec.androidcar.ui.main.home.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NeedToReleasePresenter_MembersInjector implements MembersInjector<NeedToReleasePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public NeedToReleasePresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<NeedToReleasePresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new NeedToReleasePresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(NeedToReleasePresenter instance) {
    // The provider is asked again on every call, so whether presenters share one MyHttpApis
    // depends on that provider.
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(NeedToReleasePresenter instance, MyHttpApis myHttpApis) {
    // Writes the field directly, so it must stay non-private and in this package.
    instance.myHttpApis = myHttpApis;
  }
}
