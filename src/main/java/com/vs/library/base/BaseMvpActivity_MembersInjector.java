/*
 * Fills BaseMvpActivity's mPresenter for Dagger, taking the presenter from a Provider; the field
 * must be set during initInject so onCreate can attach it.
 */
package com.vs.library.base;

import com.vs.library.mvp.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseMvpActivity_MembersInjector<P extends BasePresenter> implements MembersInjector<BaseMvpActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseMvpActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseMvpActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new BaseMvpActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseMvpActivity<P> instance) {
    // Asks the provider on each call, so whether a new presenter comes back depends on its scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends BasePresenter> void injectMPresenter(BaseMvpActivity<P> instance,
      P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
