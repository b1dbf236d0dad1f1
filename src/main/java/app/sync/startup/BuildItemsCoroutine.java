package app.sync.startup;

import java.util.ArrayList;
import java.util.Iterator;

import app.remote.api.client.response.PlacementResponse;
import app.runtime.coroutines.support.internal.helpers.AdEngine;
import app.sdk.base.config.logging.ClientLogger;
import app.ads.internal.ClientConfig;
import app.sdk.base.config.remote.model.placement.AdItem;
import app.sdk.base.config.remote.model.placement.PlacementItem;
import app.util.text.codec.StringDecoder;

import oOoo0o0O.o0000O0O_2;
import oOoo0o0O.o0Oo.o0Oo0OO.oOoo0o0O_2;
import oOoo0o0O.oOoOo0OO.oOooo.oo00o0o0.o0oO0Oo0_2;
import oOoo0o0O.oOoOo0OO.ooo0O0oo;

import oooOOo0o.oo00o0o0.oOOooOoO;

public final class BuildItemsCoroutine extends o0oO0Oo0_2 implements oOoo0o0O_2<oOOooOoO, ooo0O0oo<? super AdItem>, Object> {
    public final PlacementResponse.PlacementList $config;
    public int label;

    public BuildItemsCoroutine(PlacementResponse.PlacementList config, ooo0O0oo<? super BuildItemsCoroutine> continuation) {
        super(2, (ooo0O0oo) continuation);
        this.$config = config;
    }

    @Override
    public final ooo0O0oo<o0000O0O_2> create(Object obj, ooo0O0oo<?> continuation) {
        return (ooo0O0oo<o0000O0O_2>) (ooo0O0oo) new BuildItemsCoroutine(this.$config, (ooo0O0oo) continuation);
    }

    @Override
    public final Object invoke(oOOooOoO scope, ooo0O0oo<? super AdItem> continuation) {
        return ((BuildItemsCoroutine) (Object) create(scope, continuation)).invokeSuspend(o0000O0O_2.oo00o0o0);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 222));
        }
        AdEngine.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        Iterator<PlacementResponse.Placement> it = this.$config.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            ArrayList arrayList2 = arrayList;
            PlacementResponse.Placement placement = (PlacementResponse.Placement) next;
            String name = placement.getName();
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
        ClientLogger.logInfo(logger, StringDecoder.decode(new byte[]{}, 161), StringDecoder.decode(new byte[]{}, 66) + arrayList3.size() + "]", null, 4, null);
        logger.dumpList(StringDecoder.decode(new byte[]{}, 153), arrayList3);
        return new AdItem(arrayList3);
    }
}
