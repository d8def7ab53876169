/*
 * Provides MyProjectListPresenter to Dagger. get() constructs the presenter and then injects a
 * MyHttpApis from the provider through MyProjectListPresenter_MembersInjector. create returns a
 * factory around a provider, while newInstance returns a bare presenter that has not been
 * injected.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProjectListPresenter_Factory implements Factory<MyProjectListPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public MyProjectListPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public MyProjectListPresenter get() {
    // Injection follows construction, so myHttpApis is still unset at this point.
    MyProjectListPresenter instance = newInstance();
    MyProjectListPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static MyProjectListPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new MyProjectListPresenter_Factory(myHttpApisProvider);
  }

  public static MyProjectListPresenter newInstance() {
    return new MyProjectListPresenter();
  }
}
