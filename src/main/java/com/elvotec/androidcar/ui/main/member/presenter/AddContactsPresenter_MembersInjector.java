/*
 * Injects the myHttpApis field of an AddContactsPresenter that has already been built.
 * injectMembers asks the provider for a value on each call. The static injectMyHttpApis performs
 * the assignment and is shared with the factory.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddContactsPresenter_MembersInjector implements MembersInjector<AddContactsPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public AddContactsPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<AddContactsPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new AddContactsPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(AddContactsPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * Direct field write, so the target field must stay non-private and in this package.
   */
  public static void injectMyHttpApis(AddContactsPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
