/*
 * Builds `ConfirmPresenter` instances. `get()` constructs the presenter with no arguments, then
 * assigns the HTTP API from the provider through the members injector's static helper. The
 * provider is called once per `get()`.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfirmPresenter_Factory implements Factory<ConfirmPresenter> {
    private final Provider<MyHttpApis> myHttpApisProvider;

    public ConfirmPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
        this.myHttpApisProvider = myHttpApisProvider;
    }

    @Override
    public ConfirmPresenter get() {
        ConfirmPresenter instance = newInstance();
        // The field is set after construction because the constructor accepts no dependencies.
        ConfirmPresenter_MembersInjector.injectMyHttpApis(instance, this.myHttpApisProvider.get());
        return instance;
    }

    public static ConfirmPresenter_Factory create(
            Provider<MyHttpApis> myHttpApisProvider) {
        return new ConfirmPresenter_Factory(myHttpApisProvider);
    }

    /**
     * The result has a null API field until `injectMyHttpApis` is called on it.
     */
    public static ConfirmPresenter newInstance() {
        return new ConfirmPresenter();
    }
}
