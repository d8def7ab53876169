/*
 * Fills the injectable myHttpApis field of an existing AboutUsPresenter. injectMembers asks the
 * provider for a MyHttpApis each time it runs. The static injectMyHttpApis writes the field
 * directly, and the factory calls it as well.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsPresenter_MembersInjector implements MembersInjector<AboutUsPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public AboutUsPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<AboutUsPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new AboutUsPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(AboutUsPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * This is a plain field assignment on an instance that already exists, so calling it again
   * replaces the earlier MyHttpApis.
   */
  public static void injectMyHttpApis(AboutUsPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
