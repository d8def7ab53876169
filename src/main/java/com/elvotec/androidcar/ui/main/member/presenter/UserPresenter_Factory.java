/*
 * Builds UserPresenter for Dagger. get() constructs the presenter through the no-argument
 * constructor, then sets its myHttpApis field from the provider before returning it. Each call
 * therefore yields a new, fully injected instance. The static create and newInstance methods let
 * callers obtain a factory or a bare, uninjected presenter.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserPresenter_Factory implements Factory<UserPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public UserPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public UserPresenter get() {
    UserPresenter instance = newInstance();
    // Injection must follow construction because the field is not a constructor parameter;
    // skipping it would leave myHttpApis null.
    UserPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static UserPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new UserPresenter_Factory(myHttpApisProvider);
  }

  public static UserPresenter newInstance() {
    return new UserPresenter();
  }
}
