/*
 * Turns a news-feed SDK's callbacks into this section's item list and into events for the plugin
 * dispatcher. A CpuAdListener, bound to one feed, hands over at most one result: a failure for an
 * error or an empty load, or the feed itself after convertItems has mapped each IBasicCPUData into
 * an ItemDetails and setItems has stored the list. Every item except those of layout type 5 gets a
 * holder lambda. When the UI calls that lambda with a ViewBundle, the views are registered with
 * the SDK, and a NativeStatusCallback for that item then turns status reports into dispatcher
 * calls.
 */
package app.cpu.feed.ad;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.baidu.mobads.sdk.api.NativeCPUManager;
import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ads.ItemDetails;
import app.ads.ViewBundle;
import app.auth.TokenStore;
import app.cache.files.AppHolder;
import app.codec.format.ByteStringDecoder;
import app.codec.text.StringDecoder;
import app.config.rule.TaskConfig;
import analytics.core.ApiResult;
import app.download.model.ValueConsumer;
import app.logging.debug.TaggedLogger;
import app.plugin.bridge.ListenerDispatcher;
import app.remote.data.SessionConfig;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * CPU 新闻流
 */
public final class CpuAdFeed extends BaseSection {

    /**
     * The single Companion instance; the class has no members and a private constructor, so this
     * field is the only way to reach it.
     */
    public static final Companion Companion = new Companion();

    public static final String LOG_TAG = NativeBridge.decodeString(new byte[]{}, 210);

    /**
     * Keeps the constructor id so getId can return it directly.
     */
    private final String posId;

    public CpuAdFeed(String id) {
        super(id);
        posId = id;
    }

    @Override
    @NotNull
    public String getId() {
        return posId;
    }

    /**
     * Inner class, so loaded items are stored on the enclosing feed and that same feed is reported
     * as the success value.
     */
    public final class CpuAdListener implements NativeCPUManager.CPUAdListener {
        @NotNull
        private final ValueConsumer<ApiResult<BaseSection>> callback;
        /**
         * Set by whichever of onAdError or onAdLoaded runs first; compareAndSet makes that one
         * call win even if the SDK calls back from different threads.
         */
        @NotNull
        private final AtomicBoolean notified;

        public CpuAdListener(@NotNull ValueConsumer<ApiResult<BaseSection>> callback) {
            this.callback = callback;
            notified = new AtomicBoolean(false);
        }

        /**
         * Logs the reason and code, then reports a failure carrying the SDK code, with a fixed
         * message in place of a null reason.
         */
        @Override
        public void onAdError(@Nullable String reason, int code) {
            TaggedLogger.log(TokenStore.INSTANCE,
                    NativeBridge.decodeString(new byte[]{}, 132),
                    NativeBridge.decodeString(new byte[]{}, 53) + reason + NativeBridge.decodeString(new byte[]{}, 164) + code,
                    null, 4, null);
            // After any earlier result this is false, so a repeated error, or an error after a
            // load, is only logged.
            if (notified.compareAndSet(false, true)) {
                callback.accept(ApiResult.FACTORY.create(code,
                        reason == null ? StringDecoder.decodeString(new byte[]{}, 11) : reason));
            }
        }

        @Override
        public void onAdLoaded(@Nullable List<IBasicCPUData> ads) {
            if (notified.compareAndSet(false, true)) {
                // The flag is already set here, so a null or empty list ends the listener with a
                // failure and leaves the feed's items unchanged.
                if (ads == null || ads.isEmpty()) {
                    callback.accept(ApiResult.ResultFactory.create$default(ApiResult.FACTORY, 0, StringDecoder.decodeString(new byte[]{}, 33), 1, null));
                    return;
                }
                // convertItems may skip entries, so this list can be shorter than ads or even
                // empty; success is still reported in that case.
                @NotNull
                List<ItemDetails> items = CpuAdFeed.convertItems(CpuAdFeed.this, ads);
                // Stored before the callback runs, so the consumer already sees the new items on
                // the feed it receives.
                CpuAdFeed.this.setItems(items);
                TaggedLogger.log(TokenStore.INSTANCE,
                        NativeBridge.decodeString(new byte[]{}, 179),
                        Intrinsics.stringPlus(StringDecoder.decodeString(new byte[]{}, 239), items.size()),
                        null, 4, null);
                callback.accept(ApiResult.FACTORY.success(CpuAdFeed.this));
            }
        }

