/*
 * Sets the API field of an existing CarChoosePresenter from a provider. It does this through
 * injectMembers, or through the static injectMyHttpApis that the factory calls.
 */
package com.elvotec.androidcar.ui.main.home.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarChoosePresenter_MembersInjector implements MembersInjector<CarChoosePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public CarChoosePresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<CarChoosePresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new CarChoosePresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(CarChoosePresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(CarChoosePresenter instance, MyHttpApis myHttpApis) {
    // Writes the package-visible field directly, so this class must stay in the presenter's
    // package. Injecting again replaces the earlier API object.
    instance.myHttpApis = myHttpApis;
  }
}
