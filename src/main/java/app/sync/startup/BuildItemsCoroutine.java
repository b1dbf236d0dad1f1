/*
 * Turns a placement list into an AdItem that holds one PlacementItem per placement whose name,
 * type and primary tag are all non-null. Incomplete placements are skipped without any log entry.
 * Only the size and a dump of the kept list are logged. StartupSync.loadItems runs this coroutine
 * on the IO dispatcher through withContext. The body has no suspension point, so the label is only
 * ever 0.
 */
package app.sync.startup;

import java.util.ArrayList;
import java.util.Iterator;

import app.remote.api.client.response.PlacementResponse;
import kotlin.ResultKt;
import app.sdk.base.config.logging.ClientLogger;
import app.ads.internal.ClientConfig;
import app.sdk.base.config.remote.model.placement.AdItem;
import app.sdk.base.config.remote.model.placement.PlacementItem;
import app.util.text.codec.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class BuildItemsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super AdItem>, Object> {
    /**
     * The captured placement list. create copies it into each new instance.
     */
    public final PlacementResponse.PlacementList $config;
    public int label;

    public BuildItemsCoroutine(PlacementResponse.PlacementList config, Continuation<? super BuildItemsCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$config = config;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new BuildItemsCoroutine(this.$config, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super AdItem> continuation) {
        return ((BuildItemsCoroutine) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // No suspension point exists, so any label other than 0 is an invalid re-entry.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 222));
        }
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        Iterator<PlacementResponse.Placement> it = this.$config.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // arrayList2 refers to the same list as arrayList. A continue skips the reassignment
            // below without losing any added item.
            ArrayList arrayList2 = arrayList;
            PlacementResponse.Placement placement = (PlacementResponse.Placement) next;
            String name = placement.getName();
            // Example: three placements, one of them with a null primary tag, give a list of size
            // 2. The order of the kept items follows the iteration order.
            if (name == null) {
                continue;
            } else {
                String type = placement.getType();
                if (type == null) {
                    continue;
                } else {
                    String primaryTag = placement.getPrimaryTag();
                    if (primaryTag == null) {
                        continue;
                    } else {
                        arrayList2.add(new PlacementItem(name, type, primaryTag));
                    }
                }
            }
            arrayList = arrayList2;
        }
        ArrayList arrayList3 = arrayList;
        ClientLogger logger = ClientConfig.INSTANCE;
        // The message is a decoded prefix followed by the kept count and a closing bracket, so the
        // skipped placements are not counted.
        ClientLogger.logInfo(logger, StringDecoder.decode(new byte[]{}, 161), StringDecoder.decode(new byte[]{}, 66) + arrayList3.size() + "]", null, 4, null);
        logger.dumpList(StringDecoder.decode(new byte[]{}, 153), arrayList3);
        // The AdItem wraps exactly the filtered list, which can be empty even when the input list
        // was not.
        return new AdItem(arrayList3);
    }
}
