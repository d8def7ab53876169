/*
 * Sets the myHttpApis field of an existing MessageListPresenter under Dagger's MembersInjector
 * contract. injectMembers asks the provider for an API on every call. The static injectMyHttpApis
 * assigns a given value directly, and MessageListPresenter_Factory also uses it.
 */
package com.elvotec.androidcar.ui.main.message.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageListPresenter_MembersInjector implements MembersInjector<MessageListPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public MessageListPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<MessageListPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new MessageListPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(MessageListPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(MessageListPresenter instance, MyHttpApis myHttpApis) {
    // This direct field write works because the field is package-private and this class is in the
    // same package.
    instance.myHttpApis = myHttpApis;
  }
}
