/*
 * Wires presenters into the app's screens: each inject call builds a fresh presenter, gives it the
 * value of myHttpApis() from the ApiComponent, and stores it in the screen's mPresenter field.
 * Presenters are not cached, so every injection makes a new one. The four main-tab fragments come
 * from FragmentModule through memoizing providers and exist at most once per component. A
 * component must come from builder(), with an ApiComponent set and a FragmentModule optional, and
 * build() must run before any inject call. MainActivity alone also receives the fragments.
 */
package com.elvotec.androidcar.dagger.component;

import com.elvotec.androidcar.dagger.module.ActivityModule;
import com.elvotec.androidcar.dagger.module.FragmentModule;
import com.elvotec.androidcar.dagger.module.FragmentModule_ProvideHomeNewFragmentFactory;
import com.elvotec.androidcar.dagger.module.FragmentModule_ProvideMemberFragmentFactory;
import com.elvotec.androidcar.dagger.module.FragmentModule_ProvideOrderFragmentFactory;
import com.elvotec.androidcar.dagger.module.FragmentModule_ProvideWorkbenchFragmentFactory;
import com.elvotec.androidcar.ui.login.LoginActivity;
import com.elvotec.androidcar.ui.login.LookingForPwdActivity;
import com.elvotec.androidcar.ui.login.SelectorModeActivity;
import com.elvotec.androidcar.ui.login.SplashActivity;
import com.elvotec.androidcar.ui.login.WelcomeGuideActivity;
import com.elvotec.androidcar.ui.login.presenter.LoginPresenter;
import com.elvotec.androidcar.ui.login.presenter.LoginPresenter_Factory;
import com.elvotec.androidcar.ui.login.presenter.LoginPresenter_MembersInjector;
import com.elvotec.androidcar.ui.login.presenter.LookingForPwdPresenter;
import com.elvotec.androidcar.ui.login.presenter.LookingForPwdPresenter_Factory;
import com.elvotec.androidcar.ui.login.presenter.LookingForPwdPresenter_MembersInjector;
import com.elvotec.androidcar.ui.login.presenter.SelectorModePresenter;
import com.elvotec.androidcar.ui.login.presenter.SelectorModePresenter_Factory;
import com.elvotec.androidcar.ui.login.presenter.SelectorModePresenter_MembersInjector;
import com.elvotec.androidcar.ui.login.presenter.SplashPresenter;
import com.elvotec.androidcar.ui.login.presenter.SplashPresenter_Factory;
import com.elvotec.androidcar.ui.login.presenter.SplashPresenter_MembersInjector;
import com.elvotec.androidcar.ui.login.presenter.WelcomeGuidePresenter;
import com.elvotec.androidcar.ui.login.presenter.WelcomeGuidePresenter_Factory;
import com.elvotec.androidcar.ui.login.presenter.WelcomeGuidePresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.MainActivity;
import com.elvotec.androidcar.ui.main.MainActivity_MembersInjector;
import com.elvotec.androidcar.ui.main.MainPresenter;
import com.elvotec.androidcar.ui.main.MainPresenter_Factory;
import com.elvotec.androidcar.ui.main.MainPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.home.CarChooseActivity;
import com.elvotec.androidcar.ui.main.home.CarDetailActivity;
import com.elvotec.androidcar.ui.main.home.HomeNewFragment;
import com.elvotec.androidcar.ui.main.home.NeedToReleaseActivity;
import com.elvotec.androidcar.ui.main.home.OnceAgainActivity;
import com.elvotec.androidcar.ui.main.home.WebViewActivity;
import com.elvotec.androidcar.ui.main.home.WebViewToJSActivity;
import com.elvotec.androidcar.ui.main.home.presenter.CarChoosePresenter;
import com.elvotec.androidcar.ui.main.home.presenter.CarChoosePresenter_Factory;
import com.elvotec.androidcar.ui.main.home.presenter.CarChoosePresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.home.presenter.CarDetailPresenter;
import com.elvotec.androidcar.ui.main.home.presenter.CarDetailPresenter_Factory;
import com.elvotec.androidcar.ui.main.home.presenter.CarDetailPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.home.presenter.NeedToReleasePresenter;
import com.elvotec.androidcar.ui.main.home.presenter.NeedToReleasePresenter_Factory;
import com.elvotec.androidcar.ui.main.home.presenter.NeedToReleasePresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.home.presenter.OnceAgainPresenter;
import com.elvotec.androidcar.ui.main.home.presenter.OnceAgainPresenter_Factory;
import com.elvotec.androidcar.ui.main.home.presenter.OnceAgainPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.home.web.WebViewsActivity;
import com.elvotec.androidcar.ui.main.map.ChooseTencentMapActivity;
import com.elvotec.androidcar.ui.main.map.PosTencentMapActivity;
import com.elvotec.androidcar.ui.main.map.presenter.ChoosePresenter;
import com.elvotec.androidcar.ui.main.map.presenter.ChoosePresenter_Factory;
import com.elvotec.androidcar.ui.main.map.presenter.ChoosePresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.map.presenter.PosMapOrderPresenter;
import com.elvotec.androidcar.ui.main.map.presenter.PosMapOrderPresenter_Factory;
import com.elvotec.androidcar.ui.main.map.presenter.PosMapOrderPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.map.presenter.PosMapPresenter;
import com.elvotec.androidcar.ui.main.map.presenter.PosMapPresenter_Factory;
import com.elvotec.androidcar.ui.main.map.presenter.PosMapPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.member.AboutUsActivity;
import com.elvotec.androidcar.ui.main.member.AddContactsActivity;
import com.elvotec.androidcar.ui.main.member.CollectionVehiclesActivity;
import com.elvotec.androidcar.ui.main.member.ContactsActivity;
import com.elvotec.androidcar.ui.main.member.MemberFragment;
import com.elvotec.androidcar.ui.main.member.MyProjectListActivity;
import com.elvotec.androidcar.ui.main.member.OrderHistoryActivity;
import com.elvotec.androidcar.ui.main.member.OrderMyActivity;
import com.elvotec.androidcar.ui.main.member.PasswordActivity;
import com.elvotec.androidcar.ui.main.member.ShowOrderActivity;
import com.elvotec.androidcar.ui.main.member.SystemActivity;
import com.elvotec.androidcar.ui.main.member.UserActivity;
import com.elvotec.androidcar.ui.main.member.presenter.AboutUsPresenter;
import com.elvotec.androidcar.ui.main.member.presenter.AboutUsPresenter_Factory;
import com.elvotec.androidcar.ui.main.member.presenter.AboutUsPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.member.presenter.AddContactsPresenter;
import com.elvotec.androidcar.ui.main.member.presenter.AddContactsPresenter_Factory;
import com.elvotec.androidcar.ui.main.member.presenter.AddContactsPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.member.presenter.CollectionVehiclesPresenter;
import com.elvotec.androidcar.ui.main.member.presenter.CollectionVehiclesPresenter_Factory;
import com.elvotec.androidcar.ui.main.member.presenter.CollectionVehiclesPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.member.presenter.ContactsPresenter;
import com.elvotec.androidcar.ui.main.member.presenter.ContactsPresenter_Factory;
import com.elvotec.androidcar.ui.main.member.presenter.ContactsPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.member.presenter.MyProjectListPresenter;
import com.elvotec.androidcar.ui.main.member.presenter.MyProjectListPresenter_Factory;
import com.elvotec.androidcar.ui.main.member.presenter.MyProjectListPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.member.presenter.OrderFragmentPresenter;
import com.elvotec.androidcar.ui.main.member.presenter.OrderFragmentPresenter_Factory;
import com.elvotec.androidcar.ui.main.member.presenter.OrderFragmentPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.member.presenter.OrderHistoryPresenter;
import com.elvotec.androidcar.ui.main.member.presenter.OrderHistoryPresenter_Factory;
import com.elvotec.androidcar.ui.main.member.presenter.OrderHistoryPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.member.presenter.PasswordPresenter;
import com.elvotec.androidcar.ui.main.member.presenter.PasswordPresenter_Factory;
import com.elvotec.androidcar.ui.main.member.presenter.PasswordPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.member.presenter.ShowOrderPresenter;
import com.elvotec.androidcar.ui.main.member.presenter.ShowOrderPresenter_Factory;
import com.elvotec.androidcar.ui.main.member.presenter.ShowOrderPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.member.presenter.SystemPresenter;
import com.elvotec.androidcar.ui.main.member.presenter.SystemPresenter_Factory;
import com.elvotec.androidcar.ui.main.member.presenter.SystemPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.member.presenter.UserPresenter;
import com.elvotec.androidcar.ui.main.member.presenter.UserPresenter_Factory;
import com.elvotec.androidcar.ui.main.member.presenter.UserPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.message.MessageActivity;
import com.elvotec.androidcar.ui.main.message.presenter.MessageListPresenter;
import com.elvotec.androidcar.ui.main.message.presenter.MessageListPresenter_Factory;
import com.elvotec.androidcar.ui.main.message.presenter.MessageListPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.order.CarActivity;
import com.elvotec.androidcar.ui.main.order.InTheClockActivity;
import com.elvotec.androidcar.ui.main.order.NoDriverActivity;
import com.elvotec.androidcar.ui.main.order.OrderFragment;
import com.elvotec.androidcar.ui.main.order.OrderMapActivity;
import com.elvotec.androidcar.ui.main.order.WaitVehicleActivity;
import com.elvotec.androidcar.ui.main.order.presenter.CarPresenter;
import com.elvotec.androidcar.ui.main.order.presenter.CarPresenter_Factory;
import com.elvotec.androidcar.ui.main.order.presenter.CarPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.order.presenter.InTheClockPresenter;
import com.elvotec.androidcar.ui.main.order.presenter.InTheClockPresenter_Factory;
import com.elvotec.androidcar.ui.main.order.presenter.InTheClockPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.order.presenter.WaitVehiclePresenter;
import com.elvotec.androidcar.ui.main.order.presenter.WaitVehiclePresenter_Factory;
import com.elvotec.androidcar.ui.main.order.presenter.WaitVehiclePresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.workbench.WorkbenchFragment;
import com.elvotec.androidcar.ui.main.workbench.WorkbenchPresenter;
import com.elvotec.androidcar.ui.main.workbench.WorkbenchPresenter_Factory;
import com.elvotec.androidcar.ui.main.workbench.WorkbenchPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.workbench.activity.AddProgramActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.AddProjectActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ApplyWorkActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.AttachmentManagementActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.CancelAfterActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.CarPendingActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ConfirmActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.DemandActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.DemandPendingActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.EvaluateActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ExaminationSetActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ExitPermitDetailsActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ExitPermitExaminationActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.MemberManagementActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ModifyRoleActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ObjectionActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.OfflineSigningActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ProgramActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ScreeningBillsActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.ShowDemandActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.WorkReviewActivity;
import com.elvotec.androidcar.ui.main.workbench.activity.WorkReviewListActivity;
import com.elvotec.androidcar.ui.main.workbench.pending.AddProgramPresenter;
import com.elvotec.androidcar.ui.main.workbench.pending.AddProgramPresenter_Factory;
import com.elvotec.androidcar.ui.main.workbench.pending.AddProgramPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.workbench.pending.AddProjectPresenter;
import com.elvotec.androidcar.ui.main.workbench.pending.AddProjectPresenter_Factory;
import com.elvotec.androidcar.ui.main.workbench.pending.AddProjectPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.workbench.pending.ApplyWorkPresenter;
import com.elvotec.androidcar.ui.main.workbench.pending.ApplyWorkPresenter_Factory;
import com.elvotec.androidcar.ui.main.workbench.pending.ApplyWorkPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.workbench.pending.AttachmentManagementPresenter;
import com.elvotec.androidcar.ui.main.workbench.pending.AttachmentManagementPresenter_Factory;
import com.elvotec.androidcar.ui.main.workbench.pending.AttachmentManagementPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.workbench.pending.CancelAfterPresenter;
import com.elvotec.androidcar.ui.main.workbench.pending.CancelAfterPresenter_Factory;
import com.elvotec.androidcar.ui.main.workbench.pending.CancelAfterPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.workbench.pending.CarPendingPresenter;
import com.elvotec.androidcar.ui.main.workbench.pending.CarPendingPresenter_Factory;
import com.elvotec.androidcar.ui.main.workbench.pending.CarPendingPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.workbench.pending.ConfirmPresenter;
import com.elvotec.androidcar.ui.main.workbench.pending.ConfirmPresenter_Factory;
import com.elvotec.androidcar.ui.main.workbench.pending.ConfirmPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.workbench.pending.DemandPendingPresenter;
import com.elvotec.androidcar.ui.main.workbench.pending.DemandPendingPresenter_Factory;
import com.elvotec.androidcar.ui.main.workbench.pending.DemandPendingPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.workbench.pending.DemandPresenter;
import com.elvotec.androidcar.ui.main.workbench.pending.DemandPresenter_Factory;
import com.elvotec.androidcar.ui.main.workbench.pending.DemandPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.workbench.pending.EvaluationPresenter;
import com.elvotec.androidcar.ui.main.workbench.pending.EvaluationPresenter_Factory;
import com.elvotec.androidcar.ui.main.workbench.pending.EvaluationPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.workbench.pending.ExaminationSetPresenter;
import com.elvotec.androidcar.ui.main.workbench.pending.ExaminationSetPresenter_Factory;
import com.elvotec.androidcar.ui.main.workbench.pending.ExaminationSetPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.workbench.pending.ExitPermitDetailsPresenter;
import com.elvotec.androidcar.ui.main.workbench.pending.ExitPermitDetailsPresenter_Factory;
import com.elvotec.androidcar.ui.main.workbench.pending.ExitPermitDetailsPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.workbench.pending.ExitPermitExaminationPresenter;
import com.elvotec.androidcar.ui.main.workbench.pending.ExitPermitExaminationPresenter_Factory;
import com.elvotec.androidcar.ui.main.workbench.pending.ExitPermitExaminationPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.workbench.pending.MemberManagementPresenter;
import com.elvotec.androidcar.ui.main.workbench.pending.MemberManagementPresenter_Factory;
import com.elvotec.androidcar.ui.main.workbench.pending.MemberManagementPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.workbench.pending.ModifyRolePresenter;
import com.elvotec.androidcar.ui.main.workbench.pending.ModifyRolePresenter_Factory;
import com.elvotec.androidcar.ui.main.workbench.pending.ModifyRolePresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.workbench.pending.ObjectionPresenter;
import com.elvotec.androidcar.ui.main.workbench.pending.ObjectionPresenter_Factory;
import com.elvotec.androidcar.ui.main.workbench.pending.ObjectionPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.workbench.pending.OfflineSigningPresenter;
import com.elvotec.androidcar.ui.main.workbench.pending.OfflineSigningPresenter_Factory;
import com.elvotec.androidcar.ui.main.workbench.pending.OfflineSigningPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.workbench.pending.ProgramPresenter;
import com.elvotec.androidcar.ui.main.workbench.pending.ProgramPresenter_Factory;
import com.elvotec.androidcar.ui.main.workbench.pending.ProgramPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.workbench.pending.ScreeningBillsPresenter;
import com.elvotec.androidcar.ui.main.workbench.pending.ScreeningBillsPresenter_Factory;
import com.elvotec.androidcar.ui.main.workbench.pending.ScreeningBillsPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.workbench.pending.ShowDemandPresenter;
import com.elvotec.androidcar.ui.main.workbench.pending.ShowDemandPresenter_Factory;
import com.elvotec.androidcar.ui.main.workbench.pending.ShowDemandPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.workbench.pending.WorkReviewListPresenter;
import com.elvotec.androidcar.ui.main.workbench.pending.WorkReviewListPresenter_Factory;
import com.elvotec.androidcar.ui.main.workbench.pending.WorkReviewListPresenter_MembersInjector;
import com.elvotec.androidcar.ui.main.workbench.pending.WorkReviewPresenter;
import com.elvotec.androidcar.ui.main.workbench.pending.WorkReviewPresenter_Factory;
import com.elvotec.androidcar.ui.main.workbench.pending.WorkReviewPresenter_MembersInjector;
import com.elvotec.androidcar.ui.register.RegisterActivity;
import com.elvotec.androidcar.ui.register.RegisterPresenter;
import com.elvotec.androidcar.ui.register.RegisterPresenter_Factory;
import com.elvotec.androidcar.ui.register.RegisterPresenter_MembersInjector;
import com.vs.library.base.BaseMvpActivity_MembersInjector;
import com.vs.library.base.BaseMvpFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every public inject overload delegates to a private helper for the same screen, and each helper
 * pairs that screen with one presenter type through a get method. Several screens share a
 * presenter type, but they never share an instance. Java picks the overload from the argument's
 * compile-time type, so a screen held in a variable of a wider type must be cast to its own class
 * before inject is called.
 */