        /**
         * Only logs the position and reason; no item is removed.
         */
        @Override
        public void onDisLikeAdClick(int position, @Nullable String reason) {
            String tag = NativeBridge.decodeString(new byte[]{}, 199);
            StringBuilder builder = new StringBuilder();
            ByteStringDecoder.appendDecoded(new byte[]{}, 143, builder, position);
            TaggedLogger.log(TokenStore.INSTANCE,
                    tag,
                    builder.append(StringDecoder.decodeString(new byte[]{}, 207)).append((Object) reason).toString(),
                    null, 4, null);
        }

        /**
         * Leaving the landing page fires an attach event with the feed's summary, the app context
         * and a new, empty ItemDetails.
         */
        @Override
        public void onExitLp() {
            TaggedLogger.log(TokenStore.INSTANCE,
                    StringDecoder.decodeString(new byte[]{}, 24),
                    StringDecoder.decodeString(new byte[]{}, 8),
                    null, 4, null);
            ListenerDispatcher.instance.dispatchAttach(getSummary(), AppHolder.Companion.getContext(), new ItemDetails());
        }

        /**
         * Acts only on one event value in the map, and then only when a second key holds one given
         * value; every other event is ignored and the post-back listener is not used.
         */
        @Override
        public void onLpCustomEventCallBack(@Nullable HashMap<String, Object> map,
                                            @Nullable NativeCPUManager.DataPostBackListener listener) {
            Object event = (map == null) ? null : map.get(StringDecoder.decodeString(new byte[]{}, 61));
            // areEqual accepts null, so a null map yields a null event and returns here, before
            // map.get below could be called on null.
            if (!Intrinsics.areEqual(event, StringDecoder.decodeString(new byte[]{}, 227))) {
                return;
            }
            if (Intrinsics.areEqual(map.get(StringDecoder.decodeString(new byte[]{}, 2)),
                    StringDecoder.decodeString(new byte[]{}, 19))) {
                ListenerDispatcher.instance.dispatchInit(getSummary(),
                        AppHolder.Companion.getContext(),
                        new TaskConfig(NativeBridge.decodeString(new byte[]{}, 10)));
            }
        }

        /**
         * Video download results are only logged, both on failure and on success.
         */
        @Override
        public void onVideoDownloadFailed() {
            TaggedLogger.log(TokenStore.INSTANCE,
                    NativeBridge.decodeString(new byte[]{}, 207),
                    StringDecoder.decodeString(new byte[]{}, 80),
                    null, 4, null);
        }

        @Override
        public void onVideoDownloadSuccess() {
            TaggedLogger.log(TokenStore.INSTANCE,
                    NativeBridge.decodeString(new byte[]{}, 195),
                    StringDecoder.decodeString(new byte[]{}, 154),
                    null, 4, null);
        }
    }

    /**
     * One instance is created per view registration, bound to the item those views show; the
     * item's layout type picks the dispatcher call in onNotifyPerformance.
     */
    public final class NativeStatusCallback implements IBasicCPUData.CpuNativeStatusCB {

        private final ItemDetails item;

        public NativeStatusCallback(ItemDetails item) {
            this.item = item;
        }

        @Override
        public void onAdDownloadWindowShow() {
            TaggedLogger.log(TokenStore.INSTANCE,
                    StringDecoder.decodeString(new byte[]{}, 242),
                    StringDecoder.decodeString(new byte[]{}, 173),
                    null, 4, null);
        }

