package com.elvotec.androidcar.ui.main.map.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PosMapOrderPresenter with its API field filled from the provider.
 */
public final class PosMapOrderPresenter_Factory implements Factory<PosMapOrderPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public PosMapOrderPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public PosMapOrderPresenter get() {
    // The constructor runs before field injection, so myHttpApis is still null inside the
    // constructor.
    PosMapOrderPresenter instance = newInstance();
    PosMapOrderPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static PosMapOrderPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new PosMapOrderPresenter_Factory(myHttpApisProvider);
  }

  /**
   * Returns an instance whose myHttpApis is not yet set.
   */
  public static PosMapOrderPresenter newInstance() {
    return new PosMapOrderPresenter();
  }
}