public final class DaggerActivityComponent implements ActivityComponent {

    /**
     * Held for the component's lifetime and read by every presenter helper. myHttpApis() is called
     * once per presenter built and its result is not kept here, so whether successive presenters
     * get the same object is decided by the ApiComponent.
     */
    private final ApiComponent apiComponent;
    /**
     * Memoizing provider for the home tab fragment. It is assigned in initialize, which is why it
     * cannot be final, and it is non-null once the constructor returns.
     */
    private Provider<HomeNewFragment> provideHomeNewFragmentProvider;
    /**
     * Reused by every MainActivity this component injects, so all of those activities receive the
     * same MemberFragment object.
     */
    private Provider<MemberFragment> provideMemberFragmentProvider;
    /**
     * Wraps the module's factory; the fragment itself is built only on the first get(), which
     * comes from injectMainActivity.
     */
    private Provider<OrderFragment> provideOrderFragmentProvider;
    /**
     * Gives MainActivity a WorkbenchFragment without setting that fragment's presenter, which is
     * set only through inject(WorkbenchFragment).
     */
    private Provider<WorkbenchFragment> provideWorkbenchFragmentProvider;

    /**
     * Only Builder.build calls this, after it has defaulted the FragmentModule and checked the
     * ApiComponent, so both arguments arrive non-null. The module is not kept in a field of its
     * own; it lives on only inside the four factories that initialize creates.
     */
    private DaggerActivityComponent(FragmentModule fragmentModuleParam,
            ApiComponent apiComponentParam) {
        this.apiComponent = apiComponentParam;
        initialize(fragmentModuleParam, apiComponentParam);

    }

