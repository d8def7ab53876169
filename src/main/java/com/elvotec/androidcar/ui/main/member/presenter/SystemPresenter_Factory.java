/*
 * Builds SystemPresenter instances. get constructs one with the no-argument constructor and then
 * sets myHttpApis through SystemPresenter_MembersInjector, drawing a provider value on every call.
 * create wraps a provider in a factory, and newInstance returns a presenter whose field is still
 * unset.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SystemPresenter_Factory implements Factory<SystemPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public SystemPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public SystemPresenter get() {
    SystemPresenter instance = newInstance();
    SystemPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static SystemPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new SystemPresenter_Factory(myHttpApisProvider);
  }

  public static SystemPresenter newInstance() {
    return new SystemPresenter();
  }
}
