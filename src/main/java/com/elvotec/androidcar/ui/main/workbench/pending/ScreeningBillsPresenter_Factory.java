/*
 * Builds ScreeningBillsPresenter instances for Dagger: create wraps the provider of MyHttpApis,
 * and each get constructs a presenter through newInstance and then fills its myHttpApis field
 * through ScreeningBillsPresenter_MembersInjector.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreeningBillsPresenter_Factory implements Factory<ScreeningBillsPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ScreeningBillsPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  /**
   * Construction comes before injection, so the returned presenter already has myHttpApis set; an
   * instance made by newInstance alone does not.
   */
  @Override
  public ScreeningBillsPresenter get() {
    ScreeningBillsPresenter instance = newInstance();
    ScreeningBillsPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static ScreeningBillsPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new ScreeningBillsPresenter_Factory(myHttpApisProvider);
  }

  public static ScreeningBillsPresenter newInstance() {
    return new ScreeningBillsPresenter();
  }
}
