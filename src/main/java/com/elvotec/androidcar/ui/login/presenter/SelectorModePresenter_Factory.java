/*
 * Builds SelectorModePresenter instances for Dagger. get creates a presenter with the no-argument
 * constructor and then sets its API field from the held provider, so every call returns a new
 * presenter with the field filled. newInstance alone leaves the field null.
 */
package com.elvotec.androidcar.ui.login.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectorModePresenter_Factory implements Factory<SelectorModePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public SelectorModePresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public SelectorModePresenter get() {
    SelectorModePresenter instance = newInstance();
    // The field is set only after construction, on this line.
    SelectorModePresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static SelectorModePresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new SelectorModePresenter_Factory(myHttpApisProvider);
  }

  public static SelectorModePresenter newInstance() {
    return new SelectorModePresenter();
  }
}
