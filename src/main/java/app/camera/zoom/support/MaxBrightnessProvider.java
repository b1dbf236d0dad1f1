package app.camera.zoom.support;

import android.content.res.Resources;

import java.util.Objects;

import o00OO00O.o00OO00O.oOoOoo.o0Oo0OO.oo0ooOo0.oOO0ooOo.o0000O0O_2;

import oOoo0o0O.ooo0O0oo;
import oOoo0o0O.o0Oo.o0Oo0OO.oo00o0o0;
import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;

public final class MaxBrightnessProvider extends o00OO00O.oooo0oOO.oo00o0o0.o0Oo0OO.oo00o0o0 {
    public final ooo0O0oo maxBrightness;

    public MaxBrightnessProvider() {
        // Reads the platform's maximum screen brightness, falling back to 255.
        final class BrightnessLookup extends oOoOo0OO_2 implements oo00o0o0 {

            public BrightnessLookup() {
                super(0);
            }

            @Override
            public Object invoke() {
                Objects.requireNonNull(MaxBrightnessProvider.this);
                int integer;
                try {
                    Resources system = Resources.getSystem();
                    // getIdentifier returns 0 when the platform has no such resource. That case
                    // and any exception during lookup fall back to 255, the top of the 8-bit
                    // range.
                    int identifier = system.getIdentifier("config_screenBrightnessSettingMaximum", "integer", "android");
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
        this.maxBrightness = o0000O0O_2.o0O00OO(new BrightnessLookup());
    }
}
