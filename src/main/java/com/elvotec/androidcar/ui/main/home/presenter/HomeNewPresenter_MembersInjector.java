/*
 * Sets the API field of an existing HomeNewPresenter from a provider. It does this either through
 * injectMembers or through the static injectMyHttpApis that the factory calls.
 */
package com.elvotec.androidcar.ui.main.home.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeNewPresenter_MembersInjector implements MembersInjector<HomeNewPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public HomeNewPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<HomeNewPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new HomeNewPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(HomeNewPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(HomeNewPresenter instance, MyHttpApis myHttpApis) {
    // Writes the package-visible field directly, so this class must share the presenter's package.
    // Calling it again replaces the earlier API object.
    instance.myHttpApis = myHttpApis;
  }
}
