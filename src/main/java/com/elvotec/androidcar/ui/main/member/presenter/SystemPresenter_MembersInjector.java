/*
 * Sets the myHttpApis field of an existing SystemPresenter. injectMembers draws a value from the
 * held provider on each run, while the static injectMyHttpApis assigns a given value and is what
 * SystemPresenter_Factory.get calls. The field is package-private, so this class must live in the
 * presenter's package.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemPresenter_MembersInjector implements MembersInjector<SystemPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public SystemPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<SystemPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new SystemPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(SystemPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(SystemPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
