/*
 * Assigns myHttpApis on a MemberManagementPresenter that has already been built. injectMembers
 * reads the held provider on each call and forwards the value to the static injectMyHttpApis,
 * which the factory also calls after construction. The field has default access, so this write
 * needs the same package.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberManagementPresenter_MembersInjector
    implements MembersInjector<MemberManagementPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public MemberManagementPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<MemberManagementPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new MemberManagementPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(MemberManagementPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(MemberManagementPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
