/*
 * Creates ExitPermitExaminationPresenter objects for Dagger. get() calls the empty constructor
 * through newInstance(), then sets myHttpApis through the members injector with a value taken from
 * the stored provider. Each get() call yields a separate presenter and queries the provider once
 * more.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExitPermitExaminationPresenter_Factory
    implements Factory<ExitPermitExaminationPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ExitPermitExaminationPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public ExitPermitExaminationPresenter get() {
    ExitPermitExaminationPresenter instance = newInstance();
    ExitPermitExaminationPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static ExitPermitExaminationPresenter_Factory create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new ExitPermitExaminationPresenter_Factory(myHttpApisProvider);
  }

  public static ExitPermitExaminationPresenter newInstance() {
    return new ExitPermitExaminationPresenter();
  }
}
