/*
 * Assigns the API field of an existing SelectorModePresenter. injectMembers takes a value from the
 * provider on each call and passes it to the static injectMyHttpApis, which the factory also calls
 * after construction. The direct write relies on the field being package-visible.
 */
package com.elvotec.androidcar.ui.login.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectorModePresenter_MembersInjector implements MembersInjector<SelectorModePresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public SelectorModePresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<SelectorModePresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new SelectorModePresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(SelectorModePresenter instance) {
    // provider.get runs on every injection, so which instance is supplied depends on the
    // provider's binding.
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(SelectorModePresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