        /**
         * Logs the status type together with the amount.
         */
        @Override
        public void onAdStatusChanged(@Nullable String type, int amount) {
            String tag = NativeBridge.decodeString(new byte[]{}, 203);
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decodeString(new byte[]{}, 84)).append((Object) type);
            TaggedLogger.log(TokenStore.INSTANCE,
                    tag,
                    ByteStringDecoder.formatDecoded(new byte[]{}, 87, builder, amount),
                    null, 4, null);
        }

        /**
         * For the first status value, a type 4 item triggers an init event with its own TaskConfig
         * and any other item triggers unbind with the item itself; the second value acts only for
         * type 4 items, with a bind event. Every status, matched or not, is logged afterwards.
         * Example: the first value on a type 1 item calls dispatchUnbind(summary, context, item).
         */
        @Override
        public void onNotifyPerformance(@Nullable String status) {
            if (Intrinsics.areEqual(status, NativeBridge.decodeString(new byte[]{}, 15))) {
                if (item.getType() == 4) {
                    ListenerDispatcher.instance.dispatchInit(getSummary(),
                            AppHolder.Companion.getContext(),
                            new TaskConfig(NativeBridge.decodeString(new byte[]{}, 157)));
                } else {
                    ListenerDispatcher.instance.dispatchUnbind(getSummary(),
                            AppHolder.Companion.getContext(),
                            item);
                }
            } else if (Intrinsics.areEqual(status, NativeBridge.decodeString(new byte[]{}, 239)) && item.getType() == 4) {
                ListenerDispatcher.instance.dispatchBind(getSummary(),
                        AppHolder.Companion.getContext(),
                        new TaskConfig(StringDecoder.decodeString(new byte[]{}, 223)));
            }
            TaggedLogger.log(TokenStore.INSTANCE,
                    NativeBridge.decodeString(new byte[]{}, 178),
                    Intrinsics.stringPlus(StringDecoder.decodeString(new byte[]{}, 225), status),
                    null, 4, null);
        }

        /**
         * Permission and privacy callbacks here and below are only logged.
         */
        @Override
        public void onPermissionClose() {
            TaggedLogger.log(TokenStore.INSTANCE,
                    NativeBridge.decodeString(new byte[]{}, 253),
                    StringDecoder.decodeString(new byte[]{}, 89),
                    null, 4, null);
        }

        @Override
        public void onPermissionShow() {
            TaggedLogger.log(TokenStore.INSTANCE,
                    NativeBridge.decodeString(new byte[]{}, 119),
                    NativeBridge.decodeString(new byte[]{}, 159),
                    null, 4, null);
        }

        @Override
        public void onPrivacyClick() {
            TaggedLogger.log(TokenStore.INSTANCE,
                    NativeBridge.decodeString(new byte[]{}, 203),
                    NativeBridge.decodeString(new byte[]{}, 179),
                    null, 4, null);
        }

