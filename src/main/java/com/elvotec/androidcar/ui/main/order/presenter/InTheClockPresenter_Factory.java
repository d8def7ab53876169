/*
 * Creates an InTheClockPresenter with its no-argument constructor in newInstance. get then injects
 * a MyHttpApis that it fetches from the stored provider at that moment. Each get call therefore
 * yields a separate presenter with its own lookup.
 */
package com.elvotec.androidcar.ui.main.order.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InTheClockPresenter_Factory implements Factory<InTheClockPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public InTheClockPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public InTheClockPresenter get() {
    InTheClockPresenter instance = newInstance();
    InTheClockPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static InTheClockPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new InTheClockPresenter_Factory(myHttpApisProvider);
  }

  public static InTheClockPresenter newInstance() {
    return new InTheClockPresenter();
  }
}
