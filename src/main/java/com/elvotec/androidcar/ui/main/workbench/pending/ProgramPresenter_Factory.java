/*
 * Builds ProgramPresenter instances for Dagger: create wraps the MyHttpApis provider, and get
 * constructs a presenter through newInstance and then fills myHttpApis through
 * ProgramPresenter_MembersInjector.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgramPresenter_Factory implements Factory<ProgramPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ProgramPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  /**
   * Injection runs after construction, so the presenter is usable once returned; an instance from
   * newInstance alone still lacks myHttpApis.
   */
  @Override
  public ProgramPresenter get() {
    ProgramPresenter instance = newInstance();
    ProgramPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static ProgramPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new ProgramPresenter_Factory(myHttpApisProvider);
  }

  public static ProgramPresenter newInstance() {
    return new ProgramPresenter();
  }
}
