/*
 * Fills the MyHttpApis field of an existing ExaminationSetPresenter. injectMembers takes the value
 * from the stored provider, while the static injectMyHttpApis takes a value directly and is the
 * one the factory calls.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExaminationSetPresenter_MembersInjector
    implements MembersInjector<ExaminationSetPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ExaminationSetPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<ExaminationSetPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new ExaminationSetPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(ExaminationSetPresenter instance) {
    // Asks the provider on every call instead of caching the value.
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(ExaminationSetPresenter instance, MyHttpApis myHttpApis) {
    // A plain assignment to the package-private field, with no null check.
    instance.myHttpApis = myHttpApis;
  }
}
