/*
 * Sets MainActivity's injected dependencies: the presenter through the base activity's injector,
 * and the four tab fragments by direct assignment to package-private fields. Each Provider is
 * asked once per injectMembers call, so whether the fragments are new or shared instances depends
 * on the providers.
 */
package com.elvotec.androidcar.ui.main;

import com.elvotec.androidcar.ui.main.home.HomeNewFragment;
import com.elvotec.androidcar.ui.main.member.MemberFragment;
import com.elvotec.androidcar.ui.main.order.OrderFragment;
import com.elvotec.androidcar.ui.main.workbench.WorkbenchFragment;
import com.vs.library.base.BaseMvpActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  private final Provider<HomeNewFragment> mHomeNewFragmentProvider;

  private final Provider<OrderFragment> mOrderFragmentProvider;

  private final Provider<WorkbenchFragment> mWorkbenchFragmentProvider;

  private final Provider<MemberFragment> mMemberFragmentProvider;

  public MainActivity_MembersInjector(Provider<MainPresenter> mPresenterProvider,
      Provider<HomeNewFragment> mHomeNewFragmentProvider,
      Provider<OrderFragment> mOrderFragmentProvider,
      Provider<WorkbenchFragment> mWorkbenchFragmentProvider,
      Provider<MemberFragment> mMemberFragmentProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mHomeNewFragmentProvider = mHomeNewFragmentProvider;
    this.mOrderFragmentProvider = mOrderFragmentProvider;
    this.mWorkbenchFragmentProvider = mWorkbenchFragmentProvider;
    this.mMemberFragmentProvider = mMemberFragmentProvider;
  }

  /**
   * Same as the constructor; the arguments go in the order presenter, home, order, workbench,
   * member, and each must match its provider's role.
   */
  public static MembersInjector<MainActivity> create(Provider<MainPresenter> mPresenterProvider,
      Provider<HomeNewFragment> mHomeNewFragmentProvider,
      Provider<OrderFragment> mOrderFragmentProvider,
      Provider<WorkbenchFragment> mWorkbenchFragmentProvider,
      Provider<MemberFragment> mMemberFragmentProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider, mHomeNewFragmentProvider,
        mOrderFragmentProvider, mWorkbenchFragmentProvider, mMemberFragmentProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The presenter goes in first through BaseMvpActivity_MembersInjector, then the fragments in
    // tab order; no step reads a field set by an earlier one, so the order does not change the
    // result.
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMHomeNewFragment(instance, mHomeNewFragmentProvider.get());
    injectMOrderFragment(instance, mOrderFragmentProvider.get());
    injectMWorkbenchFragment(instance, mWorkbenchFragmentProvider.get());
    injectMMemberFragment(instance, mMemberFragmentProvider.get());
  }

  /**
   * Static, so a single field can also be set on its own; it relies on
   * MainActivity.mHomeNewFragment being non-private and in this package, as do the three setters
   * below.
   */
  public static void injectMHomeNewFragment(MainActivity instance,
      HomeNewFragment mHomeNewFragment) {
    instance.mHomeNewFragment = mHomeNewFragment;
  }

  public static void injectMOrderFragment(MainActivity instance, OrderFragment mOrderFragment) {
    instance.mOrderFragment = mOrderFragment;
  }

  public static void injectMWorkbenchFragment(MainActivity instance,
      WorkbenchFragment mWorkbenchFragment) {
    instance.mWorkbenchFragment = mWorkbenchFragment;
  }

  public static void injectMMemberFragment(MainActivity instance, MemberFragment mMemberFragment) {
    instance.mMemberFragment = mMemberFragment;
  }
}
