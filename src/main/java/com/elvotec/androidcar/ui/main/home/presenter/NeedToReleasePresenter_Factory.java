/*
 * Builds NeedToReleasePresenter instances for dependency injection. get first creates one with the
 * no-argument constructor, then sets its API field from the provider through the members injector.
 */
package com.elvotec.androidcar.ui.main.home.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NeedToReleasePresenter_Factory implements Factory<NeedToReleasePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public NeedToReleasePresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public NeedToReleasePresenter get() {
    NeedToReleasePresenter instance = newInstance();
    // The field must be set before the instance is returned, since every request method of the
    // presenter reads it.
    NeedToReleasePresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static NeedToReleasePresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new NeedToReleasePresenter_Factory(myHttpApisProvider);
  }

  public static NeedToReleasePresenter newInstance() {
    return new NeedToReleasePresenter();
  }
}