    /**
     * The Builder constructor is private, so this is the way to obtain a Builder. One Builder can
     * call build() several times, and each call gives a separate component.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each get method builds a presenter with its factory's no-argument newInstance and then runs
     * the matching inject helper to set its API field. Nothing is stored, so two calls return two
     * distinct presenters. For example, injecting the same LoginActivity twice leaves the second
     * presenter in its field and drops the first.
     */
    private LoginPresenter getLoginPresenter() {
        return injectLoginPresenter(LoginPresenter_Factory.newInstance());
    }

    /**
     * Feeds ProgramActivity only, with a new ProgramPresenter for each injection.
     */
    private ProgramPresenter getProgramPresenter() {
        return injectProgramPresenter(ProgramPresenter_Factory.newInstance());
    }

    /**
     * Called from both injectOrderMyActivity and injectOrderHistoryActivity. The two screens run
     * the same presenter class, but each one gets its own instance.
     */
    private OrderHistoryPresenter getOrderHistoryPresenter() {
        return injectOrderHistoryPresenter(OrderHistoryPresenter_Factory.newInstance());
    }

    /**
     * Serves NoDriverActivity. WaitVehicleActivity, despite the name, uses PosMapOrderPresenter
     * instead.
     */
    private WaitVehiclePresenter getWaitVehiclePresenter() {
        return injectWaitVehiclePresenter(WaitVehiclePresenter_Factory.newInstance());
    }

    /**
     * Shared presenter type for WaitVehicleActivity and OrderMapActivity. Because nothing is
     * cached, state held in one activity's presenter is not visible to the other.
     */
    private PosMapOrderPresenter getPosMapOrderPresenter() {
        return injectPosMapOrderPresenter(PosMapOrderPresenter_Factory.newInstance());
    }

    /**
     * Backs MainActivity, WebViewsActivity, WebViewActivity and WebViewToJSActivity. With four
     * callers, each screen receives an independent MainPresenter, so changes made through one do
     * not reach the others.
     */
    private MainPresenter getMainPresenter() {
        return injectMainPresenter(MainPresenter_Factory.newInstance());
    }

    /**
     * ScreeningBillsActivity is its only consumer.
     */
    private ScreeningBillsPresenter getScreeningBillsPresenter() {
        return injectScreeningBillsPresenter(ScreeningBillsPresenter_Factory.newInstance());
    }

    private OfflineSigningPresenter getOfflineSigningPresenter() {
        return injectOfflineSigningPresenter(OfflineSigningPresenter_Factory.newInstance());
    }

    private ExaminationSetPresenter getExaminationSetPresenter() {
        return injectExaminationSetPresenter(ExaminationSetPresenter_Factory.newInstance());
    }

    private MyProjectListPresenter getMyProjectListPresenter() {
        return injectMyProjectListPresenter(MyProjectListPresenter_Factory.newInstance());
    }

    private WorkReviewListPresenter getWorkReviewListPresenter() {
        return injectWorkReviewListPresenter(WorkReviewListPresenter_Factory.newInstance());
    }

    private ConfirmPresenter getConfirmPresenter() {
        return injectConfirmPresenter(ConfirmPresenter_Factory.newInstance());
    }

    /**
     * EvaluateActivity takes this presenter. The class names differ, so search by type when
     * tracing that screen.
     */
    private EvaluationPresenter getEvaluationPresenter() {
        return injectEvaluationPresenter(EvaluationPresenter_Factory.newInstance());
    }

    private DemandPresenter getDemandPresenter() {
        return injectDemandPresenter(DemandPresenter_Factory.newInstance());
    }

    private ApplyWorkPresenter getApplyWorkPresenter() {
        return injectApplyWorkPresenter(ApplyWorkPresenter_Factory.newInstance());
    }

    private WorkReviewPresenter getWorkReviewPresenter() {
        return injectWorkReviewPresenter(WorkReviewPresenter_Factory.newInstance());
    }

    private ExitPermitDetailsPresenter getExitPermitDetailsPresenter() {
        return injectExitPermitDetailsPresenter(ExitPermitDetailsPresenter_Factory.newInstance());
    }

    private AddProjectPresenter getAddProjectPresenter() {
        return injectAddProjectPresenter(AddProjectPresenter_Factory.newInstance());
    }

    private CancelAfterPresenter getCancelAfterPresenter() {
        return injectCancelAfterPresenter(CancelAfterPresenter_Factory.newInstance());
    }

    /**
     * Split over two lines only for length; it follows the same create-then-inject sequence as its
     * neighbours.
     */
    private ExitPermitExaminationPresenter getExitPermitExaminationPresenter() {
        return injectExitPermitExaminationPresenter(
                ExitPermitExaminationPresenter_Factory.newInstance());
    }

    private AttachmentManagementPresenter getAttachmentManagementPresenter() {
        return injectAttachmentManagementPresenter(
                AttachmentManagementPresenter_Factory.newInstance());
    }

    private AddProgramPresenter getAddProgramPresenter() {
        return injectAddProgramPresenter(AddProgramPresenter_Factory.newInstance());
    }

    private CarChoosePresenter getCarChoosePresenter() {
        return injectCarChoosePresenter(CarChoosePresenter_Factory.newInstance());
    }

