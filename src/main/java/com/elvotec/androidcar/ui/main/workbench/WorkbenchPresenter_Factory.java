/*
 * Supplies WorkbenchPresenter instances for dependency injection. get builds one with the
 * no-argument constructor and then fills its MyHttpApis field through the members injector, so the
 * presenter is complete before it is returned.
 */
package com.elvotec.androidcar.ui.main.workbench;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkbenchPresenter_Factory implements Factory<WorkbenchPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public WorkbenchPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public WorkbenchPresenter get() {
    WorkbenchPresenter instance = newInstance();
    WorkbenchPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static WorkbenchPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new WorkbenchPresenter_Factory(myHttpApisProvider);
  }

  public static WorkbenchPresenter newInstance() {
    return new WorkbenchPresenter();
  }
}
