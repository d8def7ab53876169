/*
 * Dagger factory that gets an OrderFragment from the held FragmentModule.
 */
package com.elvotec.androidcar.dagger.module;

import com.elvotec.androidcar.ui.main.order.OrderFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideOrderFragmentFactory implements Factory<OrderFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideOrderFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public OrderFragment get() {
    // No caching here: every call reaches the module method again.
    return provideOrderFragment(module);
  }

  public static FragmentModule_ProvideOrderFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideOrderFragmentFactory(module);
  }

  public static OrderFragment provideOrderFragment(FragmentModule instance) {
    // A null from the module raises a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideOrderFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
