/*
 * A zero-argument Kotlin function object whose invoke builds a new HomeRemindAdapter; super(0)
 * declares arity zero to match Function0, and the shared INSTANCE is what SettingFragment hands to
 * lazy.
 */
package app.alarm.clock.listener;

import app.alarm.databinding.adapter.HomeRemindAdapter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the list adapter of {@link SettingFragment} on first use.
 */
public final class SettingFragmentViewModelFactory extends Lambda implements Function0 {
  public static final SettingFragmentViewModelFactory INSTANCE;
  static {
      INSTANCE = new SettingFragmentViewModelFactory();
  }

  public SettingFragmentViewModelFactory() {
    super(0);
  }

  @Override
  public final HomeRemindAdapter invoke() {
    return new HomeRemindAdapter();
  }
}
