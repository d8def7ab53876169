/*
 * Assigns the API field of an existing WelcomeGuidePresenter. injectMembers pulls a value from the
 * provider on each call and passes it to the static injectMyHttpApis, which the factory also calls
 * after construction. The direct write depends on the field being package-visible.
 */
package com.elvotec.androidcar.ui.login.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WelcomeGuidePresenter_MembersInjector implements MembersInjector<WelcomeGuidePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public WelcomeGuidePresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<WelcomeGuidePresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new WelcomeGuidePresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(WelcomeGuidePresenter instance) {
    // provider.get runs on every injection, so the instance supplied follows the provider's
    // binding.
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(WelcomeGuidePresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
