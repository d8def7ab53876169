/*
 * Builds ShowDemandPresenter instances for Dagger: create wraps the MyHttpApis provider, and get
 * constructs a presenter through newInstance and then fills myHttpApis through
 * ShowDemandPresenter_MembersInjector.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowDemandPresenter_Factory implements Factory<ShowDemandPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ShowDemandPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  /**
   * Injection runs after construction, so the presenter is ready when returned; an instance from
   * newInstance alone still lacks myHttpApis.
   */
  @Override
  public ShowDemandPresenter get() {
    ShowDemandPresenter instance = newInstance();
    ShowDemandPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static ShowDemandPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new ShowDemandPresenter_Factory(myHttpApisProvider);
  }

  public static ShowDemandPresenter newInstance() {
    return new ShowDemandPresenter();
  }
}
