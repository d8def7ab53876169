/*
 * Injects the myHttpApis field into a MemberPresenter that already exists. injectMembers asks the
 * provider for a value every time it runs. The static injectMyHttpApis writes the field and is
 * called by the factory after construction.
 */
package com.elvotec.androidcar.ui.main.member.presenter;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberPresenter_MembersInjector implements MembersInjector<MemberPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public MemberPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<MemberPresenter> create(Provider<MyHttpApis> myHttpApisProvider) {
    return new MemberPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(MemberPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  /**
   * A direct field write, which only works while the field stays visible within this package.
   */
  public static void injectMyHttpApis(MemberPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
