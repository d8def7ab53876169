/*
 * Creates ObjectionPresenter objects for Dagger. get() builds one through newInstance() with the
 * empty constructor, then writes myHttpApis through the members injector from the stored provider.
 * Every get() call returns a distinct presenter and asks the provider again.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ObjectionPresenter_Factory implements Factory<ObjectionPresenter> {
  private final Provider<MyHttpApis> myHttpApisProvider;

  public ObjectionPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
    this.myHttpApisProvider = myHttpApisProvider;
  }

  @Override
  public ObjectionPresenter get() {
    ObjectionPresenter instance = newInstance();
    ObjectionPresenter_MembersInjector.injectMyHttpApis(instance, myHttpApisProvider.get());
    return instance;
  }

  public static ObjectionPresenter_Factory create(Provider<MyHttpApis> myHttpApisProvider) {
    return new ObjectionPresenter_Factory(myHttpApisProvider);
  }

  public static ObjectionPresenter newInstance() {
    return new ObjectionPresenter();
  }
}
