/*
 * Puts myHttpApis into a ModifyRolePresenter that already exists. injectMembers gets a value from
 * the held provider on every call and passes it to the static injectMyHttpApis, which the factory
 * also calls after construction. The field has default access, so this needs the same package.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyRolePresenter_MembersInjector
    implements MembersInjector<ModifyRolePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ModifyRolePresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<ModifyRolePresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new ModifyRolePresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(ModifyRolePresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(ModifyRolePresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
