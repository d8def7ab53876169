package com.elvotec.androidcar.ui.main.map.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the package-private myHttpApis field of an existing PosMapOrderPresenter.
 */
public final class PosMapOrderPresenter_MembersInjector implements MembersInjector<PosMapOrderPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public PosMapOrderPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<PosMapOrderPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new PosMapOrderPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(PosMapOrderPresenter instance) {
    // Takes a value from the provider on every call.
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * Overwrites any value already in the field.
   */
  public static void injectMyHttpApis(PosMapOrderPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