    private CarDetailPresenter getCarDetailPresenter() {
        return injectCarDetailPresenter(CarDetailPresenter_Factory.newInstance());
    }

    private ModifyRolePresenter getModifyRolePresenter() {
        return injectModifyRolePresenter(ModifyRolePresenter_Factory.newInstance());
    }

    private RegisterPresenter getRegisterPresenter() {
        return injectRegisterPresenter(RegisterPresenter_Factory.newInstance());
    }

    private LookingForPwdPresenter getLookingForPwdPresenter() {
        return injectLookingForPwdPresenter(LookingForPwdPresenter_Factory.newInstance());
    }

    private SelectorModePresenter getSelectorModePresenter() {
        return injectSelectorModePresenter(SelectorModePresenter_Factory.newInstance());
    }

    private CarPresenter getCarPresenter() {
        return injectCarPresenter(CarPresenter_Factory.newInstance());
    }

    private NeedToReleasePresenter getNeedToReleasePresenter() {
        return injectNeedToReleasePresenter(NeedToReleasePresenter_Factory.newInstance());
    }

    private OnceAgainPresenter getOnceAgainPresenter() {
        return injectOnceAgainPresenter(OnceAgainPresenter_Factory.newInstance());
    }

    private ObjectionPresenter getObjectionPresenter() {
        return injectObjectionPresenter(ObjectionPresenter_Factory.newInstance());
    }

    private AboutUsPresenter getAboutUsPresenter() {
        return injectAboutUsPresenter(AboutUsPresenter_Factory.newInstance());
    }

    private MemberManagementPresenter getMemberManagementPresenter() {
        return injectMemberManagementPresenter(MemberManagementPresenter_Factory.newInstance());
    }

    private InTheClockPresenter getInTheClockPresenter() {
        return injectInTheClockPresenter(InTheClockPresenter_Factory.newInstance());
    }

    private AddContactsPresenter getAddContactsPresenter() {
        return injectAddContactsPresenter(AddContactsPresenter_Factory.newInstance());
    }

    private CarPendingPresenter getCarPendingPresenter() {
        return injectCarPendingPresenter(CarPendingPresenter_Factory.newInstance());
    }

    private ContactsPresenter getContactsPresenter() {
        return injectContactsPresenter(ContactsPresenter_Factory.newInstance());
    }

    /**
     * Used by MessageActivity; no presenter in this component is named after that screen.
     */
    private MessageListPresenter getMessageListPresenter() {
        return injectMessageListPresenter(MessageListPresenter_Factory.newInstance());
    }

    private PasswordPresenter getPasswordPresenter() {
        return injectPasswordPresenter(PasswordPresenter_Factory.newInstance());
    }

    private SystemPresenter getSystemPresenter() {
        return injectSystemPresenter(SystemPresenter_Factory.newInstance());
    }

    private UserPresenter getUserPresenter() {
        return injectUserPresenter(UserPresenter_Factory.newInstance());
    }

    /**
     * Delivered to WorkbenchFragment through the fragment member injector, not the activity one.
     */
    private WorkbenchPresenter getWorkbenchPresenter() {
        return injectWorkbenchPresenter(WorkbenchPresenter_Factory.newInstance());
    }

    /**
     * Reaches an OrderFragment only when inject(OrderFragment) is called. Handing that fragment to
     * MainActivity does not build this presenter.
     */
    private OrderFragmentPresenter getOrderFragmentPresenter() {
        return injectOrderFragmentPresenter(OrderFragmentPresenter_Factory.newInstance());
    }

    private ShowOrderPresenter getShowOrderPresenter() {
        return injectShowOrderPresenter(ShowOrderPresenter_Factory.newInstance());
    }

    private ShowDemandPresenter getShowDemandPresenter() {
        return injectShowDemandPresenter(ShowDemandPresenter_Factory.newInstance());
    }

    private DemandPendingPresenter getDemandPendingPresenter() {
        return injectDemandPendingPresenter(DemandPendingPresenter_Factory.newInstance());
    }

    private SplashPresenter getSplashPresenter() {
        return injectSplashPresenter(SplashPresenter_Factory.newInstance());
    }

    private WelcomeGuidePresenter getWelcomeGuidePresenter() {
        return injectWelcomeGuidePresenter(WelcomeGuidePresenter_Factory.newInstance());
    }

    /**
     * Serves PosTencentMapActivity.
     */
    private PosMapPresenter getPosMapPresenter() {
        return injectPosMapPresenter(PosMapPresenter_Factory.newInstance());
    }

    /**
     * Serves ChooseTencentMapActivity.
     */
    private ChoosePresenter getChoosePresenter() {
        return injectChoosePresenter(ChoosePresenter_Factory.newInstance());
    }

    /**
     * Last of the presenter builders; CollectionVehiclesActivity is its sole user.
     */
    private CollectionVehiclesPresenter getCollectionVehiclesPresenter() {
        return injectCollectionVehiclesPresenter(CollectionVehiclesPresenter_Factory.newInstance());
    }

    /**
     * Wraps each FragmentModule factory in DoubleCheck.provider, which calls the factory on the
     * first get() and returns that same object for the life of this component. It locks, so two
     * threads calling get() at once still see one instance. No fragment is built here; creation
     * waits until injectMainActivity runs.
     */
    private void initialize(final FragmentModule fragmentModuleParam,
            final ApiComponent apiComponentParam) {
        // Each factory keeps the module passed in, so the provide methods that run belong to
        // whichever FragmentModule Builder.build settled on.
        this.provideHomeNewFragmentProvider = DoubleCheck
                .provider(FragmentModule_ProvideHomeNewFragmentFactory
                        .create(fragmentModuleParam));
        // After this line there is still no OrderFragment; DoubleCheck defers the factory call to
        // the first get().
        this.provideOrderFragmentProvider = DoubleCheck
                .provider(FragmentModule_ProvideOrderFragmentFactory
                        .create(fragmentModuleParam));
        // Memoized per component: a second component built from the same Builder gets its own
        // provider and therefore its own WorkbenchFragment.
        this.provideWorkbenchFragmentProvider = DoubleCheck
                .provider(FragmentModule_ProvideWorkbenchFragmentFactory
                        .create(fragmentModuleParam));
        // The factories take only the module, never each other's providers, so these four
        // assignments can be reordered freely.
        this.provideMemberFragmentProvider = DoubleCheck
                .provider(FragmentModule_ProvideMemberFragmentFactory
                        .create(fragmentModuleParam));
    }

    /**
     * The helper's return value is dropped. The activity passed in is changed in place, and the
     * caller gets nothing back.
     */
    @Override
    public void inject(LoginActivity loginActivity) {
        injectLoginActivity(loginActivity);
    }

    /**
     * ProgramActivity gets a ProgramPresenter.
     */
    @Override
    public void inject(ProgramActivity programActivity) {
        injectProgramActivity(programActivity);
    }

    /**
     * Wired to OrderHistoryPresenter, the same presenter class that OrderHistoryActivity uses.
     */
    @Override
    public void inject(OrderMyActivity orderMyActivity) {
        injectOrderMyActivity(orderMyActivity);
    }

    /**
     * Wired to WaitVehiclePresenter.
     */
    @Override
    public void inject(NoDriverActivity noDriverActivity) {
        injectNoDriverActivity(noDriverActivity);
    }

    /**
     * Wired to PosMapOrderPresenter rather than WaitVehiclePresenter.
     */
    @Override
    public void inject(WaitVehicleActivity waitVehicleActivity) {
        injectWaitVehicleActivity(waitVehicleActivity);
    }

    /**
     * Wired to MainPresenter, like MainActivity, but without the fragments.
     */
    @Override
    public void inject(WebViewsActivity webViewsActivity) {
        injectWebViewsActivity(webViewsActivity);
    }

    @Override
    public void inject(ScreeningBillsActivity screeningBillsActivity) {
        injectScreeningBillsActivity(screeningBillsActivity);
    }

