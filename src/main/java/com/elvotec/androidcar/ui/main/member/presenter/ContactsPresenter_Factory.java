/*
 * Creates ContactsPresenter instances for Dagger. get() calls the no-argument constructor, then
 * injects a MyHttpApis from the provider through ContactsPresenter_MembersInjector. Every get()
 * produces a separate presenter.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsPresenter_Factory implements Factory<ContactsPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ContactsPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public ContactsPresenter get() {
    // newInstance skips injection, so the next line is needed before the presenter can make
    // requests.
    ContactsPresenter instance = newInstance();
    ContactsPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static ContactsPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new ContactsPresenter_Factory(myHttpApisProvider);
  }

  public static ContactsPresenter newInstance() {
    return new ContactsPresenter();
  }
}
