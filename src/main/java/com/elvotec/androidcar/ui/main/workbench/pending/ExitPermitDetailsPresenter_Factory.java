/*
 * Creates ExitPermitDetailsPresenter objects for Dagger. get() builds one with the empty
 * constructor through newInstance(), then writes its myHttpApis field through the members
 * injector, using a value fetched from the stored provider. Every get() call returns a new
 * presenter and asks the provider again.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExitPermitDetailsPresenter_Factory
    implements Factory<ExitPermitDetailsPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ExitPermitDetailsPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public ExitPermitDetailsPresenter get() {
    ExitPermitDetailsPresenter instance = newInstance();
    ExitPermitDetailsPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static ExitPermitDetailsPresenter_Factory create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new ExitPermitDetailsPresenter_Factory(myHttpApisProvider);
  }

  public static ExitPermitDetailsPresenter newInstance() {
    return new ExitPermitDetailsPresenter();
  }
}
