/*
 * Creates MemberManagementPresenter objects for Dagger. get() builds one through newInstance()
 * with the empty constructor, then assigns myHttpApis through the members injector from the stored
 * provider. Every call returns a fresh presenter and fetches a new provider value.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberManagementPresenter_Factory implements Factory<MemberManagementPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public MemberManagementPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public MemberManagementPresenter get() {
    MemberManagementPresenter instance = newInstance();
    MemberManagementPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static MemberManagementPresenter_Factory create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new MemberManagementPresenter_Factory(myHttpApisProvider);
  }

  public static MemberManagementPresenter newInstance() {
    return new MemberManagementPresenter();
  }
}
