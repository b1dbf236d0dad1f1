/*
 * Checks on the IO dispatcher whether any package key in the device info held by UsageCounter is
 * available on the device. The work completes with true when one is found and false otherwise.
 * release logs an analytics event, while doWork logs nothing.
 */
package app.probe.wifi;

import java.util.Iterator;

import kotlin.ResultKt;
import app.device.pkg.PackageChecker;
import app.logging.events.AppStarter;
import app.coroutine.SuspendTask;
import app.tracking.impl.Analytics;
import app.report.sign.DeviceInfo;
import app.usage.store.UsageCounter;
import app.util.text.codec.impl.StringDecoder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

public final class PackageInstalledCheck extends SuspendTask {
    @Override
    public String getType() {
        return StringDecoder.decode(new byte[]{}, 108);
    }

    @Override
    public Object doWork(Continuation<? super Boolean> continuation) {
        // The body runs on the IO dispatcher, and doWork suspends until its Boolean comes back.
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new PackageCheckBody(null), continuation);
    }

    @Override
    public void release() {
        Analytics.INSTANCE.logEvent(StringDecoder.decode(new byte[]{}, 187), StringDecoder.decode(new byte[]{}, 17));
    }

    /**
     * Suspend-lambda body: invoke creates a fresh instance via create and starts it with Unit, and
     * label stays 0 because the body never suspends.
     */
    static final class PackageCheckBody extends SuspendLambda implements Function2<Object, Object, Object> {
        int label;

        PackageCheckBody(Continuation continuation) {
            super(2, continuation);
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            Intrinsics.checkNotNullParameter(continuation, StringDecoder.decode(new byte[]{}, 21));
            return (Continuation<Unit>) (Continuation) new PackageCheckBody(continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((PackageCheckBody) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            if (this.label == 0) {
                // throwOnFailure rethrows only if the passed value carries a failure; invoke
                // passes Unit, so on that path execution simply continues.
                ResultKt.throwOnFailure(obj);
                // A null device info or a null key list leaves str null, so the check yields false
                // without testing any package.
                DeviceInfo config = UsageCounter.INSTANCE.getDeviceInfo().getValue();
                String str = null;
                if (config != null) {
                    Iterable iterable = config.getPkgKeyList();
                    if (iterable != null) {
                        // Takes the first configured package that is available on the device.
                        Iterator it = iterable.iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            Object next = it.next();
                            String key = (String) next;
                            // The scan stops at the first hit: for keys [a, b, c] with only b
                            // available, a is tested, b matches, and c is never tested.
                            if (PackageChecker.isPackageAvailable(AppStarter.getAppContext(), key)) {
                                str = key;
                                break;
                            }
                        }
                    }
                }
                String str2 = str;
                // Only whether a match exists is returned, and the matching key is dropped; an
                // empty key list also gives false.
                return str2 != null;
            }
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 51));
        }
    }
}