    @Override
    public void inject(OfflineSigningActivity offlineSigningActivity) {
        injectOfflineSigningActivity(offlineSigningActivity);
    }

    @Override
    public void inject(ExaminationSetActivity examinationSetActivity) {
        injectExaminationSetActivity(examinationSetActivity);
    }

    @Override
    public void inject(MyProjectListActivity myProjectListActivity) {
        injectMyProjectListActivity(myProjectListActivity);
    }

    @Override
    public void inject(WorkReviewListActivity workReviewListActivity) {
        injectWorkReviewListActivity(workReviewListActivity);
    }

    @Override
    public void inject(ConfirmActivity confirmActivity) {
        injectConfirmActivity(confirmActivity);
    }

    /**
     * Gets an EvaluationPresenter.
     */
    @Override
    public void inject(EvaluateActivity evaluateActivity) {
        injectEvaluateActivity(evaluateActivity);
    }

    @Override
    public void inject(DemandActivity demandActivity) {
        injectDemandActivity(demandActivity);
    }

    @Override
    public void inject(ApplyWorkActivity applyWorkActivity) {
        injectApplyWorkActivity(applyWorkActivity);
    }

    @Override
    public void inject(WorkReviewActivity workReviewActivity) {
        injectWorkReviewActivity(workReviewActivity);
    }

    @Override
    public void inject(ExitPermitDetailsActivity exitPermitDetailsActivity) {
        injectExitPermitDetailsActivity(exitPermitDetailsActivity);
    }

    @Override
    public void inject(AddProjectActivity addProjectActivity) {
        injectAddProjectActivity(addProjectActivity);
    }

    @Override
    public void inject(CancelAfterActivity cancelAfterActivity) {
        injectCancelAfterActivity(cancelAfterActivity);
    }

    @Override
    public void inject(ExitPermitExaminationActivity exitPermitExaminationActivity) {
        injectExitPermitExaminationActivity(exitPermitExaminationActivity);
    }

    @Override
    public void inject(AttachmentManagementActivity attachmentManagementActivity) {
        injectAttachmentManagementActivity(attachmentManagementActivity);
    }

    @Override
    public void inject(AddProgramActivity addProgramActivity) {
        injectAddProgramActivity(addProgramActivity);
    }

    @Override
    public void inject(CarChooseActivity carChooseActivity) {
        injectCarChooseActivity(carChooseActivity);
    }

    @Override
    public void inject(CarDetailActivity carDetailActivity) {
        injectCarDetailActivity(carDetailActivity);
    }

    @Override
    public void inject(ModifyRoleActivity modifyRoleActivity) {
        injectModifyRoleActivity(modifyRoleActivity);
    }

    @Override
    public void inject(RegisterActivity registerActivity) {
        injectRegisterActivity(registerActivity);
    }

    @Override
    public void inject(LookingForPwdActivity lookingForPwdActivity) {
        injectLookingForPwdActivity(lookingForPwdActivity);
    }

    @Override
    public void inject(SelectorModeActivity selectorModeActivity) {
        injectSelectorModeActivity(selectorModeActivity);
    }

    @Override
    public void inject(CarActivity carActivity) {
        injectCarActivity(carActivity);
    }

    @Override
    public void inject(NeedToReleaseActivity needToReleaseActivity) {
        injectNeedToReleaseActivity(needToReleaseActivity);
    }

    @Override
    public void inject(OnceAgainActivity onceAgainActivity) {
        injectOnceAgainActivity(onceAgainActivity);
    }

    @Override
    public void inject(ObjectionActivity objectionActivity) {
        injectObjectionActivity(objectionActivity);
    }

    @Override
    public void inject(AboutUsActivity aboutUsActivity) {
        injectAboutUsActivity(aboutUsActivity);
    }

    @Override
    public void inject(MemberManagementActivity memberManagementActivity) {
        injectMemberManagementActivity(memberManagementActivity);
    }

    /**
     * Shares the OrderHistoryPresenter class with OrderMyActivity, but receives its own instance.
     */
    @Override
    public void inject(OrderHistoryActivity orderHistoryActivity) {
        injectOrderHistoryActivity(orderHistoryActivity);
    }

    @Override
    public void inject(InTheClockActivity inTheClockActivity) {
        injectInTheClockActivity(inTheClockActivity);
    }

    /**
     * OrderMapActivity shares the PosMapOrderPresenter class with WaitVehicleActivity.
     */
    @Override
    public void inject(OrderMapActivity orderMapActivity) {
        injectOrderMapActivity(orderMapActivity);
    }

    @Override
    public void inject(AddContactsActivity addContactsActivity) {
        injectAddContactsActivity(addContactsActivity);
    }

    @Override
    public void inject(CarPendingActivity carPendingActivity) {
        injectCarPendingActivity(carPendingActivity);
    }

    /**
     * The one overload that also supplies fragments; see injectMainActivity for the order of
     * steps.
     */
    @Override
    public void inject(MainActivity mainActivity) {
        injectMainActivity(mainActivity);
    }

    @Override
    public void inject(ContactsActivity contactsActivity) {
        injectContactsActivity(contactsActivity);
    }

    /**
     * Gets a MessageListPresenter.
     */
    @Override
    public void inject(MessageActivity messageActivity) {
        injectMessageActivity(messageActivity);
    }

    @Override
    public void inject(PasswordActivity passwordActivity) {
        injectPasswordActivity(passwordActivity);
    }

    @Override
    public void inject(SystemActivity systemActivity) {
        injectSystemActivity(systemActivity);
    }

    @Override
    public void inject(UserActivity userActivity) {
        injectUserActivity(userActivity);
    }

    /**
     * Fragment overload. The WorkbenchFragment that MainActivity holds gets its presenter only
     * when it is passed here.
     */
    @Override
    public void inject(WorkbenchFragment workbenchFragment) {
        injectWorkbenchFragment(workbenchFragment);
    }

    /**
     * The OrderFragment from the provider is not injected automatically; its presenter appears
     * only after this call.
     */
    @Override
    public void inject(OrderFragment orderFragment) {
        injectOrderFragment(orderFragment);
    }

    @Override
    public void inject(ShowOrderActivity showOrderActivity) {
        injectShowOrderActivity(showOrderActivity);
    }

    @Override
    public void inject(ShowDemandActivity showDemandActivity) {
        injectShowDemandActivity(showDemandActivity);
    }

    @Override
    public void inject(DemandPendingActivity demandPendingActivity) {
        injectDemandPendingActivity(demandPendingActivity);
    }

    /**
     * WebViewActivity runs on a MainPresenter.
     */
    @Override
    public void inject(WebViewActivity webViewActivity) {
        injectWebViewActivity(webViewActivity);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
        injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(WelcomeGuideActivity welcomeGuideActivity) {
        injectWelcomeGuideActivity(welcomeGuideActivity);
    }

    /**
     * Gets a PosMapPresenter.
     */
    @Override
    public void inject(PosTencentMapActivity posTencentMapActivity) {
        injectPosTencentMapActivity(posTencentMapActivity);
    }

    /**
     * Gets a ChoosePresenter.
     */
    @Override
    public void inject(ChooseTencentMapActivity chooseTencentMapActivity) {
        injectChooseTencentMapActivity(chooseTencentMapActivity);
    }

    /**
     * WebViewToJSActivity also runs on a MainPresenter, separate from the one in any other screen.
     */
    @Override
    public void inject(WebViewToJSActivity webViewToJSActivity) {
        injectWebViewToJSActivity(webViewToJSActivity);
    }

    /**
     * Last overload; gets a CollectionVehiclesPresenter.
     */
    @Override
    public void inject(CollectionVehiclesActivity collectionVehiclesActivity) {
        injectCollectionVehiclesActivity(collectionVehiclesActivity);
    }

    /**
     * Field injection runs after newInstance has already constructed the presenter, so the
     * presenter's constructor cannot use myHttpApis; it becomes available only once this helper
     * returns. Preconditions.checkNotNull throws NullPointerException carrying the given message
     * if the ApiComponent returns null, so this helper never hands out a LoginPresenter with a
     * null API.
     */
    private LoginPresenter injectLoginPresenter(LoginPresenter instance) {
        LoginPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Overwrites whatever mPresenter the activity already held. Calling inject twice on the same
     * activity replaces the first presenter with a second one, built separately.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getLoginPresenter());
        return instance;
    }

