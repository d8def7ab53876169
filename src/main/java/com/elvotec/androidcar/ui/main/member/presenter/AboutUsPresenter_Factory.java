/*
 * Builds AboutUsPresenter instances for Dagger. get() creates a presenter with the empty
 * constructor, then asks the stored provider for a MyHttpApis and writes it into the presenter's
 * field through the members injector. Each call to get() yields a new presenter.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutUsPresenter_Factory implements Factory<AboutUsPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public AboutUsPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public AboutUsPresenter get() {
    // The field is set only after construction, so myHttpApis is still null inside the
    // constructor.
    AboutUsPresenter instance = newInstance();
    AboutUsPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static AboutUsPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new AboutUsPresenter_Factory(myHttpApisProvider);
  }

  public static AboutUsPresenter newInstance() {
    return new AboutUsPresenter();
  }
}
