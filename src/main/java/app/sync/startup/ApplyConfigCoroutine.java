/*
 * Fetches the primary config from NetworkApi, turns it into a BannerData through
 * StartupSync.applyConfigAsync, and stores a success or failure AdResult in the banner state of
 * AdSdkManager. The label field records where execution resumes. It is 0 on the first entry and 1
 * after the config call may have suspended; any other value raises an IllegalStateException.
 * StartupSync.setPaused launches this coroutine.
 */
package app.sync.startup;

import app.config2.XmlStringMap;
import app.remote.api.client.service.NetworkApi;
import kotlin.ResultKt;
import ads.sdk.core.AdSdkManager;
import app.banner.model.overlay.BannerData;
import app.download.model.AdResult;
import app.util.text.codec.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

public final class ApplyConfigCoroutine extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    /**
     * Resume point of the state machine: 0 before the config call, 1 when re-entered with that
     * call's result in obj.
     */
    public int label;

    public ApplyConfigCoroutine(Continuation<? super ApplyConfigCoroutine> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ApplyConfigCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Continuation<? super Unit> continuation) {
        // Each invoke builds a fresh instance through create and runs it from label 0, so runs do
        // not share a label.
        return ((ApplyConfigCoroutine) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        AdResult.Companion companion = AdResult.INSTANCE;
        if (i == 0) {
            // On the first entry obj is the start value, and throwOnFailure rethrows only if it
            // carries a failure.
            ResultKt.throwOnFailure(obj);
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 202));
        }
        AdResult adResult;
        try {
            if (i == 0) {
                StartupSync startupSync = StartupSync.INSTANCE;
                XmlStringMap config = NetworkApi.getInstance().getPrimaryConfig();
                // The label is set before the call, so a resumed run takes the else branch and
                // only unwraps the delivered result.
                this.label = 1;
                obj = StartupSync.applyConfigAsync(startupSync, config, this);
                // A suspended call returns the marker here; the later re-entry with label 1 brings
                // the BannerData, or a failure, in obj.
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
            } else {
                ResultKt.throwOnFailure(obj);
            }
            adResult = companion.success((BannerData) obj);
        } catch (Exception e) {
            e.printStackTrace();
            adResult = AdResult.Companion.failure$default(companion, 0, e.getMessage(), 1, null);
        }
        // Reached on both paths, so every completed run writes exactly one result to the banner
        // state.
        AdSdkManager.getInstance().getBannerState().setValue(adResult);
        return Unit.INSTANCE;
    }
}
