/*
 * Sets the myHttpApis field of an already built PosMapPresenter. injectMembers takes a fresh value
 * from the stored provider on each call. The static injectMyHttpApis writes a supplied value
 * directly, and PosMapPresenter_Factory calls it right after construction.
 */
package com.elvotec.androidcar.ui.main.map.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PosMapPresenter_MembersInjector implements MembersInjector<PosMapPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public PosMapPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<PosMapPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new PosMapPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(PosMapPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(PosMapPresenter instance, MyHttpApis myHttpApis) {
    // A direct field write works because the field is package-private in the same package.
    instance.myHttpApis = myHttpApis;
  }
}
