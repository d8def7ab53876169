/*
 * Builds PasswordPresenter instances. get constructs one with the no-argument constructor and then
 * sets myHttpApis through PasswordPresenter_MembersInjector, drawing a value from the provider on
 * every call. create wraps a provider in a factory, and newInstance gives a presenter without the
 * field set.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PasswordPresenter_Factory implements Factory<PasswordPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public PasswordPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public PasswordPresenter get() {
    PasswordPresenter instance = newInstance();
    PasswordPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static PasswordPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new PasswordPresenter_Factory(myHttpApisProvider);
  }

  public static PasswordPresenter newInstance() {
    return new PasswordPresenter();
  }
}
