/*
 * Sets the myHttpApis field of an existing ApplyWorkPresenter. injectMembers fetches the value
 * from the provider on each call, while the static injectMyHttpApis writes a given value directly
 * and is the step the factory uses after construction.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApplyWorkPresenter_MembersInjector implements MembersInjector<ApplyWorkPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ApplyWorkPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<ApplyWorkPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new ApplyWorkPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(ApplyWorkPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(ApplyWorkPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
