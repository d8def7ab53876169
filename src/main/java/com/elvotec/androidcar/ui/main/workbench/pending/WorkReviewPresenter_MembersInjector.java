/*
 * Dagger members injector that writes a MyHttpApis value into WorkReviewPresenter's
 * package-private myHttpApis field; injectMembers reads the value from the provider, and
 * WorkReviewPresenter_Factory also calls the static injectMyHttpApis directly.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkReviewPresenter_MembersInjector implements MembersInjector<WorkReviewPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public WorkReviewPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<WorkReviewPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new WorkReviewPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(WorkReviewPresenter instance) {
    injectMyHttpApis(instance, this.myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(WorkReviewPresenter instance, MyHttpApis myHttpApis) {
    // A direct field write, which compiles only because this class shares the presenter's package.
    instance.myHttpApis = myHttpApis;
  }
}
