/*
 * Sets the API field of an existing CarDetailPresenter from a provider. It does this either
 * through injectMembers or through the static injectMyHttpApis that the factory uses.
 */
package com.elvotec.androidcar.ui.main.home.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarDetailPresenter_MembersInjector implements MembersInjector<CarDetailPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CarDetailPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<CarDetailPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new CarDetailPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(CarDetailPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(CarDetailPresenter instance, MyHttpApis myHttpApis) {
    // Writes the package-visible field directly, so this class must share the presenter's package.
    // A second injection replaces the earlier API object.
    instance.myHttpApis = myHttpApis;
  }
}
