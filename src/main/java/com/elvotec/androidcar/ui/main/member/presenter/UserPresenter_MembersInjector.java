/*
 * Sets the myHttpApis field of an existing UserPresenter. injectMembers pulls a value from the
 * provider held by this injector. The static injectMyHttpApis takes the value directly, which is
 * how UserPresenter_Factory fills presenters it has just built.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserPresenter_MembersInjector implements MembersInjector<UserPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public UserPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<UserPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new UserPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(UserPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(UserPresenter instance, MyHttpApis myHttpApis) {
    // A plain field write: it replaces any earlier value, and it has access because the field is
    // package-private.
    instance.myHttpApis = myHttpApis;
  }
}
