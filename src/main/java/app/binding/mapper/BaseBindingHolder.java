/*
 * Defines a view model whose only state is a static string decoded once at class initialization,
 * plus an empty companion holder created alongside it.
 */
package app.binding.mapper;

import com.vhu.x.NativeBridge;

import app.mvvm.base.BaseViewModel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BaseBindingHolder extends BaseViewModel {
    public static final Companion companion = new Companion(null);

    /**
     * Decoded through NativeBridge a single time when the class initializes, then shared by every
     * instance.
     */
    public static final String lookupString = NativeBridge.decodeString(new byte[]{},244);

    @Override
    public void destroy() {
        // Adds no teardown of its own; all cleanup comes from the base view model.
        super.destroy();
    }
    public static final class Companion {
        private Companion() {
        }

        // Marker constructor used by the static field initializer.
        public Companion(DefaultConstructorMarker marker) {
            // The marker argument is ignored; construction goes straight to the private
            // constructor.
            this();
        }
    }
}
