/*
 * Builds OrderFragmentPresenter instances. get creates one with the no-argument constructor and
 * then sets its myHttpApis field through OrderFragmentPresenter_MembersInjector, asking the
 * provider for a value on each call. create wraps a provider in a new factory, and newInstance
 * returns a presenter with the field still unset.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderFragmentPresenter_Factory implements Factory<OrderFragmentPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public OrderFragmentPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public OrderFragmentPresenter get() {
    OrderFragmentPresenter instance = newInstance();
    OrderFragmentPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static OrderFragmentPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new OrderFragmentPresenter_Factory(myHttpApisProvider);
  }

  public static OrderFragmentPresenter newInstance() {
    return new OrderFragmentPresenter();
  }
}
