/*
 * Fills the MyHttpApis field of an existing DemandPendingPresenter. It does this either as an
 * instance, through injectMembers with the stored provider, or through the static
 * injectMyHttpApis, which the factory also calls.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DemandPendingPresenter_MembersInjector
    implements MembersInjector<DemandPendingPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public DemandPendingPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<DemandPendingPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new DemandPendingPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(DemandPendingPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(DemandPendingPresenter instance, MyHttpApis myHttpApis) {
    // A direct write to the package-private field, which only works because this class is in the
    // presenter's package.
    instance.myHttpApis = myHttpApis;
  }
}
