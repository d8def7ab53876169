/*
 * Builds OfflineSigningPresenter instances for Dagger: create wraps the provider of MyHttpApis,
 * and each get constructs a presenter through newInstance and then fills its myHttpApis field
 * through OfflineSigningPresenter_MembersInjector.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineSigningPresenter_Factory implements Factory<OfflineSigningPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public OfflineSigningPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  /**
   * Construction comes before injection, so the returned presenter already has myHttpApis set; an
   * instance made by newInstance alone does not.
   */
  @Override
  public OfflineSigningPresenter get() {
    OfflineSigningPresenter instance = newInstance();
    OfflineSigningPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static OfflineSigningPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new OfflineSigningPresenter_Factory(myHttpApisProvider);
  }

  public static OfflineSigningPresenter newInstance() {
    return new OfflineSigningPresenter();
  }
}
