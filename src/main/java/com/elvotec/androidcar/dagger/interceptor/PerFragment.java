/*
 * Runtime-retained Dagger scope annotation; it declares no members of its own.
 */
package com.elvotec.androidcar.dagger.interceptor;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment {
}
