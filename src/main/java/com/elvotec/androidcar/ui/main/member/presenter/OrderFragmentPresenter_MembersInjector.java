/*
 * Sets the myHttpApis field of an existing OrderFragmentPresenter. injectMembers asks the held
 * provider for a value each time it runs, while the static injectMyHttpApis assigns a given value
 * directly; OrderFragmentPresenter_Factory.get uses the static form right after construction. The
 * field is package-private, so this class must live in the presenter's package.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderFragmentPresenter_MembersInjector implements MembersInjector<OrderFragmentPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public OrderFragmentPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<OrderFragmentPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new OrderFragmentPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(OrderFragmentPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(OrderFragmentPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
