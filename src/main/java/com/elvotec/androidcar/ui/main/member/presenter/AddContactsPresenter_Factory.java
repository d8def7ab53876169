/*
 * Provides AddContactsPresenter to Dagger. get() constructs the presenter with no arguments and
 * then injects the MyHttpApis from the stored provider through
 * AddContactsPresenter_MembersInjector. A new, fully injected instance comes back on every call.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddContactsPresenter_Factory implements Factory<AddContactsPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public AddContactsPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public AddContactsPresenter get() {
    // Construct first and inject second; until the next line runs, the presenter has no myHttpApis
    // to make requests with.
    AddContactsPresenter instance = newInstance();
    AddContactsPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static AddContactsPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new AddContactsPresenter_Factory(myHttpApisProvider);
  }

  public static AddContactsPresenter newInstance() {
    return new AddContactsPresenter();
  }
}
