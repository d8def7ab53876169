/*
 * Declares the Dagger component that fills the @Inject members of each class listed below, with
 * one inject overload per class. Dagger generates its implementation. The objects it supplies come
 * from ActivityModule and FragmentModule, or from the provision methods of the ApiComponent it
 * depends on, which is how MyHttpApis reaches these classes. A built ApiComponent has to be passed
 * to the generated builder before build(). Bindings scoped @PerActivity are created once for each
 * instance of this component.
 */
package com.elvotec.androidcar.dagger.component;

import com.elvotec.androidcar.dagger.interceptor.PerActivity;
import com.elvotec.androidcar.dagger.module.ActivityModule;
import com.elvotec.androidcar.dagger.module.FragmentModule;
import com.elvotec.androidcar.ui.login.LoginActivity;
import com.elvotec.androidcar.ui.login.LookingForPwdActivity;
import com.elvotec.androidcar.ui.login.SelectorModeActivity;
import com.elvotec.androidcar.ui.login.SplashActivity;
import com.elvotec.androidcar.ui.login.WelcomeGuideActivity;
import com.elvotec.androidcar.ui.main.MainActivity;
import com.elvotec.androidcar.ui.main.home.CarChooseActivity;
import com.elvotec.androidcar.ui.main.home.CarDetailActivity;
import com.elvotec.androidcar.ui.main.home.NeedToReleaseActivity;
import com.elvotec.androidcar.ui.main.home.OnceAgainActivity;
import com.elvotec.androidcar.ui.main.home.WebViewActivity;
import com.elvotec.androidcar.ui.main.home.WebViewToJSActivity;
import com.elvotec.androidcar.ui.main.home.web.WebViewsActivity;
import com.elvotec.androidcar.ui.main.map.ChooseTencentMapActivity;
import com.elvotec.androidcar.ui.main.map.PosTencentMapActivity;
import com.elvotec.androidcar.ui.main.member.AboutUsActivity;
import com.elvotec.androidcar.ui.main.member.AddContactsActivity;
import com.elvotec.androidcar.ui.main.member.CollectionVehiclesActivity;
import com.elvotec.androidcar.ui.main.member.ContactsActivity;
import com.elvotec.androidcar.ui.main.member.MyProjectListActivity;
import com.elvotec.androidcar.ui.main.member.OrderHistoryActivity;
import com.elvotec.androidcar.ui.main.member.OrderMyActivity;
import com.elvotec.androidcar.ui.main.member.PasswordActivity;
import com.elvotec.androidcar.ui.main.member.ShowOrderActivity;
import com.elvotec.androidcar.ui.main.member.SystemActivity;
import com.elvotec.androidcar.ui.main.member.UserActivity;
import com.elvotec.androidcar.ui.main.message.MessageActivity;
import com.elvotec.androidcar.ui.main.order.CarActivity;
import com.elvotec.androidcar.ui.main.order.InTheClockActivity;
import com.elvotec.androidcar.ui.main.order.NoDriverActivity;
import com.elvotec.androidcar.ui.main.order.OrderFragment;
import com.elvotec.androidcar.ui.main.order.OrderMapActivity;
import com.elvotec.androidcar.ui.main.order.WaitVehicleActivity;
import com.elvotec.androidcar.ui.main.workbench.WorkbenchFragment;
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
import com.elvotec.androidcar.ui.register.RegisterActivity;

import dagger.Component;

/**
 * Activity级别注解
 */
@PerActivity
@Component(dependencies = ApiComponent.class, modules = {ActivityModule.class, FragmentModule.class})
public interface ActivityComponent {

    // Each overload takes the exact class it fills, and Dagger works from the declared parameter
    // type. Passing a subclass through one of these methods therefore fills only the members known
    // to the declared type. A class missing from this list cannot be injected through this
    // component, so a new class needs its own overload here.
    void inject(LoginActivity  activity);


    void inject(LookingForPwdActivity lookingForPwdActivity);


    void inject(SelectorModeActivity selectorModeActivity);


