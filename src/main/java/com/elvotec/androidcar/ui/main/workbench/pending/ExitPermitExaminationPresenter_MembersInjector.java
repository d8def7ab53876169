/*
 * Sets the myHttpApis field on an ExitPermitExaminationPresenter that already exists.
 * injectMembers fetches a value from the held provider on every call and passes it to the static
 * injectMyHttpApis, which the factory also uses right after construction. The field has default
 * access, so the assignment only works from this package.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExitPermitExaminationPresenter_MembersInjector
    implements MembersInjector<ExitPermitExaminationPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ExitPermitExaminationPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<ExitPermitExaminationPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new ExitPermitExaminationPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(ExitPermitExaminationPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(
      ExitPermitExaminationPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
