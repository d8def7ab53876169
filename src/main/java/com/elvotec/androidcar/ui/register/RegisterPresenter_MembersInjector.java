/*
 * Fills RegisterPresenter's injected myHttpApis field for Dagger, either from the stored provider
 * through injectMembers or from a value passed to the static injectMyHttpApis, which the factory
 * calls right after construction.
 */
package com.elvotec.androidcar.ui.register;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterPresenter_MembersInjector
    implements MembersInjector<RegisterPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public RegisterPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<RegisterPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new RegisterPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(RegisterPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(RegisterPresenter instance, MyHttpApis myHttpApis) {
    // Writes the package-private field directly, so this class must stay in the presenter's
    // package.
    instance.myHttpApis = myHttpApis;
  }
}
