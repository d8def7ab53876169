/*
 * Builds LoginPresenter instances for Dagger. Each get call makes a fresh presenter with the
 * no-argument constructor and then sets its API field from the held provider. newInstance returns
 * a presenter without that field set.
 */
package com.elvotec.androidcar.ui.login.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public LoginPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public LoginPresenter get() {
    LoginPresenter instance = newInstance();
    // The field is filled after construction, so it is null until this line runs.
    LoginPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new LoginPresenter_Factory(myHttpApisProvider);
  }

  public static LoginPresenter newInstance() {
    return new LoginPresenter();
  }
}
