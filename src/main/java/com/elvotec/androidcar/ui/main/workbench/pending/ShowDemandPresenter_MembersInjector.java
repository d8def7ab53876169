/*
 * Sets the package-private myHttpApis field on an existing ShowDemandPresenter. injectMembers asks
 * the stored provider for a value on each call, while the static injectMyHttpApis takes it
 * directly and is the path the factory uses.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowDemandPresenter_MembersInjector implements MembersInjector<ShowDemandPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ShowDemandPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<ShowDemandPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new ShowDemandPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(ShowDemandPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * The direct field write depends on sharing the presenter's package.
   */
  public static void injectMyHttpApis(ShowDemandPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
