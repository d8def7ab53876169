/*
 * Creates ModifyRolePresenter objects for Dagger. get() builds one with the empty constructor
 * through newInstance(), then sets myHttpApis through the members injector with a value from the
 * stored provider. Each call gives a new presenter and a new provider lookup.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyRolePresenter_Factory implements Factory<ModifyRolePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ModifyRolePresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public ModifyRolePresenter get() {
    ModifyRolePresenter instance = newInstance();
    ModifyRolePresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static ModifyRolePresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new ModifyRolePresenter_Factory(myHttpApisProvider);
  }

  public static ModifyRolePresenter newInstance() {
    return new ModifyRolePresenter();
  }
}
