/*
 * Dagger factory that gets a WorkbenchFragment from the held FragmentModule.
 */
package com.elvotec.androidcar.dagger.module;

import com.elvotec.androidcar.ui.main.workbench.WorkbenchFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentModule_ProvideWorkbenchFragmentFactory implements Factory<WorkbenchFragment> {
  private final FragmentModule module;

  public FragmentModule_ProvideWorkbenchFragmentFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public WorkbenchFragment get() {
    // No caching here: every call reaches the module method again.
    return provideWorkbenchFragment(module);
  }

  public static FragmentModule_ProvideWorkbenchFragmentFactory create(FragmentModule module) {
    return new FragmentModule_ProvideWorkbenchFragmentFactory(module);
  }

  public static WorkbenchFragment provideWorkbenchFragment(FragmentModule instance) {
    // A null from the module raises a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideWorkbenchFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
