/*
 * Assigns the HTTP API to an already constructed `CancelAfterPresenter`. It does this either
 * through `injectMembers` with the stored provider, or through the static helper that the factory
 * calls.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CancelAfterPresenter_MembersInjector implements MembersInjector<CancelAfterPresenter> {
    private final Provider<MyHttpApis>  myHttpApisProvider;

    public CancelAfterPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
        this.myHttpApisProvider=myHttpApisProvider;
    }

    public static MembersInjector<CancelAfterPresenter> create(
            Provider<MyHttpApis> myHttpApisProvider) {
        return new CancelAfterPresenter_MembersInjector(myHttpApisProvider);
    }

    @Override
    public void injectMembers(CancelAfterPresenter instance) {
        // The provider is queried on every injection rather than cached in this object.
        injectMyHttpApis(instance, this.myHttpApisProvider.get());
    }

    public static void injectMyHttpApis(CancelAfterPresenter instance, MyHttpApis myHttpApis) {
        // Direct field write. It relies on the field being package-private in the same package.
        instance.myHttpApis = myHttpApis;
    }
}
