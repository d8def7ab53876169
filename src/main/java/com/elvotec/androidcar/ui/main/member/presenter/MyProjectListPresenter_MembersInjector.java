/*
 * Performs field injection on a MyProjectListPresenter. injectMembers asks the stored provider for
 * a MyHttpApis on each call. The static injectMyHttpApis does the assignment itself and is shared
 * with the factory's get().
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProjectListPresenter_MembersInjector implements MembersInjector<MyProjectListPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public MyProjectListPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<MyProjectListPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new MyProjectListPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(MyProjectListPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * Replaces any myHttpApis the instance already holds; neither argument is checked for null.
   */
  public static void injectMyHttpApis(MyProjectListPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
