/*
 * Dagger module that hands out the Context passed to its constructor, under the PerActivity scope.
 */
package com.elvotec.androidcar.dagger.module;

import android.content.Context;

import com.elvotec.androidcar.dagger.interceptor.PerActivity;

import dagger.Provides;

@dagger.Module
public class ActivityModule {

    private Context context;

    public ActivityModule(Context context) {
        this.context = context;
    }

    @PerActivity
    @Provides
    Context provideContext() {
        return  this.context;
    }

}
