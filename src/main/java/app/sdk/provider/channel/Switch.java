/*
 * Four boolean state flags with two fixed implementations: EnabledSwitch answers true to all four
 * and DisabledSwitch false to all four. Companion holds one shared instance of each. Each instance
 * is created on first request through a Kotlin lazy value built from a factory singleton, so
 * getEnabled and getDisabled return the same object on every call.
 */
package app.sdk.provider.channel;

import kotlin.LazyKt;

import kotlin.Lazy;

public interface Switch {

    boolean isEnabled();

    boolean isVisible();

    boolean isReady();

    boolean isActive();

    final class EnabledSwitch implements Switch {

        @Override
        public boolean isActive() {
            return true;
        }

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public boolean isEnabled() {
            return true;
        }

        @Override
        public boolean isVisible() {
            return true;
        }
    }

    final class DisabledSwitch implements Switch {

        @Override
        public boolean isActive() {
            return false;
        }

        @Override
        public boolean isReady() {
            return false;
        }

        @Override
        public boolean isEnabled() {
            return false;
        }

        @Override
        public boolean isVisible() {
            return false;
        }
    }

    /**
     * This static field lets Java callers reach the companion as Switch.Companion.
     */
    Companion Companion = Switch.Companion.INSTANCE;

    final class Companion {

        /**
         * The private constructor leaves INSTANCE as the only companion.
         */
        private Companion() {}

        /**
         * LazyKt.lazy uses synchronized initialisation by default, so concurrent first calls still
         * build only one DisabledSwitch.
         */
        private static final Lazy<DisabledSwitch> disabledLazy = LazyKt.lazy(
                DisabledSwitchFactory.INSTANCE);

        private static final Lazy<EnabledSwitch> enabledLazy = LazyKt.lazy(
                EnabledSwitchFactory.INSTANCE);

        public static final Companion INSTANCE = new Switch.Companion();

        public final Switch getEnabled() {
            return enabledLazy.getValue();
        }

        public final Switch getDisabled() {
            return disabledLazy.getValue();
        }
    }
}
