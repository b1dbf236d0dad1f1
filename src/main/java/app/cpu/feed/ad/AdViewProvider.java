/*
 * Turns a list of ItemDetail records into ItemDetails entries, stores them with a NamePair on the
 * AppRuntime base, and wires click handling for each entry. buildItems gives every entry its own
 * ClickBinder. When a ViewBundle is later passed to that binder's accept, it takes the anchor
 * view's context and sets one shared listener on each primary view. A click opens WebViewActivity
 * with the entry's author and owner, then calls dispatchUnbind. The launcher's result callback
 * logs the result and calls dispatchAttach; both dispatches carry the provider's summary, the
 * stored context and the entry.
 */
package app.cpu.feed.ad;

import android.content.Context;
import android.view.View;

import app.logging.debug.TaggedLogger;
import app.auth.TokenStore;
import app.ads.ItemDetails;
import app.ads.NamePair;
import app.ads.ViewBundle;
import app.download.model.ValueConsumer;
import app.cache.files.AppHolder;
import app.plugin.bridge.ListenerDispatcher;
import app.util.text.codec.core.StringDecoder;

import com.nativelib.x.NativeBridge;
import com.talvelor.browser.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AdViewProvider extends AppRuntime {
    /**
     * A copy of the id also passed to the base constructor; the getId override returns this copy.
     */
    private final String id;

    public AdViewProvider(String id) {
        super(id);
        Intrinsics.checkNotNullParameter(id, StringDecoder.decode(new byte[]{}, 120));
        this.id = id;
    }

    /**
     * A null list throws from the Kotlin check below, but state is not checked and may be null.
     * Entries keep input order, and the whole new list replaces earlier items in one setItems call
     * before setState runs.
     */
    public final void buildItems(NamePair state, List<ItemDetail> list) {
        Intrinsics.checkNotNullParameter(list, NativeBridge.decodeString(new byte[]{}, 61));
        ArrayList arrayList = new ArrayList();
        for (ItemDetail itemDetail : list) {
            ItemDetails itemDetails = new ItemDetails();
            // Fields move across under different names: title becomes author, tag becomes url,
            // page URL becomes subtitle, image id list becomes tags and user name becomes owner,
            // while description is always empty.
            itemDetails.setAuthor(itemDetail.getTitle());
            itemDetails.setDescription("");
            itemDetails.setUrl(itemDetail.getTag());
            itemDetails.setSubtitle(itemDetail.getPageUrl());
            itemDetails.setTags(itemDetail.getImageIdList());
            itemDetails.setOwner(itemDetail.getUserName());
            itemDetails.setNote(StringDecoder.decode(new byte[]{}, 5));
            itemDetails.setClickListener(new ClickBinder(itemDetails));
            itemDetails.setHolder(state);
            // A null tag list counts as zero tags, so it yields type 0 just like an empty one.
            List<String> list2 = itemDetails.getTags();
            // type 1 when the item carries at least one tag
            itemDetails.setType((list2 == null ? 0 : list2.size()) > 0 ? 1 : 0);
            arrayList.add(itemDetails);
        }
        setItems(arrayList);
        setState(state);
    }

    @Override
    public String getId() {
        return this.id;
    }

    /**
     * Holds one entry and the Context used for launching and dispatching; the context starts as
     * the application context and is replaced on each accept call.
     */
    public final class ClickBinder implements ValueConsumer<ViewBundle> {
        private final ItemDetails item;
        private Context context;
        private final View.OnClickListener clickListener;

        public ClickBinder(ItemDetails itemDetails) {
            Intrinsics.checkNotNullParameter(AdViewProvider.this, NativeBridge.decodeString(new byte[]{}, 32));
            Intrinsics.checkNotNullParameter(itemDetails, NativeBridge.decodeString(new byte[]{}, 203));
            this.item = itemDetails;
            Context context = AppHolder.instance.getContext();
            this.context = context;
            // One listener is created per binder and reused for every view bound in accept.
            this.clickListener = view -> onItemClick(this, AdViewProvider.this, view);
        }

        private static final void onItemClick(ClickBinder binder, AdViewProvider outer, View view) {
            Intrinsics.checkNotNullParameter(binder, NativeBridge.decodeString(new byte[]{}, 219));
            Intrinsics.checkNotNullParameter(outer, StringDecoder.decode(new byte[]{}, 211));
            // A null author or owner reaches the launcher as an empty string, and the literal 1 is
            // passed through unchanged.
            String author = binder.getItem().getAuthor();
            String owner = binder.getItem().getOwner();
            WebViewActivity.LAUNCHER.startActivity(
                    binder.context,
                    author == null ? "" : author,
                    owner == null ? "" : owner,
                    1,
                    // 回调
                    result -> onResultReceived(outer, binder, result));
            // Runs as soon as startActivity returns, so it does not wait for the result callback.
            ListenerDispatcher.instance.dispatchUnbind(
                    outer.getSummary(),
                    binder.context,
                    binder.getItem());
        }

        private static final void onResultReceived(AdViewProvider outer, ClickBinder binder, Boolean result) {
            Intrinsics.checkNotNullParameter(outer, StringDecoder.decode(new byte[]{}, 143));
            Intrinsics.checkNotNullParameter(binder, NativeBridge.decodeString(new byte[]{}, 71));
            // The boxed result may be null and is then logged as the text null; the attach
            // dispatch follows for the same entry.
            TaggedLogger.logEvent(TokenStore.instance,
                    NativeBridge.decodeString(new byte[]{}, 19),
                    Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 220), result),
                    null, 4, null);
            ListenerDispatcher.instance.dispatchAttach(
                    outer.getSummary(),
                    binder.context,
                    binder.getItem());
        }

        @Override
        public void accept(ViewBundle t) {
            Intrinsics.checkNotNullParameter(t, StringDecoder.decode(new byte[]{}, 25));
            Context context = t.getAnchor().getContext();
            Intrinsics.checkNotNullExpressionValue(context, StringDecoder.decode(new byte[]{}, 58));
            // The click listener is only set here, so every click uses a context taken from a
            // bound view rather than the initial application context.
            this.context = context;
            for (View view : (t).getPrimaryViewList()) {
                view.setOnClickListener(this.clickListener);
            }
        }

        public final ItemDetails getItem() {
            return this.item;
        }
    }
}
