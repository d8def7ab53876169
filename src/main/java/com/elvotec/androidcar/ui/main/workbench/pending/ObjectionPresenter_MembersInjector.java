/*
 * Writes myHttpApis into an ObjectionPresenter that has already been built. injectMembers reads
 * the held provider on each call and forwards the value to the static injectMyHttpApis, which the
 * factory also calls right after construction. The field has default access, so this requires the
 * same package.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ObjectionPresenter_MembersInjector
    implements MembersInjector<ObjectionPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ObjectionPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  public static MembersInjector<ObjectionPresenter> create(
      Provider<MyHttpApis> myHttpApisProvider) {
    return new ObjectionPresenter_MembersInjector(myHttpApisProvider);
  }

  @Override
  public void injectMembers(ObjectionPresenter instance) {
    injectMyHttpApis(instance, myHttpApisProvider.get());
  }

  public static void injectMyHttpApis(ObjectionPresenter instance, MyHttpApis myHttpApis) {
    instance.myHttpApis = myHttpApis;
  }
}
