/*
 * Declares the Dagger component that gives the five listed fragments their presenters, taking
 * MyHttpApis from the ApiComponent it depends on.
 */
package com.elvotec.androidcar.dagger.component;

import com.elvotec.androidcar.dagger.interceptor.PerFragment;
import com.elvotec.androidcar.dagger.module.FragmentModule;
import com.elvotec.androidcar.ui.main.home.HomeNewFragment;
import com.elvotec.androidcar.ui.main.member.MemberFragment;
import com.elvotec.androidcar.ui.main.message.MessageFragment;
import com.elvotec.androidcar.ui.main.order.OrderFragment;
import com.elvotec.androidcar.ui.main.workbench.WorkbenchFragment;

import dagger.Component;

/**
 * Fragment级别注解
 */
@PerFragment
@Component(dependencies = {ApiComponent.class}, modules = {FragmentModule.class})
public interface FragmentComponent {

    // Each overload must receive the exact fragment type, and DaggerFragmentComponent fills only
    // the presenter field.
    void inject(HomeNewFragment homeNewFragment);

    void inject(WorkbenchFragment workbenchFragment);

    void inject(MessageFragment messageFragment);

    void inject(OrderFragment orderFragment);

    void inject(MemberFragment memberFragment);


}
