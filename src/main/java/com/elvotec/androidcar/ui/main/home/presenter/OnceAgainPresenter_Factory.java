/*
 * Builds a OnceAgainPresenter and then fills its myHttpApis field through
 * OnceAgainPresenter_MembersInjector, in that order.
 */
package com.elvotec.androidcar.ui.main.home.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnceAgainPresenter_Factory implements Factory<OnceAgainPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public OnceAgainPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public OnceAgainPresenter get() {
    // newInstance runs the empty constructor, so myHttpApis stays null until the next line sets
    // it.
    OnceAgainPresenter instance = newInstance();
    OnceAgainPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static OnceAgainPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new OnceAgainPresenter_Factory(myHttpApisProvider);
  }

  /**
   * Returns a presenter with no field set; callers must inject myHttpApis themselves.
   */
  public static OnceAgainPresenter newInstance() {
    return new OnceAgainPresenter();
  }
}
