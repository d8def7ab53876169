/*
 * Builds MessageListPresenter instances for Dagger. get creates a presenter with the no-argument
 * constructor, then takes a MyHttpApis from the provider and writes it into the presenter's field
 * before returning it.
 */
package com.elvotec.androidcar.ui.main.message.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageListPresenter_Factory implements Factory<MessageListPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public MessageListPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public MessageListPresenter get() {
    MessageListPresenter instance = newInstance();
    // Injection must follow construction, because a presenter made by newInstance alone still has
    // a null myHttpApis.
    MessageListPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static MessageListPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new MessageListPresenter_Factory(myHttpApisProvider);
  }

  public static MessageListPresenter newInstance() {
    return new MessageListPresenter();
  }
}