    void inject(SplashActivity splashActivity);


    void inject(WelcomeGuideActivity welcomeGuideActivity);


    // Java rejects two inject methods with the same parameter type, so each class can appear at
    // most once in this interface.
    void inject(MainActivity mainActivity);


    void inject(CarChooseActivity carChooseActivity);


    void inject(CarDetailActivity carDetailActivity);


    void inject(NeedToReleaseActivity needToReleaseActivity);


    void inject(OnceAgainActivity onceAgainActivity);


    void inject(WebViewActivity webViewActivity);


    void inject(WebViewToJSActivity webViewToJSActivity);


    void inject(WebViewsActivity webViewsActivity);


    // Every dependency these classes request with @Inject must be bound by the two modules or
    // exposed by ApiComponent. A missing binding fails Dagger's graph check at compile time rather
    // than at runtime.
    void inject(ChooseTencentMapActivity chooseTencentMapActivity);


    void inject(PosTencentMapActivity posTencentMapActivity);


    void inject(AboutUsActivity aboutUsActivity);


    void inject(AddContactsActivity addContactsActivity);


    void inject(CollectionVehiclesActivity collectionVehiclesActivity);


    void inject(ContactsActivity contactsActivity);


    void inject(MyProjectListActivity myProjectListActivity);


    void inject(OrderHistoryActivity orderHistoryActivity);


    void inject(OrderMyActivity orderMyActivity);


    void inject(PasswordActivity passwordActivity);


    void inject(ShowOrderActivity showOrderActivity);


    void inject(SystemActivity systemActivity);

    void inject(UserActivity userActivity);


    void inject(MessageActivity messageActivity);


    void inject(CarActivity carActivity);


    void inject(InTheClockActivity inTheClockActivity);


    void inject(NoDriverActivity noDriverActivity);


    // OrderFragment also has an entry in FragmentComponent, so either graph can fill it. Each
    // component resolves its members independently, and if both inject it, the second call
    // overwrites the fields the first one set.
    void inject(OrderFragment orderFragment);


    void inject(OrderMapActivity orderMapActivity);


    void inject(WaitVehicleActivity waitVehicleActivity);


    // WorkbenchFragment is also listed in FragmentComponent. Its dependencies must be bindable in
    // both graphs, or the component that lacks one fails to generate.
    void inject(WorkbenchFragment workbenchFragment);


    // Two classes injected from the same component instance share any @PerActivity-scoped object.
    // Unscoped bindings are built again for each inject call.
    void inject(AddProgramActivity addProgramActivity);


    void inject(AddProjectActivity addProjectActivity);


    void inject(ApplyWorkActivity applyWorkActivity);


    void inject(AttachmentManagementActivity attachmentManagementActivity);


    void inject(CancelAfterActivity cancelAfterActivity);


    void inject(CarPendingActivity carPendingActivity);


    void inject(ConfirmActivity confirmActivity);


    void inject(DemandActivity demandActivity);


    void inject(DemandPendingActivity demandPendingActivity);


    void inject(EvaluateActivity evaluateActivity);


    void inject(ExaminationSetActivity examinationSetActivity);


    void inject(ExitPermitDetailsActivity exitPermitDetailsActivity);


    void inject(ExitPermitExaminationActivity exitPermitExaminationActivity);


    void inject(MemberManagementActivity memberManagementActivity);


    void inject(ModifyRoleActivity modifyRoleActivity);


    void inject(ObjectionActivity objectionActivity);


    void inject(OfflineSigningActivity offlineSigningActivity);


    void inject(ProgramActivity programActivity);


    void inject(ScreeningBillsActivity screeningBillsActivity);


    void inject(ShowDemandActivity showDemandActivity);


    void inject(WorkReviewActivity workReviewActivity);


    void inject(WorkReviewListActivity workReviewListActivity);

    // Adding an overload here is enough for Dagger to generate the matching injection code. The
    // caller must still invoke it on a component instance built with an ApiComponent.
    void inject(RegisterActivity registerActivity);


}
