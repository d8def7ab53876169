/*
 * Dagger Factory for EvaluationPresenter. get() builds the presenter with the empty constructor
 * and immediately injects MyHttpApis into its field through EvaluationPresenter_MembersInjector,
 * so each returned instance has its dependency set.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluationPresenter_Factory implements Factory<EvaluationPresenter> {
  /**
   * Read once per get(), and supplies the dependency for that one instance only.
   */
  private final Provider<MyHttpApis> myHttpApisProvider;

  public EvaluationPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public EvaluationPresenter get() {
    EvaluationPresenter instance = newInstance();
    EvaluationPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static EvaluationPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new EvaluationPresenter_Factory(myHttpApisProvider);
  }

  public static EvaluationPresenter newInstance() {
    return new EvaluationPresenter();
  }
}
