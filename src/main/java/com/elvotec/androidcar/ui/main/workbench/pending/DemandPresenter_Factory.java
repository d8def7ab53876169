/*
 * Dagger Factory for DemandPresenter. get() builds the presenter through newInstance() and then
 * sets its MyHttpApis field with DemandPresenter_MembersInjector, taking the dependency from the
 * provider each time.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DemandPresenter_Factory implements Factory<DemandPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public DemandPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public DemandPresenter get() {
    DemandPresenter instance = newInstance();
    DemandPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static DemandPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new DemandPresenter_Factory(myHttpApisProvider);
  }

  /**
   * Builds the presenter without its dependency; MyHttpApis must be injected before any request
   * method is used.
   */
  public static DemandPresenter newInstance() {
    return new DemandPresenter();
  }
}
