/*
 * Sets the package-private myHttpApis field on an existing WorkReviewListPresenter. injectMembers
 * asks the stored provider for a MyHttpApis on each call, while the static injectMyHttpApis takes
 * the value directly and is the path the factory uses.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkReviewListPresenter_MembersInjector implements MembersInjector<WorkReviewListPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public WorkReviewListPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<WorkReviewListPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new WorkReviewListPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(WorkReviewListPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * The direct field write works because this class sits in the presenter's package.
   */
  public static void injectMyHttpApis(WorkReviewListPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
