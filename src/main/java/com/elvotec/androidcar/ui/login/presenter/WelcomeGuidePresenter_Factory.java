/*
 * Builds WelcomeGuidePresenter instances for Dagger. get creates a presenter with the no-argument
 * constructor and then sets its API field from the held provider, so each call returns a new
 * presenter with the field filled. newInstance alone leaves the field null.
 */
package com.elvotec.androidcar.ui.login.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeGuidePresenter_Factory implements Factory<WelcomeGuidePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public WelcomeGuidePresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public WelcomeGuidePresenter get() {
    WelcomeGuidePresenter instance = newInstance();
    // Injection follows construction; before this line the presenter has no API.
    WelcomeGuidePresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static WelcomeGuidePresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new WelcomeGuidePresenter_Factory(myHttpApisProvider);
  }

  public static WelcomeGuidePresenter newInstance() {
    return new WelcomeGuidePresenter();
  }
}
