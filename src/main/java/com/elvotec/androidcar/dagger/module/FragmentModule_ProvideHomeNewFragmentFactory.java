/*
 * Dagger factory that gets a HomeNewFragment from the held FragmentModule.
 */
package com.elvotec.androidcar.dagger.module;

import com.elvotec.androidcar.ui.main.home.HomeNewFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideHomeNewFragmentFactory implements Factory<HomeNewFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideHomeNewFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public HomeNewFragment get() {
    // No caching here: every call reaches the module method again.
    return provideHomeNewFragment(module);
  }

  public static FragmentModule_ProvideHomeNewFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideHomeNewFragmentFactory(module);
  }

  public static HomeNewFragment provideHomeNewFragment(FragmentModule instance) {
    // A null from the module raises a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideHomeNewFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
