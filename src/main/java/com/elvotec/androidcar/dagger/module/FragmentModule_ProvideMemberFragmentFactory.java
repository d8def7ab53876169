/*
 * Dagger factory that gets a MemberFragment from the held FragmentModule.
 */
package com.elvotec.androidcar.dagger.module;

import com.elvotec.androidcar.ui.main.member.MemberFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideMemberFragmentFactory implements Factory<MemberFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideMemberFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public MemberFragment get() {
    // No caching here: every call reaches the module method again.
    return provideMemberFragment(module);
  }

  public static FragmentModule_ProvideMemberFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideMemberFragmentFactory(module);
  }

  public static MemberFragment provideMemberFragment(FragmentModule instance) {
    // A null from the module raises a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideMemberFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
