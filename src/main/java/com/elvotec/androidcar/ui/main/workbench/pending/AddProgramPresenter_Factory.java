/*
 * Builds an AddProgramPresenter for the dependency graph: get creates it with the no-argument
 * constructor and then sets its myHttpApis field from the provider. The provider is asked again on
 * every get, and each call returns a new presenter.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddProgramPresenter_Factory implements Factory<AddProgramPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public AddProgramPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public AddProgramPresenter get() {
    AddProgramPresenter instance = newInstance();
    AddProgramPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static AddProgramPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new AddProgramPresenter_Factory(myHttpApisProvider);
  }

  public static AddProgramPresenter newInstance() {
    return new AddProgramPresenter();
  }
}
