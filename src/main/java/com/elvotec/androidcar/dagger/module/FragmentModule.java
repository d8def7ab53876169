/*
 * Dagger module supplying the five main-screen tab fragments; each method builds a new fragment
 * with its no-argument constructor.
 */
package com.elvotec.androidcar.dagger.module;

import com.elvotec.androidcar.dagger.interceptor.PerActivity;
import com.elvotec.androidcar.ui.main.home.HomeNewFragment;
import com.elvotec.androidcar.ui.main.member.MemberFragment;
import com.elvotec.androidcar.ui.main.message.MessageFragment;
import com.elvotec.androidcar.ui.main.order.OrderFragment;
import com.elvotec.androidcar.ui.main.workbench.WorkbenchFragment;

import dagger.Provides;

/**
 * The PerActivity scope on every method means a component with that scope calls each method once
 * and then reuses the fragment it returned.
 */
@dagger.Module
public class FragmentModule {

    //主页-新首页

    @PerActivity
    @Provides
    HomeNewFragment provideHomeNewFragment() {
        return new HomeNewFragment();
    }

    //主页-订单

    @PerActivity
    @Provides
    OrderFragment provideOrderFragment() {
        return new OrderFragment();
    }

    //主页-我的

    @PerActivity
    @Provides
    MemberFragment provideMemberFragment() {
        return new MemberFragment();
    }

    //主页-工作台

    @PerActivity
    @Provides
    WorkbenchFragment provideWorkbenchFragment() {
        return new WorkbenchFragment();
    }

    //主页-消息

    @PerActivity
    @Provides
    MessageFragment provideMessageFragment() {
        return new MessageFragment();
    }

}
