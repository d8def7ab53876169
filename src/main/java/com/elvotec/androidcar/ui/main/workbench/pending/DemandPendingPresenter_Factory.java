/*
 * Dagger Factory that builds a DemandPendingPresenter. It calls the no-argument constructor, then
 * sets the MyHttpApis field through the members injector, taking a value from the provider on each
 * get().
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DemandPendingPresenter_Factory implements Factory<DemandPendingPresenter> {
  /**
   * Queried once per get() call; whether that gives a shared instance depends on how MyHttpApis is
   * bound.
   */
  private final Provider<MyHttpApis> myHttpApisProvider;

  public DemandPendingPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public DemandPendingPresenter get() {
    DemandPendingPresenter instance = newInstance();
    // Injection has to follow construction because the presenter receives MyHttpApis only through
    // its field.
    DemandPendingPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static DemandPendingPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new DemandPendingPresenter_Factory(myHttpApisProvider);
  }

  public static DemandPendingPresenter newInstance() {
    return new DemandPendingPresenter();
  }
}
