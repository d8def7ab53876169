/*
 * Builds `AttachmentManagementPresenter` instances for Dagger. `get()` first constructs the
 * presenter with no arguments, then injects the HTTP API from the provider into its field. The
 * provider is called once per `get()`, so scoping decides whether presenters share an API
 * instance.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttachmentManagementPresenter_Factory
    implements Factory<AttachmentManagementPresenter> {
    private final Provider<MyHttpApis> myHttpApisProvider;

    public AttachmentManagementPresenter_Factory(Provider<MyHttpApis> myHttpApisProvider) {
        this.myHttpApisProvider = myHttpApisProvider;
    }

    @Override
    public AttachmentManagementPresenter get() {
        AttachmentManagementPresenter instance = newInstance();
        // Field injection must follow construction, because the presenter's constructor takes no
        // API argument.
        AttachmentManagementPresenter_MembersInjector.injectMyHttpApis(instance, this.myHttpApisProvider.get());
        return instance;
    }

    public static AttachmentManagementPresenter_Factory create(
            Provider<MyHttpApis> myHttpApisProvider) {
        return new AttachmentManagementPresenter_Factory(myHttpApisProvider);
    }

    /**
     * Returns a bare presenter whose API field is still null. It needs `injectMyHttpApis` before
     * any request method runs.
     */
    public static AttachmentManagementPresenter newInstance() {
        return new AttachmentManagementPresenter();
    }
}
