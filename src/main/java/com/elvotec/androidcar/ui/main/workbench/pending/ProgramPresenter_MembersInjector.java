/*
 * Sets the package-private myHttpApis field on an existing ProgramPresenter. injectMembers asks
 * the stored provider for a value on each call, while the static injectMyHttpApis takes it
 * directly and is used by the factory.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProgramPresenter_MembersInjector implements MembersInjector<ProgramPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ProgramPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<ProgramPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new ProgramPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(ProgramPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * The direct field write depends on sharing the presenter's package.
   */
  public static void injectMyHttpApis(ProgramPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
