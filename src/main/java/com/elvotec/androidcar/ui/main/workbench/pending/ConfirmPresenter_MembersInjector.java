/*
 * Injects the HTTP API into an existing `ConfirmPresenter`, either from its stored provider via
 * `injectMembers` or from a supplied value via the static helper used by the factory.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmPresenter_MembersInjector implements MembersInjector<ConfirmPresenter> {
    private final Provider<MyHttpApis>  myHttpApisProvider;

    public ConfirmPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
        this.myHttpApisProvider=myHttpApisProvider;
    }

    public static MembersInjector<ConfirmPresenter> create(
            Provider<MyHttpApis> myHttpApisProvider) {
        return new ConfirmPresenter_MembersInjector(myHttpApisProvider);
    }

    @Override
    public void injectMembers(ConfirmPresenter instance) {
        // The provider is queried anew on each injection, so the injected value may differ between
        // calls.
        injectMyHttpApis(instance, this.myHttpApisProvider.get());
    }

    public static void injectMyHttpApis(ConfirmPresenter instance, MyHttpApis myHttpApis) {
        // Plain assignment to the package-private field. A null argument is stored unchanged.
        instance.myHttpApis = myHttpApis;
    }
}
