/*
 * Dagger Factory for ExaminationSetPresenter. get() builds a presenter with the empty constructor
 * and sets its MyHttpApis field through ExaminationSetPresenter_MembersInjector, so the presenter
 * is ready to use as soon as it is returned.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExaminationSetPresenter_Factory implements Factory<ExaminationSetPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ExaminationSetPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public ExaminationSetPresenter get() {
    ExaminationSetPresenter instance = newInstance();
    // Without this step, every request method of the presenter would call methods on a null
    // myHttpApis.
    ExaminationSetPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static ExaminationSetPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new ExaminationSetPresenter_Factory(myHttpApisProvider);
  }

  /**
   * Returns a presenter whose MyHttpApis field has not been injected.
   */
  public static ExaminationSetPresenter newInstance() {
    return new ExaminationSetPresenter();
  }
}
