/*
 * Sets the myHttpApis field of an existing AddProjectPresenter. injectMembers fetches the value
 * from the provider on each call, while the static injectMyHttpApis writes a given value directly
 * and is the step the factory uses after construction.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddProjectPresenter_MembersInjector implements MembersInjector<AddProjectPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public AddProjectPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<AddProjectPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new AddProjectPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(AddProjectPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(AddProjectPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
