/*
 * Sets the myHttpApis field on an already constructed OrderHistoryPresenter. injectMembers draws a
 * value from the held provider each time, while the static injectMyHttpApis assigns a supplied
 * value and is what OrderHistoryPresenter_Factory.get calls. The field is package-private, which
 * is why this class shares the presenter's package.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHistoryPresenter_MembersInjector implements MembersInjector<OrderHistoryPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public OrderHistoryPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<OrderHistoryPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new OrderHistoryPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(OrderHistoryPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(OrderHistoryPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
