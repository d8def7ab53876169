/*
 * Implements FragmentComponent by giving each fragment a new presenter. Each inject() calls a
 * private injectX helper, which asks getXPresenter for a presenter. That getter creates the
 * presenter through its factory and fills in its MyHttpApis from the ApiComponent. The only state
 * is the ApiComponent captured at build time. There are no scoped providers, so each inject call
 * makes a new presenter even though the interface is marked @PerFragment.
 */
package com.elvotec.androidcar.dagger.component;

import com.elvotec.androidcar.dagger.module.FragmentModule;
import com.elvotec.androidcar.ui.main.home.HomeNewFragment;
import com.elvotec.androidcar.ui.main.home.presenter.HomeNewPresenter;
import com.elvotec.androidcar.ui.main.home.presenter.HomeNewPresenter_Factory;
import com.elvotec.androidcar.ui.main.home.presenter.HomeNewPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.member.MemberFragment;
import com.elvotec.androidcar.ui.main.member.presenter.MemberPresenter;
import com.elvotec.androidcar.ui.main.member.presenter.MemberPresenter_Factory;
import com.elvotec.androidcar.ui.main.member.presenter.MemberPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.member.presenter.OrderFragmentPresenter;
import com.elvotec.androidcar.ui.main.member.presenter.OrderFragmentPresenter_Factory;
import com.elvotec.androidcar.ui.main.member.presenter.OrderFragmentPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.message.MessageFragment;
import com.elvotec.androidcar.ui.main.message.presenter.MessageListPresenter;
import com.elvotec.androidcar.ui.main.message.presenter.MessageListPresenter_Factory;
import com.elvotec.androidcar.ui.main.message.presenter.MessageListPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.order.OrderFragment;
import com.elvotec.androidcar.ui.main.workbench.WorkbenchFragment;
import com.elvotec.androidcar.ui.main.workbench.WorkbenchPresenter;
import com.elvotec.androidcar.ui.main.workbench.WorkbenchPresenter_Factory;
import com.elvotec.androidcar.ui.main.workbench.WorkbenchPresenter_MembersInjector;
import com.vs.library.base.BaseMvpFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerFragmentComponent implements FragmentComponent {
    /**
     * Supplies MyHttpApis to every presenter. It is set once from the builder and is never null,
     * because build() refuses to construct the component without it.
     */
    private final ApiComponent apiComponent;

    private DaggerFragmentComponent(Builder builder) {
        this.apiComponent = builder.apiComponent;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each call returns a distinct presenter. newInstance() constructs it, and the inject helper
     * sets its MyHttpApis before it is returned, so the fragment never sees a presenter without
     * that field.
     */
    private HomeNewPresenter getHomeNewPresenter() {
        return injectHomeNewPresenter(
                HomeNewPresenter_Factory.newInstance());
    }

    private WorkbenchPresenter getWorkbenchPresenter() {
        return injectWorkbenchPresenter(
                WorkbenchPresenter_Factory.newInstance());
    }

    private MessageListPresenter getMessageListPresenter() {
        return injectMessageListPresenter(
                MessageListPresenter_Factory.newInstance());
    }

    private OrderFragmentPresenter getOrderFragmentPresenter() {
        return injectOrderFragmentPresenter(
                OrderFragmentPresenter_Factory.newInstance());
    }

    private MemberPresenter getMemberPresenter() {
        return injectMemberPresenter(
                MemberPresenter_Factory.newInstance());
    }

    /**
     * Calling inject twice on one fragment replaces its presenter with a second new one instead of
     * reusing the first.
     */
    @Override
    public void inject(HomeNewFragment homeNewFragment) {
        injectHomeNewFragment(homeNewFragment);
    }

    @Override
    public void inject(WorkbenchFragment workbenchFragment) {
        injectWorkbenchFragment(workbenchFragment);
    }

    @Override
    public void inject(MessageFragment messageFragment) {
        injectMessageFragment(messageFragment);
    }

    @Override
    public void inject(OrderFragment orderFragment) {
        injectOrderFragment(orderFragment);
    }

    @Override
    public void inject(MemberFragment memberFragment) {
        injectMemberFragment(memberFragment);
    }

    /**
     * apiComponent.myHttpApis() is called once per presenter; when a DaggerApiComponent is behind
     * it, all presenters share one cached MyHttpApis. If that method returns null, this throws
     * NullPointerException with the given message instead of leaving the field null.
     */
    private HomeNewPresenter injectHomeNewPresenter(
            HomeNewPresenter instance) {
        HomeNewPresenter_MembersInjector.injectMyHttpApis(
                instance,
                Preconditions.checkNotNull(
                        apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The presenter is fully built, with its API already set, before
     * BaseMvpFragment_MembersInjector places it into the fragment.
     */
    private HomeNewFragment injectHomeNewFragment(
            HomeNewFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(
                instance,
                getHomeNewPresenter());
        return instance;
    }

    /**
     * Follows the same pattern as the HomeNew pair. The five presenter and fragment pairs differ
     * only in their types, so a new fragment needs a getter, two inject helpers and a public
     * inject override.
     */
    private WorkbenchPresenter injectWorkbenchPresenter(
            WorkbenchPresenter instance) {
        WorkbenchPresenter_MembersInjector.injectMyHttpApis(
                instance,
                Preconditions.checkNotNull(
                        apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private WorkbenchFragment injectWorkbenchFragment(
            WorkbenchFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(
                instance,
                getWorkbenchPresenter());
        return instance;
    }

    private MessageListPresenter injectMessageListPresenter(
            MessageListPresenter instance) {
        MessageListPresenter_MembersInjector.injectMyHttpApis(
                instance,
                Preconditions.checkNotNull(
                        apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private MessageFragment injectMessageFragment(
            MessageFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(
                instance,
                getMessageListPresenter());
        return instance;
    }

    private OrderFragmentPresenter injectOrderFragmentPresenter(
            OrderFragmentPresenter instance) {
        OrderFragmentPresenter_MembersInjector.injectMyHttpApis(
                instance,
                Preconditions.checkNotNull(
                        apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * OrderFragment is also listed in ActivityComponent. On this path it always receives a new
     * OrderFragmentPresenter, whatever the activity graph set earlier.
     */
    private OrderFragment injectOrderFragment(
            OrderFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(
                instance,
                getOrderFragmentPresenter());
        return instance;
    }

    private MemberPresenter injectMemberPresenter(
            MemberPresenter instance) {
        MemberPresenter_MembersInjector.injectMyHttpApis(
                instance,
                Preconditions.checkNotNull(
                        apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private MemberFragment injectMemberFragment(
            MemberFragment instance) {
        BaseMvpFragment_MembersInjector.injectMPresenter(
                instance,
                getMemberPresenter());
        return instance;
    }

    /**
     * Holds the single required input. Unlike ApiModule in DaggerApiComponent, it has no default
     * to fall back on.
     */
    public static final class Builder {
        private ApiComponent apiComponent;

        private Builder() {}

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         * For more, see https://google.github.io/dagger/unused-modules.
         */
        @Deprecated
        public Builder fragmentModule(FragmentModule fragmentModule) {
            // The argument is still checked, so passing null throws NullPointerException even
            // though the module is then discarded.
            Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public Builder apiComponent(ApiComponent apiComponent) {
            this.apiComponent = Preconditions.checkNotNull(apiComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming ApiComponent when apiComponent() was not called. A
         * FragmentModule is never required.
         */
        public FragmentComponent build() {
            if (apiComponent == null) {
                throw new IllegalStateException(ApiComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFragmentComponent(this);
        }
    }
}
