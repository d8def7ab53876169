/*
 * Runtime-retained Dagger scope marking the app-wide network bindings in ApiModule.
 */
package com.elvotec.androidcar.dagger.interceptor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface GlobalApis {

}
