/*
 * Fills the MyHttpApis field of an existing WorkbenchPresenter from a provider. injectMembers and
 * the factory's get both end in the static injectMyHttpApis, which assigns the package-private
 * field directly and so must stay in the presenter's package.
 */
package com.elvotec.androidcar.ui.main.workbench;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkbenchPresenter_MembersInjector implements MembersInjector<WorkbenchPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public WorkbenchPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<WorkbenchPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new WorkbenchPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(WorkbenchPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(WorkbenchPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
