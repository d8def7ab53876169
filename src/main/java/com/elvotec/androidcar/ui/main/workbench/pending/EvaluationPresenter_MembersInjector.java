/*
 * Injects MyHttpApis into the field of an EvaluationPresenter. It works either as a
 * MembersInjector built from a provider or through the static injectMyHttpApis, which
 * EvaluationPresenter_Factory calls after construction.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationPresenter_MembersInjector
    implements MembersInjector<EvaluationPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public EvaluationPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<EvaluationPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new EvaluationPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(EvaluationPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(EvaluationPresenter instance, MyHttpApis myHttpApis) {
    // Writes the package-private field directly, replacing any value already set.
    instance.myHttpApis = myHttpApis;
  }
}