    /**
     * If myHttpApis() returns null, the exception propagates out of inject(ProgramActivity), and
     * the activity's mPresenter stays as it was because the later assignment never runs.
     */
    private ProgramPresenter injectProgramPresenter(ProgramPresenter instance) {
        ProgramPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The presenter is complete, API field included, before it is stored, so the activity never
     * sees a half-injected presenter.
     */
    private ProgramActivity injectProgramActivity(ProgramActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getProgramPresenter());
        return instance;
    }

    /**
     * Reached from two screens; the ApiComponent is asked again on each call.
     */
    private OrderHistoryPresenter injectOrderHistoryPresenter(OrderHistoryPresenter instance) {
        OrderHistoryPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Uses OrderHistoryPresenter; injectOrderHistoryActivity further down does the same.
     */
    private OrderMyActivity injectOrderMyActivity(OrderMyActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getOrderHistoryPresenter());
        return instance;
    }

    /**
     * Returns the very object it was given, not a copy, which is why the get method can return
     * this call's result directly.
     */
    private WaitVehiclePresenter injectWaitVehiclePresenter(WaitVehiclePresenter instance) {
        WaitVehiclePresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * The field written here belongs to the BaseMvpActivity part of the activity, which is why the
     * base class's injector is used rather than one for NoDriverActivity.
     */
    private NoDriverActivity injectNoDriverActivity(NoDriverActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getWaitVehiclePresenter());
        return instance;
    }

    /**
     * Only the API field is set here; this component gives the presenter no reference to its
     * activity.
     */
    private PosMapOrderPresenter injectPosMapOrderPresenter(PosMapOrderPresenter instance) {
        PosMapOrderPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * WaitVehicleActivity is bound to PosMapOrderPresenter; OrderMapActivity receives another
     * instance of the same class.
     */
    private WaitVehicleActivity injectWaitVehicleActivity(WaitVehicleActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getPosMapOrderPresenter());
        return instance;
    }

    /**
     * Runs once per MainPresenter built, and four different screens each build one, so
     * myHttpApis() is queried once for each of those injections.
     */
    private MainPresenter injectMainPresenter(MainPresenter instance) {
        MainPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * WebViewsActivity, from the web package, is given a MainPresenter.
     */
    private WebViewsActivity injectWebViewsActivity(WebViewsActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getMainPresenter());
        return instance;
    }

    /**
     * The error text names no screen, so when the ApiComponent yields null, the inject overload
     * further up the stack trace shows which injection failed.
     */
    private ScreeningBillsPresenter injectScreeningBillsPresenter(
            ScreeningBillsPresenter instance) {
        ScreeningBillsPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * ScreeningBillsActivity receives its presenter only after the API field has been set.
     */
    private ScreeningBillsActivity injectScreeningBillsActivity(
            ScreeningBillsActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getScreeningBillsPresenter());
        return instance;
    }

    /**
     * The API is fetched at injection time, so if the ApiComponent later starts returning a
     * different object, only presenters built afterward see it; earlier ones keep the reference
     * they were given.
     */
    private OfflineSigningPresenter injectOfflineSigningPresenter(
            OfflineSigningPresenter instance) {
        OfflineSigningPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * A second inject(OfflineSigningActivity) call replaces the presenter instead of reusing it.
     */
    private OfflineSigningActivity injectOfflineSigningActivity(
            OfflineSigningActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getOfflineSigningPresenter());
        return instance;
    }

    /**
     * ExaminationSetPresenter's constructor has already run inside newInstance, with its API field
     * still unset.
     */
    private ExaminationSetPresenter injectExaminationSetPresenter(
            ExaminationSetPresenter instance) {
        ExaminationSetPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private ExaminationSetActivity injectExaminationSetActivity(
            ExaminationSetActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getExaminationSetPresenter());
        return instance;
    }

    /**
     * The MembersInjector classes are separate for each presenter type, but each one is called the
     * same way: the instance first, then the dependency.
     */
    private MyProjectListPresenter injectMyProjectListPresenter(
            MyProjectListPresenter instance) {
        MyProjectListPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Paired one-to-one with MyProjectListPresenter.
     */
    private MyProjectListActivity injectMyProjectListActivity(
            MyProjectListActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getMyProjectListPresenter());
        return instance;
    }

    /**
     * The null check happens before the setter is called, so the setter never receives null from
     * this path.
     */
    private WorkReviewListPresenter injectWorkReviewListPresenter(
            WorkReviewListPresenter instance) {
        WorkReviewListPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * WorkReviewListActivity and WorkReviewActivity use different presenter classes.
     */
    private WorkReviewListActivity injectWorkReviewListActivity(
            WorkReviewListActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getWorkReviewListPresenter());
        return instance;
    }

    /**
     * If this throws, the ConfirmPresenter being built is discarded, because getConfirmPresenter
     * never returns it.
     */
    private ConfirmPresenter injectConfirmPresenter(ConfirmPresenter instance) {
        ConfirmPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Paired one-to-one with ConfirmPresenter.
     */
    private ConfirmActivity injectConfirmActivity(ConfirmActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getConfirmPresenter());
        return instance;
    }

    /**
     * The presenter built here serves EvaluateActivity; the name mismatch is only in the class
     * names, and the wiring is direct.
     */
    private EvaluationPresenter injectEvaluationPresenter(EvaluationPresenter instance) {
        EvaluationPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private EvaluateActivity injectEvaluateActivity(EvaluateActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getEvaluationPresenter());
        return instance;
    }

    /**
     * Each call reads the apiComponent field directly; the field is final, so it cannot change
     * between calls.
     */
    private DemandPresenter injectDemandPresenter(DemandPresenter instance) {
        DemandPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Same single-presenter wiring as its neighbours, written on one line.
     */
    private DemandActivity injectDemandActivity(DemandActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getDemandPresenter());
        return instance;
    }

    /**
     * The presenter returned is the argument itself, now with its API field filled in.
     */
    private ApplyWorkPresenter injectApplyWorkPresenter(ApplyWorkPresenter instance) {
        ApplyWorkPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Paired one-to-one with ApplyWorkPresenter.
     */
    private ApplyWorkActivity injectApplyWorkActivity(ApplyWorkActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getApplyWorkPresenter());
        return instance;
    }

    /**
     * A null API stops the injection of WorkReviewActivity before that activity's field is
     * touched.
     */
    private WorkReviewPresenter injectWorkReviewPresenter(WorkReviewPresenter instance) {
        WorkReviewPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private WorkReviewActivity injectWorkReviewActivity(WorkReviewActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getWorkReviewPresenter());
        return instance;
    }

    /**
     * Split across lines only for width; the steps match every other presenter helper.
     */
    private ExitPermitDetailsPresenter injectExitPermitDetailsPresenter(
            ExitPermitDetailsPresenter instance) {
        ExitPermitDetailsPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Paired one-to-one with ExitPermitDetailsPresenter.
     */
    private ExitPermitDetailsActivity injectExitPermitDetailsActivity(
            ExitPermitDetailsActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance,
                getExitPermitDetailsPresenter());
        return instance;
    }

    /**
     * Nothing here depends on any earlier injection; each presenter helper stands alone.
     */
    private AddProjectPresenter injectAddProjectPresenter(AddProjectPresenter instance) {
        AddProjectPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Paired one-to-one with AddProjectPresenter.
     */
    private AddProjectActivity injectAddProjectActivity(AddProjectActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getAddProjectPresenter());
        return instance;
    }

