/*
 * Supplies MemberPresenter to Dagger. get() builds the presenter with the empty constructor and
 * then assigns the MyHttpApis from the provider through MemberPresenter_MembersInjector. A fresh
 * instance comes back on each call.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberPresenter_Factory implements Factory<MemberPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public MemberPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public MemberPresenter get() {
    // The presenter is not usable for requests until the injection on the next line.
    MemberPresenter instance = newInstance();
    MemberPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static MemberPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new MemberPresenter_Factory(myHttpApisProvider);
  }

  public static MemberPresenter newInstance() {
    return new MemberPresenter();
  }
}
