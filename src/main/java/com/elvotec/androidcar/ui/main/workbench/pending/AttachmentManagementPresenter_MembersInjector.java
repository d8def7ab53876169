/*
 * Sets the HTTP API field on an existing `AttachmentManagementPresenter`. The factory can also use
 * the static helper directly without creating an injector. `injectMembers` fetches a fresh value
 * from the provider on each call.
 */
package com.elvotec.androidcar.ui.main.workbench.pending;

import com.elvotec.androidcar.model.api.MyHttpApis;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachmentManagementPresenter_MembersInjector
    implements MembersInjector<AttachmentManagementPresenter> {
    private final Provider<MyHttpApis>  myHttpApisProvider;

    public AttachmentManagementPresenter_MembersInjector(Provider<MyHttpApis> myHttpApisProvider) {
        this.myHttpApisProvider=myHttpApisProvider;
    }

    public static MembersInjector<AttachmentManagementPresenter> create(
            Provider<MyHttpApis> myHttpApisProvider) {
        return new AttachmentManagementPresenter_MembersInjector(myHttpApisProvider);
    }

    @Override
    public void injectMembers(AttachmentManagementPresenter instance) {
        // Each call asks the provider again. Repeated injection therefore overwrites the field
        // with whatever the provider returns at that time.
        injectMyHttpApis(instance, this.myHttpApisProvider.get());
    }

    public static void injectMyHttpApis(AttachmentManagementPresenter instance, MyHttpApis myHttpApis) {
        // Writes the package-private field directly, which is why this helper lives in the
        // presenter's package.
        instance.myHttpApis = myHttpApis;
    }
}
