/*
 * Writes myHttpApis into an ExitPermitDetailsPresenter that has already been built. injectMembers
 * takes a value from the held provider on each call and hands it to the static injectMyHttpApis,
 * which the factory also calls directly. The target field has default access, so this write only
 * compiles from the presenter's own package.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExitPermitDetailsPresenter_MembersInjector
    implements MembersInjector<ExitPermitDetailsPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ExitPermitDetailsPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<ExitPermitDetailsPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new ExitPermitDetailsPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(ExitPermitDetailsPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(ExitPermitDetailsPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
