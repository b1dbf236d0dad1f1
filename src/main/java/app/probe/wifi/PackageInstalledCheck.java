package app.probe.wifi;

import java.util.Iterator;

import app.runtime.support.coroutines.internal.bridge.AdEngine;
import app.device.pkg.PackageChecker;
import app.logging.events.AppStarter;
import app.coroutine.SuspendTask;
import app.tracking.impl.Analytics;
import app.sdk.core.usage.model.UsageConfig;
import app.usage.store.UsageCounter;
import app.util.text.codec.impl.StringDecoder;

import oOoo0o0O.o0000O0O_2;
import oOoo0o0O.oOoOo0OO.ooo0O0oo;
import oOoo0o0O.oOoOo0OO.oOooo.oo00o0o0.o0oO0Oo0_2;
import oOoo0o0O.o0Oo.o0Oo0OO.oOoo0o0O_2;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;

import oooOOo0o.oo00o0o0.oOOO0000;

public final class PackageInstalledCheck extends SuspendTask {
    @Override
    public String getType() {
        return StringDecoder.decode(new byte[]{}, 108);
    }

    @Override
    public Object doWork(ooo0O0oo<? super Boolean> continuation) {
        return AdEngine.withContext(oOOO0000.oo0ooOo0, new PackageCheckBody(null), continuation);
    }

    @Override
    public void release() {
        Analytics.logEvent(StringDecoder.decode(new byte[]{}, 187), StringDecoder.decode(new byte[]{}, 17));
    }

    static final class PackageCheckBody extends o0oO0Oo0_2 implements oOoo0o0O_2 {
        int label;

        PackageCheckBody(ooo0O0oo continuation) {
            super(2, continuation);
        }

        @Override
        public final ooo0O0oo<o0000O0O_2> create(Object obj, ooo0O0oo<?> continuation) {
            o0O00O0o_2.ooooooO0(continuation, StringDecoder.decode(new byte[]{}, 21));
            return (ooo0O0oo<o0000O0O_2>) (ooo0O0oo) new PackageCheckBody(continuation);
        }

        @Override
        public final Object invoke(Object obj, Object obj2) {
            return ((PackageCheckBody) (Object) create(obj, (ooo0O0oo) obj2)).invokeSuspend(o0000O0O_2.oo00o0o0);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            if (this.label == 0) {
                AdEngine.throwOnFailure(obj);
                UsageConfig config = (UsageConfig) UsageCounter.getInstance().getConfig();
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
                            if (PackageChecker.isPackageAvailable(AppStarter.getAppContext(), key)) {
                                str = key;
                                break;
                            }
                        }
                    }
                }
                String str2 = str;
                return str2 != null;
            }
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 51));
        }
    }
}
