/*
 * Builds an ApplyWorkPresenter for the dependency graph: get creates it with the no-argument
 * constructor and then sets its myHttpApis field from the provider. The provider is asked again on
 * every get, and each call returns a new presenter.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplyWorkPresenter_Factory implements Factory<ApplyWorkPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ApplyWorkPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public ApplyWorkPresenter get() {
    ApplyWorkPresenter instance = newInstance();
    ApplyWorkPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static ApplyWorkPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new ApplyWorkPresenter_Factory(myHttpApisProvider);
  }

  public static ApplyWorkPresenter newInstance() {
    return new ApplyWorkPresenter();
  }
}
