/*
 * Provides a boolean read from app resources through ResourceLookup, using the running Application
 * and a key from NativeBridge. RewardTaskProvider passes INSTANCE to a lazy holder, so invoke runs
 * once there and its boxed result is cached.
 */
package app.media.playback.ui;

import android.app.Application;

import com.vhu.x.NativeBridge;

import app.config.xml.ResourceLookup;
import app.ui.base.AppHost;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Reads the boolean flag behind RewardTaskProvider.isEnabled().
public final class FeatureEnabledCheck extends Lambda implements Function0 {
    /**
     * Holds no state, so one shared copy serves every caller.
     */
    public static final FeatureEnabledCheck INSTANCE = new FeatureEnabledCheck();

    @Override
    public Object invoke() {
        return isFeatureEnabled();
    }

    public final boolean isFeatureEnabled() {
        ResourceLookup resourceLookup = ResourceLookup.INSTANCE;
        Application application = AppHost.instance.getApplication();
        String key = NativeBridge.decodeString(new byte[]{}, 170);
        return resourceLookup.getBooleanResource(application, key);
    }

    public FeatureEnabledCheck() {
        super(0);
    }
}
