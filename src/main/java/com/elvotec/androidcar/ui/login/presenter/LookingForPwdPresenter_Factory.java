/*
 * Builds LookingForPwdPresenter instances for Dagger. get creates a presenter with the no-argument
 * constructor and then sets its API field from the held provider, so each call returns a new,
 * fully set presenter. newInstance alone leaves the field null.
 */
package com.elvotec.androidcar.ui.login.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LookingForPwdPresenter_Factory implements Factory<LookingForPwdPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public LookingForPwdPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public LookingForPwdPresenter get() {
    LookingForPwdPresenter instance = newInstance();
    // Injection runs after construction; until then the presenter has no API to call.
    LookingForPwdPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static LookingForPwdPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new LookingForPwdPresenter_Factory(myHttpApisProvider);
  }

  public static LookingForPwdPresenter newInstance() {
    return new LookingForPwdPresenter();
  }
}