        @Override
        public void onPrivacyLpClose() {
            TaggedLogger.log(TokenStore.INSTANCE,
                    NativeBridge.decodeString(new byte[]{}, 248),
                    NativeBridge.decodeString(new byte[]{}, 147),
                    null, 4, null);
        }
    }

    /**
     * Static and given the feed explicitly, so the NativeStatusCallback it builds is tied to that
     * feed. A null or empty input returns a new empty list; otherwise each entry is logged, may be
     * skipped, and is copied into a new ItemDetails in input order.
     */
    @NotNull
    private static final List<ItemDetails> convertItems(CpuAdFeed creative,
                                                        @Nullable List<? extends IBasicCPUData> news) {
        @NotNull
        final ArrayList<ItemDetails> stories = new ArrayList<>();
        if (news == null || news.isEmpty()) {
            return stories;
        }
        for (IBasicCPUData data : news) {
            TaggedLogger.log(TokenStore.INSTANCE,
                    NativeBridge.decodeString(new byte[]{}, 84),
                    StringDecoder.decodeString(new byte[]{}, 97) + data.getTitle() + NativeBridge.decodeString(new byte[]{}, 116) + data.getType(),
                    null, 4, null);
            final String type = data.getType();
            // Entries of this one type are kept only while the session config enables caching; any
            // other type is never skipped here.
            if (Intrinsics.areEqual(type, StringDecoder.decodeString(new byte[]{}, 226))) {
                if (!SessionConfig.companion.getInstance().isCacheEnabled()) {
                    continue;
                }
            }
            ItemDetails item = new ItemDetails();
            // The copy is not name for name: the SDK title goes to author, the SDK author to url
            // and the logo URL to title, so code that reads ItemDetails must follow this mapping.
            item.setAuthor(data.getTitle());
            item.setDescription(data.getDesc());
            item.setUrl(data.getAuthor());
            item.setSubtitle(data.getUpdateTime());
            item.setOwner(data.getContentClickUrl());
            item.setNote(NativeBridge.decodeString(new byte[]{}, 38));
            item.setVisible(data.isNeedDownloadApp());
            item.setTitle(data.getBaiduLogoUrl());
            item.setCategory(data.getBrandName());
            item.setTimestamp(data.getHotId());
            item.setSummary(data.getHotWord());
            String icon = data.getImage();
            // The label is set only when the SDK has an image and is then a fixed prefix plus the
            // image string; otherwise it keeps whatever default ItemDetails has.
            if (icon != null) {
                item.setLabel(Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 198), icon));
            }
            item.setRating(data.getScore());
            // The icon field receives the feed's state, not an image from the SDK data.
            item.setIcon(creative.getState());
            // Layout type follows the content type; any other type depends on whether images exist
            if (type != null && type.equals(StringDecoder.decodeString(new byte[]{}, 212))) {
                // Type 5 items get no tags here and, as checked below, no holder.
                item.setType(5);
            } else if (type != null && type.equals(StringDecoder.decodeString(new byte[]{}, 255))) {
                // Type 3 items carry only the thumbnail, wrapped in a one-element list.
                item.setType(3);
                item.setTags(CollectionsKt.listOf(data.getThumbUrl()));
            } else if (type != null && type.equals(NativeBridge.decodeString(new byte[]{}, 203))) {
                // Type 4 uses the large image list when it is non-empty and otherwise the small
                // one, without checking the result.
                List<String> imageUrls = data.getImageUrls();
                item.setTags((imageUrls == null || imageUrls.isEmpty()) ? data.getSmallImageUrls() : data.getImageUrls());
                item.setType(4);
            } else {
                List<String> imageUrls = data.getImageUrls();
                List<String> tags;
                if (imageUrls == null || imageUrls.isEmpty()) {
                    tags = data.getSmallImageUrls();
                } else {
                    tags = data.getImageUrls();
                }
                // A null tag list counts as zero images. Example: no large images and three small
                // ones give type 1; both lists null or empty give type 0.
                int imgSize = (tags == null) ? 0 : tags.size();
                item.setTags(tags);
                item.setType((imgSize > 0) ? 1 : 0);
            }
            if (item.getType() != 5) {
                // The lambda captures data, feed and item; nothing is registered until the UI
                // calls it, and each call creates a new NativeStatusCallback.
                item.setHolder((views) -> registerInteraction(data, creative, item, views));
            }
            stories.add(item);
        }
        return stories;
    }

    /**
     * Hands the bundle's anchor, primary and secondary views to the SDK; creative.new binds the
     * callback to that feed, so its getSummary calls refer to that feed.
     */
    private static final void registerInteraction(@NotNull IBasicCPUData data,
                                                  @NotNull CpuAdFeed creative,
                                                  @NotNull ItemDetails item,
                                                  @NotNull ViewBundle bundle) {
        data.registerViewForInteraction(bundle.getAnchor(),
                bundle.getPrimaryViewList(),
                bundle.getSecondaryViews(),
                creative.new NativeStatusCallback(item));
    }

    public static final class Companion {

        private Companion() {
        }
    }

}
