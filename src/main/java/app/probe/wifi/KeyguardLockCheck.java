/*
 * Reports a keyguard check as a suspend task whose work always completes with false. Before that,
 * it asks the KeyguardManager whether the screen is locked and logs an analytics event only when
 * it is not; release does nothing.
 */
package app.probe.wifi;

import android.app.KeyguardManager;

import com.shield.x.NativeBridge;

import app.logging.events.AppStarter;
import app.coroutine.SuspendTask;
import app.tracking.impl.Analytics;
import app.util.text.codec.impl.StringDecoder;

import kotlin.coroutines.Continuation;

public final class KeyguardLockCheck extends SuspendTask {
    private final boolean isKeyguardLocked2() {
        String serviceName = NativeBridge.decodeString(new byte[]{}, 228);
        // When the decoded name is empty, the service is looked up by class instead of by name.
        Object systemService = serviceName.isEmpty() ? AppStarter.getAppContext().getSystemService(KeyguardManager.class) : AppStarter.getAppContext().getSystemService(serviceName);
        if (systemService != null) {
            return ((KeyguardManager) systemService).isKeyguardLocked();
        }
        // A null service ends the check with a NullPointerException instead of a result.
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, 89));
    }

    @Override
    public String getType() {
        return StringDecoder.decode(new byte[]{}, 55);
    }

    @Override
    public Object doWork(Continuation<? super Boolean> continuation) {
        if (!isKeyguardLocked2()) {
            Analytics.INSTANCE.logEvent(NativeBridge.decodeString(new byte[]{}, 176), StringDecoder.decode(new byte[]{}, 112));
        }
        return Boolean.valueOf(false);
    }

    @Override
    public void release() {
    }
}
