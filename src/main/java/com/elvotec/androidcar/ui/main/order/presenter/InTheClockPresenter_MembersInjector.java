/*
 * Sets myHttpApis on an InTheClockPresenter that already exists. injectMembers fetches a fresh
 * value from the provider on every call. The static injectMyHttpApis assigns a supplied value, and
 * InTheClockPresenter_Factory.get uses it too.
 */
package com.elvotec.androidcar.ui.main.order.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InTheClockPresenter_MembersInjector implements MembersInjector<InTheClockPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public InTheClockPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<InTheClockPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new InTheClockPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(InTheClockPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(InTheClockPresenter instance, MyHttpApis myHttpApis) {
    // This is a direct write to a package-access field, so the class must live in the presenter's
    // package.
    instance.myHttpApis = myHttpApis;
  }
}
