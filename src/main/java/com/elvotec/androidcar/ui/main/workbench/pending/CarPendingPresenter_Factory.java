/*
 * Builds `CarPendingPresenter` instances. `get()` constructs one with no arguments and sets its
 * HTTP API field from the provider before returning it, so the presenter can issue requests at
 * once.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarPendingPresenter_Factory implements Factory<CarPendingPresenter> {
    private final Provider<MyHttpApis> myHttpApisProvider;

    public CarPendingPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
        this.myHttpApisProvider=myHttpApisProvider;
    }

    @Override
    public CarPendingPresenter get() {
        CarPendingPresenter instance = newInstance();
        // This must run before return. Without it the presenter's first request would hit a null
        // API field.
        CarPendingPresenter_MembersInjector.injectMyHttpApis(instance, this.myHttpApisProvider.get());
        return instance;
    }

    public static CarPendingPresenter_Factory create(
            Provider<MyHttpApis> myHttpApisProvider) {
        return new CarPendingPresenter_Factory(myHttpApisProvider);
    }

    /**
     * Returns an uninjected presenter. Callers must inject the API themselves.
     */
    public static CarPendingPresenter newInstance() {
        return new CarPendingPresenter();
    }
}
