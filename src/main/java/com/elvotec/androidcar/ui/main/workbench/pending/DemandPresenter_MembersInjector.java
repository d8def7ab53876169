/*
 * Injects MyHttpApis into the package-private field of a DemandPresenter that is already built.
 * injectMembers reads the provider on each call, and the static helper lets the factory inject a
 * value it already holds.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemandPresenter_MembersInjector implements MembersInjector<DemandPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public DemandPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<DemandPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new DemandPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(DemandPresenter instance) {
    // Each call asks the provider again, so repeated injection may assign a different instance if
    // the binding is unscoped.
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(DemandPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
