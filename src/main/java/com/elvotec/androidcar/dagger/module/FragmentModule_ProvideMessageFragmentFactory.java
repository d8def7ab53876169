/*
 * Dagger factory that gets a MessageFragment from the held FragmentModule.
 */
package com.elvotec.androidcar.dagger.module;

import com.elvotec.androidcar.ui.main.message.MessageFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideMessageFragmentFactory implements Factory<MessageFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideMessageFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public MessageFragment get() {
    // No caching here: every call reaches the module method again.
    return provideMessageFragment(module);
  }

  public static FragmentModule_ProvideMessageFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideMessageFragmentFactory(module);
  }

  public static MessageFragment provideMessageFragment(FragmentModule instance) {
    // A null from the module raises a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideMessageFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
