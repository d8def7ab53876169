/*
 * Dagger factory for WorkReviewPresenter: get builds the presenter with its no-argument
 * constructor, then sets myHttpApis through WorkReviewPresenter_MembersInjector, reading the
 * provider once on each call.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkReviewPresenter_Factory implements Factory<WorkReviewPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public WorkReviewPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public WorkReviewPresenter get() {
    WorkReviewPresenter instance = newInstance();
    // Without this step the presenter's requests would hit a null myHttpApis; newInstance alone
    // skips it.
    WorkReviewPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static WorkReviewPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new WorkReviewPresenter_Factory(myHttpApisProvider);
  }

  public static WorkReviewPresenter newInstance() {
    return new WorkReviewPresenter();
  }
}
