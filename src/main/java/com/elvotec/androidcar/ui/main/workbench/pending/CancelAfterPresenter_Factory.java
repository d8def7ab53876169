/*
 * Builds `CancelAfterPresenter` instances. `get()` calls the no-argument constructor, then sets
 * the HTTP API field from the provider through the members injector's static helper. The provider
 * is consulted once per `get()`.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelAfterPresenter_Factory implements Factory<CancelAfterPresenter> {
    private final Provider<MyHttpApis> myHttpApisProvider;

    public CancelAfterPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
        this.myHttpApisProvider = myHttpApisProvider;
    }

    @Override
    public CancelAfterPresenter get() {
        CancelAfterPresenter instance = newInstance();
        // Injection must happen here, before the instance is returned, because request methods use
        // the field immediately.
        CancelAfterPresenter_MembersInjector.injectMyHttpApis(instance, this.myHttpApisProvider.get());
        return instance;
    }

    public static CancelAfterPresenter_Factory create(
            Provider<MyHttpApis> myHttpApisProvider) {
        return new CancelAfterPresenter_Factory(myHttpApisProvider);
    }

    /**
     * Yields a presenter with a null API field. It must be followed by `injectMyHttpApis`.
     */
    public static CancelAfterPresenter newInstance() {
        return new CancelAfterPresenter();
    }
}
