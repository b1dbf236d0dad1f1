/*
 * Fetches the placement config from NetworkApi, builds an AdItem through
 * StartupSync.loadItemsAsync, and stores a success or failure AdResult in the placement state. It
 * then calls startSync and uploadItems. Its result is the Job returned by uploadItems, or null
 * when no upload is launched. StartupSync.setEnabled launches it.
 */
package app.sync.startup;

import app.remote.api.client.response.PlacementResponse;
import app.remote.api.client.service.NetworkApi;
import kotlin.ResultKt;
import ads.sdk.core.AdSdkManager;
import app.sdk.base.config.remote.model.placement.AdItem;
import app.download.model.AdResult;
import app.util.text.codec.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;

public final class LoadItemsCoroutine extends SuspendLambda implements Function1<Continuation<? super Job>, Object> {
    public int label;

    public LoadItemsCoroutine(Continuation<? super LoadItemsCoroutine> continuation) {
        super(1, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadItemsCoroutine((Continuation) continuation);
    }

    @Override
    public final Object invoke(Continuation<? super Job> continuation) {
        return ((LoadItemsCoroutine) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        AdResult.Companion companion = AdResult.INSTANCE;
        if (i == 0) {
            // First entry. throwOnFailure rethrows only if the start value carries a failure.
            ResultKt.throwOnFailure(obj);
        } else if (i != 1) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 227));
        }
        AdResult adResult;
        try {
            if (i == 0) {
                StartupSync startupSync = StartupSync.INSTANCE;
                PlacementResponse placementConfig = NetworkApi.getInstance().getPlacementConfig();
                // The label is set before the call, so a resumed run only unwraps the delivered
                // AdItem or failure.
                this.label = 1;
                obj = StartupSync.loadItemsAsync(startupSync, placementConfig, this);
                if (obj == coroutineSuspended) {
                    return coroutineSuspended;
                }
            } else {
                ResultKt.throwOnFailure(obj);
            }
            adResult = companion.success((AdItem) obj);
        } catch (Exception e) {
            e.printStackTrace();
            // A null config, an empty group list (both rejected by loadItems), a fetch error or a
            // rethrown failure become a failure result carrying the exception message.
            adResult = AdResult.Companion.failure$default(companion, 0, e.getMessage(), 1, null);
        }
        // The state has to be written before startSync, because startSync reads it and does
        // nothing unless it holds a success.
        AdSdkManager.getInstance().getPlacementState().setValue(adResult);
        StartupSync startupSync2 = StartupSync.INSTANCE;
        // The Job from startSync is discarded. uploadItems runs even after a failed load, because
        // it checks AdController's config rather than the placement state.
        startupSync2.startSync();
        return startupSync2.uploadItems();
    }
}
