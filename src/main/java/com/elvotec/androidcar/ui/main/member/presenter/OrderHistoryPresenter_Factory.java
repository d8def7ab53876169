/*
 * Builds OrderHistoryPresenter instances. get constructs one with the no-argument constructor and
 * then fills its myHttpApis field via OrderHistoryPresenter_MembersInjector, taking a value from
 * the provider on every call. create wraps a provider in a factory, and newInstance returns a
 * presenter whose field is still unset.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryPresenter_Factory implements Factory<OrderHistoryPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public OrderHistoryPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public OrderHistoryPresenter get() {
    OrderHistoryPresenter instance = newInstance();
    OrderHistoryPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static OrderHistoryPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new OrderHistoryPresenter_Factory(myHttpApisProvider);
  }

  public static OrderHistoryPresenter newInstance() {
    return new OrderHistoryPresenter();
  }
}
