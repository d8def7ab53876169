/*
 * Sets the myHttpApis field of an existing AddProgramPresenter. injectMembers fetches the value
 * from the provider on each call, while the static injectMyHttpApis writes a given value directly
 * and is the step the factory uses after construction.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddProgramPresenter_MembersInjector implements MembersInjector<AddProgramPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public AddProgramPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<AddProgramPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new AddProgramPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(AddProgramPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(AddProgramPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
