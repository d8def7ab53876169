/*
 * Sets the myHttpApis field of an existing PasswordPresenter. injectMembers takes a value from the
 * held provider on each run, while the static injectMyHttpApis assigns a given value and is what
 * PasswordPresenter_Factory.get calls. The field is package-private, so this class must stay in
 * the presenter's package.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordPresenter_MembersInjector implements MembersInjector<PasswordPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public PasswordPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<PasswordPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new PasswordPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(PasswordPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(PasswordPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
