/*
 * Sets the myHttpApis field of an existing ChoosePresenter. injectMembers takes a fresh value from
 * the stored provider on each call. The static injectMyHttpApis writes a given value directly, and
 * ChoosePresenter_Factory uses it right after construction.
 */
package com.elvotec.androidcar.ui.main.map.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoosePresenter_MembersInjector implements MembersInjector<ChoosePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ChoosePresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<ChoosePresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new ChoosePresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(ChoosePresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(ChoosePresenter instance, MyHttpApis myHttpApis) {
    // A direct field write works because the field is package-private and this class shares the
    // presenter's package.
    instance.myHttpApis = myHttpApis;
  }
}
