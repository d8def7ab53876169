/*
 * Builds WorkReviewListPresenter instances for Dagger: create wraps the provider of MyHttpApis,
 * and each get constructs a presenter through newInstance and then fills its myHttpApis field
 * through WorkReviewListPresenter_MembersInjector.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkReviewListPresenter_Factory implements Factory<WorkReviewListPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public WorkReviewListPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  /**
   * Construction comes before injection, so the returned presenter already has myHttpApis set; an
   * instance made by newInstance alone does not.
   */
  @Override
  public WorkReviewListPresenter get() {
    WorkReviewListPresenter instance = newInstance();
    WorkReviewListPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static WorkReviewListPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new WorkReviewListPresenter_Factory(myHttpApisProvider);
  }

  public static WorkReviewListPresenter newInstance() {
    return new WorkReviewListPresenter();
  }
}
