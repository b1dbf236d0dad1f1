/*
 * A view model that exposes the device's maximum screen brightness as a lazily computed Integer.
 * The lookup reads the platform integer resource by name from the system Resources. It falls back
 * to 255 when the resource is missing or the lookup throws. The value is computed on first access
 * and cached afterwards.
 */
package app.camera.zoom.support;

import android.content.res.Resources;

import java.util.Objects;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MaxBrightnessProvider extends app.mvvm.base.BaseViewModel {
    public final Lazy maxBrightness;

    public MaxBrightnessProvider() {
        // Reads the platform's maximum screen brightness, falling back to 255.
        final class BrightnessLookup extends Lambda implements Function0 {

            public BrightnessLookup() {
                super(0);
            }

            @Override
            public Object invoke() {
                Objects.requireNonNull(MaxBrightnessProvider.this);
                int integer;
                try {
                    Resources system = Resources.getSystem();
                    int identifier = system.getIdentifier("config_screenBrightnessSettingMaximum", "integer", "android");
                    // getIdentifier returns 0 when no resource with that name, type and package
                    // exists, so 0 selects the fallback.
                    if (identifier != 0) {
                        integer = system.getInteger(identifier);
                    } else {
                        integer = 255;
                    }
                } catch (Exception e) {
                    integer = 255;
                }
                return integer;
            }
        }
        // The lookup does not run until maxBrightness.getValue() is first called.
        this.maxBrightness = LazyKt.lazy(new BrightnessLookup());
    }
}
