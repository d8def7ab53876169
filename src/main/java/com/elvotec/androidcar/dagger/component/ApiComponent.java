/*
 * Exposes the app-wide MyHttpApis to the components that depend on this one.
 */
package com.elvotec.androidcar.dagger.component;

import com.elvotec.androidcar.dagger.interceptor.GlobalApis;
import com.elvotec.androidcar.dagger.module.ApiModule;
import com.elvotec.androidcar.model.api.MyHttpApis;
import com.vs.library.app.AppComponent;

import dagger.Component;

/**
 * 全局的ApiServiceComponent
 */
@GlobalApis
@Component(dependencies = AppComponent.class,  modules = ApiModule.class)
public interface ApiComponent {
    /**
     * This is the only provision method, so dependent components can reach only this binding.
     */
    MyHttpApis myHttpApis();
}
