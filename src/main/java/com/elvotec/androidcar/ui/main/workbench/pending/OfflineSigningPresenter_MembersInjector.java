/*
 * Sets the package-private myHttpApis field on an existing OfflineSigningPresenter. injectMembers
 * asks the stored provider for a MyHttpApis on each call, while the static injectMyHttpApis takes
 * the value directly and is the path the factory uses.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineSigningPresenter_MembersInjector implements MembersInjector<OfflineSigningPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public OfflineSigningPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<OfflineSigningPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new OfflineSigningPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(OfflineSigningPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * The direct field write works because this class sits in the presenter's package.
   */
  public static void injectMyHttpApis(OfflineSigningPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