    /**
     * A failure in myHttpApis() itself, not only a null result, propagates from here to the caller
     * of inject.
     */
    private CancelAfterPresenter injectCancelAfterPresenter(CancelAfterPresenter instance) {
        CancelAfterPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private CancelAfterActivity injectCancelAfterActivity(CancelAfterActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getCancelAfterPresenter());
        return instance;
    }

    /**
     * The ExitPermitExamination helpers mirror the ExitPermitDetails ones, but with their own
     * presenter type.
     */
    private ExitPermitExaminationPresenter injectExitPermitExaminationPresenter(
            ExitPermitExaminationPresenter instance) {
        ExitPermitExaminationPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private ExitPermitExaminationActivity injectExitPermitExaminationActivity(
            ExitPermitExaminationActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance,
                getExitPermitExaminationPresenter());
        return instance;
    }

    /**
     * The only dependency set on AttachmentManagementPresenter is the API object.
     */
    private AttachmentManagementPresenter injectAttachmentManagementPresenter(
            AttachmentManagementPresenter instance) {
        AttachmentManagementPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private AttachmentManagementActivity injectAttachmentManagementActivity(
            AttachmentManagementActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance,
                getAttachmentManagementPresenter());
        return instance;
    }

    /**
     * AddProgramPresenter and AddProjectPresenter are separate classes, each with its own
     * injector.
     */
    private AddProgramPresenter injectAddProgramPresenter(AddProgramPresenter instance) {
        AddProgramPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private AddProgramActivity injectAddProgramActivity(AddProgramActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getAddProgramPresenter());
        return instance;
    }

    /**
     * Each CarChooseActivity injection reaches this helper through getCarChoosePresenter.
     */
    private CarChoosePresenter injectCarChoosePresenter(CarChoosePresenter instance) {
        CarChoosePresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private CarChooseActivity injectCarChooseActivity(CarChooseActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getCarChoosePresenter());
        return instance;
    }

    /**
     * CarDetailPresenter gets its own API reference, fetched at injection time.
     */
    private CarDetailPresenter injectCarDetailPresenter(CarDetailPresenter instance) {
        CarDetailPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private CarDetailActivity injectCarDetailActivity(CarDetailActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getCarDetailPresenter());
        return instance;
    }

    /**
     * Paired one-to-one with ModifyRoleActivity.
     */
    private ModifyRolePresenter injectModifyRolePresenter(ModifyRolePresenter instance) {
        ModifyRolePresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private ModifyRoleActivity injectModifyRoleActivity(ModifyRoleActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getModifyRolePresenter());
        return instance;
    }

