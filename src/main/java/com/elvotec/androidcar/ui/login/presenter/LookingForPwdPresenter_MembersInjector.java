/*
 * Assigns the API field of an existing LookingForPwdPresenter. injectMembers pulls a value from
 * the provider on each call and passes it to the static injectMyHttpApis, which the factory also
 * uses after it constructs a presenter. The direct field write depends on the field being
 * package-visible.
 */
package com.elvotec.androidcar.ui.login.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LookingForPwdPresenter_MembersInjector implements MembersInjector<LookingForPwdPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public LookingForPwdPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<LookingForPwdPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new LookingForPwdPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(LookingForPwdPresenter instance) {
    // provider.get is called per injection, so the instance supplied depends on how the provider
    // is bound.
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(LookingForPwdPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
