/*
 * Builds an AddProjectPresenter for the dependency graph: get creates it with the no-argument
 * constructor and then sets its myHttpApis field from the provider. The provider is asked again on
 * every get, and each call returns a new presenter.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddProjectPresenter_Factory implements Factory<AddProjectPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public AddProjectPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public AddProjectPresenter get() {
    AddProjectPresenter instance = newInstance();
    AddProjectPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static AddProjectPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new AddProjectPresenter_Factory(myHttpApisProvider);
  }

  public static AddProjectPresenter newInstance() {
    return new AddProjectPresenter();
  }
}