    /**
     * RegisterPresenter is built here even though the register screens sit outside the main
     * package; the wiring does not differ.
     */
    private RegisterPresenter injectRegisterPresenter(RegisterPresenter instance) {
        RegisterPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getRegisterPresenter());
        return instance;
    }

    /**
     * Serves LookingForPwdActivity only.
     */
    private LookingForPwdPresenter injectLookingForPwdPresenter(LookingForPwdPresenter instance) {
        LookingForPwdPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private LookingForPwdActivity injectLookingForPwdActivity(
            LookingForPwdActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getLookingForPwdPresenter());
        return instance;
    }

    /**
     * The API field is set before SelectorModeActivity can reach the presenter.
     */
    private SelectorModePresenter injectSelectorModePresenter(SelectorModePresenter instance) {
        SelectorModePresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private SelectorModeActivity injectSelectorModeActivity(SelectorModeActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getSelectorModePresenter());
        return instance;
    }

    /**
     * CarPresenter in the order package is distinct from CarChoosePresenter and CarDetailPresenter
     * in the home package.
     */
    private CarPresenter injectCarPresenter(CarPresenter instance) {
        CarPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Paired one-to-one with CarPresenter.
     */
    private CarActivity injectCarActivity(CarActivity instance) {
        BaseMvpActivity_MembersInjector.injectMPresenter(instance, getCarPresenter());
        return instance;
    }

    /**
     * Paired with NeedToReleaseActivity; a new instance is made on every injection.
     */
    private NeedToReleasePresenter injectNeedToReleasePresenter(NeedToReleasePresenter instance) {
        NeedToReleasePresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private NeedToReleaseActivity injectNeedToReleaseActivity(NeedToReleaseActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getNeedToReleasePresenter());
        return instance;
    }

    /**
     * Paired with OnceAgainActivity; a new instance is made on every injection.
     */
    private OnceAgainPresenter injectOnceAgainPresenter(OnceAgainPresenter instance) {
        OnceAgainPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private OnceAgainActivity injectOnceAgainActivity(OnceAgainActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getOnceAgainPresenter());
        return instance;
    }

    /**
     * Paired with ObjectionActivity.
     */
    private ObjectionPresenter injectObjectionPresenter(ObjectionPresenter instance) {
        ObjectionPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private ObjectionActivity injectObjectionActivity(ObjectionActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getObjectionPresenter());
        return instance;
    }

    /**
     * Even AboutUsPresenter receives the API object, since every presenter helper here sets it.
     */
    private AboutUsPresenter injectAboutUsPresenter(AboutUsPresenter instance) {
        AboutUsPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private AboutUsActivity injectAboutUsActivity(AboutUsActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getAboutUsPresenter());
        return instance;
    }

    /**
     * Used for MemberManagementActivity in the workbench package, not for MemberFragment.
     */
    private MemberManagementPresenter injectMemberManagementPresenter(
            MemberManagementPresenter instance) {
        MemberManagementPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private MemberManagementActivity injectMemberManagementActivity(
            MemberManagementActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getMemberManagementPresenter());
        return instance;
    }

    /**
     * Builds a second, independent OrderHistoryPresenter; it is not the one given to
     * OrderMyActivity.
     */
    private OrderHistoryActivity injectOrderHistoryActivity(OrderHistoryActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getOrderHistoryPresenter());
        return instance;
    }

    /**
     * Paired with InTheClockActivity.
     */
    private InTheClockPresenter injectInTheClockPresenter(InTheClockPresenter instance) {
        InTheClockPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private InTheClockActivity injectInTheClockActivity(InTheClockActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getInTheClockPresenter());
        return instance;
    }

    /**
     * Builds its own PosMapOrderPresenter rather than sharing the one given to
     * WaitVehicleActivity.
     */
    private OrderMapActivity injectOrderMapActivity(OrderMapActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getPosMapOrderPresenter());
        return instance;
    }

    /**
     * Paired with AddContactsActivity; ContactsActivity uses ContactsPresenter.
     */
    private AddContactsPresenter injectAddContactsPresenter(AddContactsPresenter instance) {
        AddContactsPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private AddContactsActivity injectAddContactsActivity(AddContactsActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getAddContactsPresenter());
        return instance;
    }

    /**
     * Paired with CarPendingActivity; DemandPendingActivity uses DemandPendingPresenter.
     */
    private CarPendingPresenter injectCarPendingPresenter(CarPendingPresenter instance) {
        CarPendingPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private CarPendingActivity injectCarPendingActivity(CarPendingActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getCarPendingPresenter());
        return instance;
    }

    /**
     * The presenter is set first, then the four fragments. On the first MainActivity that this
     * component injects, each get() calls FragmentModule to build the fragment. Every later
     * MainActivity injected by the same component receives those same four objects. The fragments
     * are not member-injected here: WorkbenchFragment and OrderFragment get presenters only
     * through their own inject overloads, and this component has no inject overload at all for
     * HomeNewFragment or MemberFragment.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getMainPresenter());
        // On the first call this runs FragmentModule's home fragment method; after that it returns
        // the cached fragment.
        MainActivity_MembersInjector
                .injectMHomeNewFragment(instance, provideHomeNewFragmentProvider.get());
        // The same cached OrderFragment goes to each MainActivity injected by this component.
        MainActivity_MembersInjector
                .injectMOrderFragment(instance, provideOrderFragmentProvider.get());
        // If the module's provide method throws, the MainActivity keeps its new presenter but
        // misses this fragment and the ones after it.
        MainActivity_MembersInjector
                .injectMWorkbenchFragment(instance, provideWorkbenchFragmentProvider.get());
        // Set last; after this call MainActivity holds all four tab fragments.
        MainActivity_MembersInjector
                .injectMMemberFragment(instance, provideMemberFragmentProvider.get());
        return instance;
    }

    /**
     * Paired with ContactsActivity.
     */
    private ContactsPresenter injectContactsPresenter(ContactsPresenter instance) {
        ContactsPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private ContactsActivity injectContactsActivity(ContactsActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getContactsPresenter());
        return instance;
    }

    /**
     * MessageListPresenter is the presenter behind MessageActivity.
     */
    private MessageListPresenter injectMessageListPresenter(MessageListPresenter instance) {
        MessageListPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private MessageActivity injectMessageActivity(MessageActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getMessageListPresenter());
        return instance;
    }

    /**
     * Paired with PasswordActivity.
     */
    private PasswordPresenter injectPasswordPresenter(PasswordPresenter instance) {
        PasswordPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private PasswordActivity injectPasswordActivity(PasswordActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getPasswordPresenter());
        return instance;
    }

    /**
     * Paired with SystemActivity.
     */
    private SystemPresenter injectSystemPresenter(SystemPresenter instance) {
        SystemPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private SystemActivity injectSystemActivity(SystemActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getSystemPresenter());
        return instance;
    }

    /**
     * Paired with UserActivity.
     */
    private UserPresenter injectUserPresenter(UserPresenter instance) {
        UserPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private UserActivity injectUserActivity(UserActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getUserPresenter());
        return instance;
    }

    /**
     * Built for a fragment, but it is given the API in the same way as the activity presenters.
     */
    private WorkbenchPresenter injectWorkbenchPresenter(WorkbenchPresenter instance) {
        WorkbenchPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Uses the fragment-side member injector, which writes the mPresenter field declared in
     * BaseMvpFragment rather than the activity one.
     */
    private WorkbenchFragment injectWorkbenchFragment(WorkbenchFragment instance) {
        BaseMvpFragment_MembersInjector
                .injectMPresenter(instance, getWorkbenchPresenter());
        return instance;
    }

    /**
     * OrderFragmentPresenter sits in the member package but is used by OrderFragment in the order
     * package.
     */
    private OrderFragmentPresenter injectOrderFragmentPresenter(OrderFragmentPresenter instance) {
        OrderFragmentPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Calling this on the OrderFragment from the provider gives that shared fragment a new
     * presenter, replacing any earlier one.
     */
    private OrderFragment injectOrderFragment(OrderFragment instance) {
        BaseMvpFragment_MembersInjector
                .injectMPresenter(instance, getOrderFragmentPresenter());
        return instance;
    }

    /**
     * Paired with ShowOrderActivity.
     */
    private ShowOrderPresenter injectShowOrderPresenter(ShowOrderPresenter instance) {
        ShowOrderPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private ShowOrderActivity injectShowOrderActivity(ShowOrderActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getShowOrderPresenter());
        return instance;
    }

    /**
     * Paired with ShowDemandActivity.
     */
    private ShowDemandPresenter injectShowDemandPresenter(ShowDemandPresenter instance) {
        ShowDemandPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private ShowDemandActivity injectShowDemandActivity(ShowDemandActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getShowDemandPresenter());
        return instance;
    }

    /**
     * Paired with DemandPendingActivity.
     */
    private DemandPendingPresenter injectDemandPendingPresenter(
            DemandPendingPresenter instance) {
        DemandPendingPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private DemandPendingActivity injectDemandPendingActivity(
            DemandPendingActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getDemandPendingPresenter());
        return instance;
    }

    /**
     * Reuses the MainPresenter class; no presenter here is specific to WebViewActivity.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getMainPresenter());
        return instance;
    }

    /**
     * Paired with SplashActivity.
     */
    private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
        SplashPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getSplashPresenter());
        return instance;
    }

    /**
     * Paired with WelcomeGuideActivity.
     */
    private WelcomeGuidePresenter injectWelcomeGuidePresenter(WelcomeGuidePresenter instance) {
        WelcomeGuidePresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private WelcomeGuideActivity injectWelcomeGuideActivity(WelcomeGuideActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getWelcomeGuidePresenter());
        return instance;
    }

    /**
     * PosMapPresenter is separate from PosMapOrderPresenter, although both are map presenters.
     */
    private PosMapPresenter injectPosMapPresenter(PosMapPresenter instance) {
        PosMapPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Paired with PosMapPresenter.
     */
    private PosTencentMapActivity injectPosTencentMapActivity(
            PosTencentMapActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getPosMapPresenter());
        return instance;
    }

    /**
     * Paired with ChooseTencentMapActivity.
     */
    private ChoosePresenter injectChoosePresenter(ChoosePresenter instance) {
        ChoosePresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    private ChooseTencentMapActivity injectChooseTencentMapActivity(
            ChooseTencentMapActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getChoosePresenter());
        return instance;
    }

    /**
     * A separate MainPresenter from the ones in MainActivity, WebViewActivity and
     * WebViewsActivity.
     */
    private WebViewToJSActivity injectWebViewToJSActivity(WebViewToJSActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getMainPresenter());
        return instance;
    }

    private CollectionVehiclesPresenter injectCollectionVehiclesPresenter(
            CollectionVehiclesPresenter instance) {
        CollectionVehiclesPresenter_MembersInjector
                .injectMyHttpApis(instance, Preconditions.checkNotNull(apiComponent.myHttpApis(),
                        "Cannot return null from a non-@Nullable component method"));
        return instance;
    }

    /**
     * Paired with CollectionVehiclesPresenter, the last of the pairings.
     */
    private CollectionVehiclesActivity injectCollectionVehiclesActivity(
            CollectionVehiclesActivity instance) {
        BaseMvpActivity_MembersInjector
                .injectMPresenter(instance, getCollectionVehiclesPresenter());
        return instance;
    }

    /**
     * A mutable holder whose setters return this for chaining. build() reads the current fields,
     * so any setter called before build() counts, and the last call to a setter wins.
     */
    public static final class Builder {

        /**
         * Optional; build() puts a new FragmentModule here if it is still null.
         */
        private FragmentModule fragmentModule;
        /**
         * Required; build() throws if it was never set.
         */
        private ApiComponent apiComponent;

        /**
         * Private so that builder() is the only way to get a Builder.
         */
        private Builder() {
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This
         * method is deprecated and calls to it may be removed safely.
         */
        @Deprecated
        public Builder activityModule(ActivityModule activityModule) {
            // A null argument still throws NullPointerException here, even though nothing is
            // stored.
            Preconditions.checkNotNull(activityModule);
            return this;
        }

        public Builder fragmentModule(FragmentModule fragmentModule) {
            // Replaces any module set earlier. A null argument throws right away rather than at
            // build time.
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        public Builder apiComponent(ApiComponent apiComponent) {
            // Later calls overwrite earlier ones; the check rejects null when it is passed, not
            // when build() runs.
            this.apiComponent = Preconditions.checkNotNull(apiComponent);
            return this;
        }

        /**
         * Example: builder().apiComponent(api).build() gives a component whose fragments come from
         * a default FragmentModule, while builder().build() throws IllegalStateException because
         * no ApiComponent was set. Calling build() twice gives two components that share the
         * module and the ApiComponent but have separate fragment providers, so their fragments
         * differ.
         */
        public ActivityComponent build() {
            if (fragmentModule == null) {
                // Storing the default back in the field means a second build() on this Builder
                // reuses the same module rather than making another one.
                this.fragmentModule = new FragmentModule();
            }
            // Throws IllegalStateException naming ApiComponent when it is null, before any
            // component is built.
            Preconditions.checkBuilderRequirement(apiComponent, ApiComponent.class);
            // Both arguments are now non-null, which the constructor and initialize rely on.
            return new DaggerActivityComponent(fragmentModule, apiComponent);
        }
    }
}
