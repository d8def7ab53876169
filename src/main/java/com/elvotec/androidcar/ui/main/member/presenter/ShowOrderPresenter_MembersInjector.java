/*
 * Sets the myHttpApis field of an existing ShowOrderPresenter. injectMembers pulls a value from
 * the held provider each time, while the static injectMyHttpApis assigns a supplied value and is
 * used by ShowOrderPresenter_Factory.get. The field is package-private, so this class must sit in
 * the presenter's package.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowOrderPresenter_MembersInjector implements MembersInjector<ShowOrderPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ShowOrderPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<ShowOrderPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new ShowOrderPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(ShowOrderPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(ShowOrderPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
