/*
 * Completes a `CarPendingPresenter` by assigning its HTTP API field. `injectMembers` draws the
 * value from the stored provider; the static helper takes it as an argument and is what the
 * factory uses.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarPendingPresenter_MembersInjector implements MembersInjector<CarPendingPresenter> {

    private final Provider<MyHttpApis>  myHttpApisProvider;

    public CarPendingPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
        this.myHttpApisProvider=myHttpApisProvider;
    }
    public static MembersInjector<CarPendingPresenter> create(
            Provider<MyHttpApis> myHttpApisProvider) {
        return new CarPendingPresenter_MembersInjector(myHttpApisProvider);

    }

    @Override
    public void injectMembers(CarPendingPresenter instance) {
        // A new `get()` on the provider happens on each call, and the field is overwritten each
        // time.
        injectMyHttpApis(instance, this.myHttpApisProvider.get());
    }
    
    public static void injectMyHttpApis(CarPendingPresenter instance,MyHttpApis myHttpApis){
        // Writes the package-private field without checks, so null is stored as given.
        instance.myHttpApis=myHttpApis;
    }
}
