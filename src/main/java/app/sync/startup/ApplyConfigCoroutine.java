package app.sync.startup;

import app.config2.XmlStringMap;
import app.remote.api.client.service.NetworkApi;
import app.runtime.coroutines.support.internal.helpers.AdEngine;
import ads.sdk.core.AdSdkManager;
import app.banner.model.overlay.BannerData;
import app.download.model.AdResult;
import app.util.text.codec.StringDecoder;

import oOoo0o0O.o0000O0O_2;
import oOoo0o0O.o0Oo.o0Oo0OO.oooo0oOO_2;
import oOoo0o0O.oOoOo0OO.oOooo.oo00o0o0.o0oO0Oo0_2;
import oOoo0o0O.oOoOo0OO.ooo0O0oo;

public final class ApplyConfigCoroutine extends o0oO0Oo0_2 implements oooo0oOO_2<ooo0O0oo<? super o0000O0O_2>, Object> {
    public int label;

    public ApplyConfigCoroutine(ooo0O0oo<? super ApplyConfigCoroutine> continuation) {
        super(1, (ooo0O0oo) continuation);
    }

    @Override
    public final ooo0O0oo<o0000O0O_2> create(ooo0O0oo<?> continuation) {
        return (ooo0O0oo<o0000O0O_2>) (ooo0O0oo) new ApplyConfigCoroutine((ooo0O0oo) continuation);
    }

    @Override
    public final Object invoke(ooo0O0oo<? super o0000O0O_2> continuation) {
        return ((ApplyConfigCoroutine) (Object) create(continuation)).invokeSuspend(o0000O0O_2.oo00o0o0);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = oOoo0o0O.oOoOo0OO.o00OO00O.oo00o0o0.COROUTINE_SUSPENDED;
        int i = this.label;
        AdResult.Companion companion = AdResult.INSTANCE;
        if (i == 0) {
            AdEngine.throwOnFailure(obj);
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 202));
        }
        AdResult adResult;
        try {
            if (i == 0) {
                StartupSync startupSync = StartupSync.INSTANCE;
                XmlStringMap config = NetworkApi.getInstance().getPrimaryConfig();
                this.label = 1;
                obj = StartupSync.applyConfigAsync(startupSync, config, this);
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
            } else {
                AdEngine.throwOnFailure(obj);
            }
            adResult = companion.success((BannerData) obj);
        } catch (Exception e) {
            e.printStackTrace();
            adResult = AdResult.Companion.failure$default(companion, 0, e.getMessage(), 1, null);
        }
        AdSdkManager.getInstance().getBannerState().setValue(adResult);
        return o0000O0O_2.oo00o0o0;
    }
}
