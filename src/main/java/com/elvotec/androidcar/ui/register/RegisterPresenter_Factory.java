/*
 * Builds RegisterPresenter instances for Dagger. get creates one with the no-argument constructor,
 * then sets its MyHttpApis field through RegisterPresenter_MembersInjector, taking a value from
 * the provider on every call.
 */
package com.elvotec.androidcar.ui.register;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public RegisterPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public RegisterPresenter get() {
    RegisterPresenter instance = newInstance();
    RegisterPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static RegisterPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new RegisterPresenter_Factory(myHttpApisProvider);
  }

  /**
   * Returns a presenter whose myHttpApis field is still null.
   */
  public static RegisterPresenter newInstance() {
    return new RegisterPresenter();
  }
}
