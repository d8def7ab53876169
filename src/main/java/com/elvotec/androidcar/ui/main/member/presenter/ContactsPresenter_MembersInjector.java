/*
 * Sets the myHttpApis field of an already constructed ContactsPresenter. injectMembers takes a
 * value from the provider on each call. The static injectMyHttpApis does the assignment and is
 * also used by the factory.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactsPresenter_MembersInjector implements MembersInjector<ContactsPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ContactsPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<ContactsPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new ContactsPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(ContactsPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * Plain assignment; calling it twice leaves the later MyHttpApis in place.
   */
  public static void injectMyHttpApis(ContactsPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
