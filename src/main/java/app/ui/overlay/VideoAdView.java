/*
 * Turns one native ad slot into a feed card, or hands the slot to the shared ad manager when the
 * ad data's type is not allowed for local rendering. prepareRender picks the path, and
 * createViewHolder builds the card through createAdView and keeps it in a soft reference.
 * createAdView chooses the media view: the ad's own view, a VideoView driven by a MediaPlayer, or
 * an image loaded from a URL. It sizes the card from the slot extras and attaches bind and click
 * listeners. The started flag links isReady and onReset: isReady records the first display once,
 * and onReset cancels or deactivates the slot depending on that flag.
 */
package app.ui.overlay;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.media2.common.FileMediaItem;
import androidx.media2.common.MediaMetadata;
import androidx.media2.common.UriMediaItem;
import androidx.media2.player.MediaPlayer;

import com.vhu.x.NativeBridge;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import app.logging.debug.TaggedLogger;
import app.banner.model.overlay.FeedItem;
import app.config.rule.TaskConfig;
import app.config.rule.Token;
import app.ads.core.banner.model.internal.AdConfig;
import app.settings.StringSetting;
import app.cache.files.DensityUnits;
import ads.cache.AdCache;
import app.lifecycle.core.jobs.TaggedLifecycle;
import app.ads.base.render.AdRenderer;
import app.sync.startup.ViewUtils;
import app.ui.scale.UrlImageView;
import kotlin.text.StringsKt;
import ad.display.AdRequest;
import ad.display.AdManager3;
import ads.nativead.model.BaseNativeAd;
import ads.nativead.model.ViewBinder;
import app.strings.decode.impl.core.StringDecoder;
import app.strings.helper.startup.Bootstrap;

import com.google.common.util.concurrent.ListenableFuture;
import androidx.media2.widget.VideoView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * Every slot-related getter reads the same AdRequest. getAdId and getPlacement return values
 * copied in the constructor, not the slot's current ones.
 */
public final class VideoAdView extends AdRenderer {
    private final AdRequest slot;
    private final int adId;
    private final String placement;
    /**
     * Set only by the first isReady call. onReset and isLoaded read it to tell a displayed entry
     * from one that never reached the screen.
     */
    private final AtomicBoolean started;
    private final String logTag;
    private final Token adData;
    /**
     * A soft reference, so the card can be reclaimed under memory pressure. When it is cleared,
     * createViewHolder builds a new card, and getLayoutRes and getSlotWidth fall back to 0.
     */
    private SoftReference<FeedItem> cachedAd;

    /**
     * The ad id and placement are read from the slot once here, so later changes to the slot do
     * not show through getAdId or getPlacement.
     */
    public VideoAdView(Token adData, AdRequest slot) {
        super();

        Intrinsics.checkNotNullParameter(adData, StringDecoder.decode(new byte[] {  }, 2));
        Intrinsics.checkNotNullParameter(slot, StringDecoder.decode(new byte[] {  }, 49));

        this.adData = adData;
        this.slot = slot;
        // The tag ends with "]" after the ad data's name, and every log call in this class uses
        // it.
        this.logTag = StringDecoder.decode(new byte[] {  }, 3) + adData.getName() + "]";
        this.adId = slot.getAdId();
        this.placement = slot.getPlacement();
        this.started = new AtomicBoolean(false);
    }

    /**
     * Runs through the bind listener set in createAdView. It reads each view id from the card's
     * extras, builds a ViewBinder over the container, and registers both the container and the
     * binder with the ad.
     */
    private static final void layoutVideo(final FeedItem item, BaseNativeAd ad, ViewGroup group, List list) {
        Intrinsics.checkNotNullParameter(item, StringDecoder.decode(new byte[] {  }, 225));
        Intrinsics.checkNotNullParameter(ad, NativeBridge.decodeString(new byte[] {  }, 206));

        // This extra is read, but its value is not used.
        Object layoutExtra = item.getExtra(StringDecoder.decode(new byte[] {  }, 80));
        Integer layoutValue;
        if (layoutExtra instanceof Integer) {
            layoutValue = (Integer) layoutExtra;
        } else {
            layoutValue = null;
        }
        if (layoutValue != null) {
            layoutValue.intValue();
        }

        Object mediaViewExtra = item.getExtra(StringDecoder.decode(new byte[] {  }, 255));
        Integer mediaViewValue;
        if (mediaViewExtra instanceof Integer) {
            mediaViewValue = (Integer) mediaViewExtra;
        } else {
            mediaViewValue = null;
        }
        // A missing extra, or one stored as anything other than an Integer, becomes id 0. For
        // example, a String "5" yields 0, not 5.
        int mediaView = mediaViewValue == null ? 0 : mediaViewValue.intValue();

        Object descExtra = item.getExtra(NativeBridge.decodeString(new byte[] {  }, 12));
        Integer descValue;
        if (descExtra instanceof Integer) {
            descValue = (Integer) descExtra;
        } else {
            descValue = null;
        }
        int desc = descValue == null ? 0 : descValue.intValue();

        Object callToActionExtra = item.getExtra(StringDecoder.decode(new byte[] {  }, 213));
        Integer callToActionValue;
        if (callToActionExtra instanceof Integer) {
            callToActionValue = (Integer) callToActionExtra;
        } else {
            callToActionValue = null;
        }
        int callToAction = callToActionValue == null ? 0 : callToActionValue.intValue();

        Object iconExtra = item.getExtra(StringDecoder.decode(new byte[] {  }, 95));
        Integer iconValue;
        if (iconExtra instanceof Integer) {
            iconValue = (Integer) iconExtra;
        } else {
            iconValue = null;
        }
        int icon = iconValue == null ? 0 : iconValue.intValue();

        Object adChoiceExtra = item.getExtra(StringDecoder.decode(new byte[] {  }, 121));
        Integer adChoiceValue;
        if (adChoiceExtra instanceof Integer) {
            adChoiceValue = (Integer) adChoiceExtra;
        } else {
            adChoiceValue = null;
        }
        int adChoice = adChoiceValue == null ? 0 : adChoiceValue.intValue();

        Object extraExtra = item.getExtra(StringDecoder.decode(new byte[] {  }, 69));
        Integer extraValue = null;
        if (extraExtra instanceof Integer) {
            extraValue = (Integer) extraExtra;
        }
        int extra = extraValue != null ? extraValue.intValue() : 0;

        ViewBinder viewBinder = new ViewBinder.Builder(group)
            .setMediaViewId(mediaView)
            .setDescId(desc)
            .setCallToActionId(callToAction)
            .setAdChoiceId(adChoice)
            .setExtraId(extra)
            .setIconId(icon)
            .build();
        Intrinsics.checkNotNullExpressionValue(viewBinder, NativeBridge.decodeString(new byte[] {  }, 173));

        // -1 is MATCH_PARENT, so the ad fills the container in both directions. The container is
        // registered before the binder that refers to its child ids.
        ad.registerViewGroupLoose(group, list, new FrameLayout.LayoutParams(-1, -1));
        ad.registerView(viewBinder, list, new FrameLayout.LayoutParams(-1, -1));
    }

    /**
     * The clicked view is not used. A null lifecycle means clicks are silently ignored.
     */
    private static final void onViewClicked(TaggedLifecycle lifecycle, View view) {

        if (lifecycle != null) {
            TaggedLifecycle.onClick$default(lifecycle, null, 1, null);
        }
    }

    /**
     * Collects the texts, image, icon, logo and render type from the ad. It builds a media view
     * only if the ad supplies none, then sizes the card from the slot extras and attaches
     * listeners that reuse this same ad.
     */
    private final FeedItem createAdView(Context context, BaseNativeAd ad, LifecycleOwner owner, final TaggedLifecycle lifecycle) {
        int adId = slot.getAdId();

        String title = ad.getTitle();
        if (title == null) {
            title = "";
        }

        String desc = ad.getDesc();
        if (desc == null) {
            desc = "";
        }

        String cta = ad.getButtonText();
        if (cta == null) {
            // Fallback button text, used only when the ad supplies none.
            cta = NativeBridge.decodeString(new byte[] {  }, 144);
        }

        List<String> images = ad.getImageList();

        String randomImage;
        if (images == null) {
            randomImage = null;
        }
        else {
            // A new random image is picked every time the card is built, so a card rebuilt after
            // the soft reference clears may show a different image. An empty, non-null list makes
            // random throw NoSuchElementException, which leaves createViewHolder unchanged.
            randomImage = CollectionsKt.random(images, kotlin.random.Random.Default);
        }

        // Fallback chain for the media URL: a random image, then the icon URL, then the empty
        // string.
        String mediaUrl = randomImage;
        if (mediaUrl == null) {
            mediaUrl = ad.getIconUrl();
        }
        if (mediaUrl == null) {
            mediaUrl = "";
        }

        String icon = ad.getIconUrl();
        // A null icon URL stops card creation here with a NullPointerException.
        Intrinsics.checkNotNullExpressionValue(icon, NativeBridge.decodeString(new byte[] {  }, 236));

        // Falls back to the media url when the icon url is empty.
        String iconUrl = (icon.length() == 0 ? 1 : 0) != 0 ? mediaUrl : icon;

        Bitmap logo = ad.getLogoBitmap();

        // Maps the render type name to its numeric code; 4 is used for unknown names.
        String renderTypeName = ad.getRenderType();
        int renderType;
        if (renderTypeName != null) {
            // The hash is compared first and equals confirms it. A different name that happens to
            // share a hash still ends up as 4.
            int hashCode = renderTypeName.hashCode();
            if (hashCode != -1207745587) {
                if (hashCode != 112202875) {
                    if (hashCode == 520655887
                            && renderTypeName.equals(StringDecoder.decode(new byte[] {  }, 236))) {
                        renderType = 2;
                    } else {
                        renderType = 4;
                    }
                } else if (renderTypeName.equals(NativeBridge.decodeString(new byte[] {  }, 140))) {
                    renderType = 3;
                } else {
                    renderType = 4;
                }
            } else if (renderTypeName.equals(NativeBridge.decodeString(new byte[] {  }, 177))) {
                renderType = 1;
            } else {
                renderType = 4;
            }
        } else {
            renderType = 4;
        }

        View mediaView = ad.getMediaView();

        // The ad's own media view is kept when present. Otherwise render type 3 gets a video
        // player and every other type gets an image loaded from mediaUrl.
        if (mediaView == null) {
            TaggedLogger.log$default(StringSetting.instance, logTag, NativeBridge.decodeString(new byte[] {  }, 219), null, 4, null);
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(mediaUrl, "url");
            if (renderType == 3) {
                VideoView videoView = new VideoView(context);
                mediaView = videoView;
                MediaMetadata metadata = new MediaMetadata.Builder().putText("android.media.metadata.TITLE", "Video").build();
                Intrinsics.checkNotNullExpressionValue(metadata, "Builder()\n            //\u2026eo\")\n            .build()");

                // Uri.parse does not validate its input, so an empty mediaUrl yields an empty URI
                // rather than an error here.
                Uri uri = Uri.parse(mediaUrl);
                Intrinsics.checkExpressionValueIsNotNull(uri, "Uri.parse(this)");

                UriMediaItem.Builder builder = new UriMediaItem.Builder(uri);
                builder.setMetadata(metadata);
                UriMediaItem mediaItem = builder.build();
                Intrinsics.checkNotNullExpressionValue(mediaItem, "Builder(url.toUri())\n   \u2026eta)\n            .build()");

                MediaPlayer player = new MediaPlayer(context);
                videoView.setPlayer(player);

                // Sets the media item unless the player is already closed.
                player.setMediaItem(mediaItem);

                // Prepares the player unless it is already closed.
                ListenableFuture prepareFuture = player.prepare();

                // The listener gets no result, so play is called once prepare finishes, whether it
                // succeeded or failed. Each video card creates its own single-thread executor for
                // this.
                prepareFuture.addListener(player::play, Executors.newSingleThreadExecutor());
                // Without an owner, or without a lifecycle, nothing in this class ever closes the
                // player.
                if (owner != null) {
                    Lifecycle ownerLifecycle = owner.getLifecycle();
                    if (ownerLifecycle != null) {
                        ownerLifecycle.addObserver(new PlayerCloser(player));
                    }
                }
            }
            else {
                UrlImageView imageView = new UrlImageView(context);
                mediaView = imageView;
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                imageView.setImageUrl(mediaUrl);
            }
        }

        // The card receives the ad's full image list, not only the image chosen for the media
        // view.
        FeedItem feedItem = new FeedItem(adId, title, desc, mediaView, renderType, ad.getImageList(), cta, iconUrl, logo);

        // Width and height come from the slot extras as strings in dp. A missing or unparsable
        // value becomes 0; for example, "320" gives 320.0 dp before conversion. A non-String value
        // fails the cast with ClassCastException.
        String widthValue = (String) this.getSlot().getExtras().get(StringDecoder.decode(new byte[] {  }, 238));
        float height = 0.0F;
        Float parsedWidth;
        float width;
        if (widthValue != null && (parsedWidth = StringsKt.toFloatOrNull(widthValue)) != null) {
            width = parsedWidth;
        }
        else {
            width = 0.0F;
        }

        String heightValue = (String) this.getSlot().getExtras().get(NativeBridge.decodeString(new byte[] {  }, 81));

        if (heightValue != null) {
            Float parsedHeight = StringsKt.toFloatOrNull(heightValue);

            if (parsedHeight != null) {
                height = parsedHeight;
            }
        }

        DensityUnits densityUnits = DensityUnits.INSTANCE;
        // Converted from dp to pixels, so 0 stays 0 and other sizes scale with the screen density.
        feedItem.setWidth(densityUnits.dpToPx(width));
        feedItem.setHeight(densityUnits.dpToPx(height));

        StringSetting level = StringSetting.instance;
        String tag = logTag;
        StringBuilder logMessage = new StringBuilder();
        // The log line combines the render type, width and height, giving the chosen case and its
        // size in one entry.
        Bootstrap.appendDecoded(new byte[] {  }, 203, logMessage, renderType);
        TaggedLogger.log$default(level, tag, logMessage
            .append(NativeBridge.decodeString(new byte[] {  }, 71)).append(width)
            .append(NativeBridge.decodeString(new byte[] {  }, 243)).append(height).toString(), null, 4, null);

        String source = this.getSlot().getSourceName();
        String lowercase;
        if (source == null) {
            lowercase = "";
        }
        else {
            // Locale.ROOT keeps the lowercasing independent of the device language, for example of
            // Turkish dotless-i rules.
            lowercase = source.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowercase, 
                StringDecoder.decode(new byte[] {  }, 209));
        }
        
        feedItem.setSourceName(lowercase);
        // The bind listener captures this card and ad, so layoutVideo only runs once a container
        // is bound. The click listener captures the lifecycle passed in here.
        feedItem.setBindListener((container, views) -> layoutVideo(feedItem, ad, container, views));
        feedItem.setClickListener(clicked -> onViewClicked(lifecycle, clicked));
        return feedItem;
    }

    @Override
    public String getType() {
        String type = this.slot.getType();
        Intrinsics.checkNotNullExpressionValue(type, 
            NativeBridge.decodeString(new byte[] {  }, 74));

        return type;
    }

    /**
     * Reads the slot state that setActive writes: 1 for active, 0 for inactive.
     */
    public final boolean isVideo() {
        return this.slot.getActiveState() == 1;
    }

    public final int getAdId() {
        return this.adId;
    }

    public final void setActive(boolean active) {
        this.slot.setActiveState(active ? 1 : 0);
    }

    /**
     * Returns the cached card's index, or 0 when no card was built or it has been reclaimed.
     */
    @Override
    public int getLayoutRes() {
        int index;
        SoftReference<FeedItem> cached = this.cachedAd;
        if (cached != null) {
            FeedItem it = cached.get();
            if (it != null) {
                index = it.getIndex();
                return index;
            }
        }

        index = 0;
        return index;
    }

    @Override
    public boolean prepareRender(TaskConfig ad, OverlayView logger, TaggedLifecycle lifecycle) {
        boolean allowed;
        Intrinsics.checkNotNullParameter(ad, 
            StringDecoder.decode(new byte[] {  }, 25));
        Intrinsics.checkNotNullParameter(logger, 
            NativeBridge.decodeString(new byte[] {  }, 100));
        Intrinsics.checkNotNullParameter(lifecycle, 
            NativeBridge.decodeString(new byte[] {  }, 154));

        allowed = ViewUtils.INSTANCE.isAllowed(this.adData.getType());
        TaggedLogger.log$default(StringSetting.instance, this.logTag, NativeBridge.decodeString(new byte[] {  }, 37) + ad.getId() + StringDecoder.decode(new byte[] {  }, 149) + allowed, null, 4, null);

        boolean render;
        if (allowed) {
            // Registration comes before renderAd so that show events raised while rendering
            // already reach the lifecycle.
            AdManager3.sharedInstance().registerShowListenerById(this.slot, lifecycle);
            render = this.renderAd(ad, logger, lifecycle);
        }
        else {
            AdManager3.sharedInstance().showAdWithListener(ad.getId(), this.slot, logger, lifecycle);
            // On the delegated path the show is counted immediately, independently of isReady.
            AdConfig.getInstance().recordShown(this.slot.getAdId());
            render = true;
        }

        return render;
    }

    @Override
    public boolean isReady() {
        // compareAndSet lets the display bookkeeping run at most once per instance, even if calls
        // race. Later calls only return true.
        if (this.started.compareAndSet(false, true)) {
            TaggedLogger.log$default(StringSetting.instance, this.logTag, NativeBridge.decodeString(new byte[] {  }, 232), null, 4, null);
            this.slot.markShown();
            this.slot.recordShow();
            // Drops this view from the ad cache under the ad data's key, so the same entry is not
            // handed out again.
            AdCache.getInstance().removeEntry(this.adData.getKey(), this);
            AdConfig.getInstance().recordShown(this.slot.getAdId());
        }
        return true;
    }

    public final String getPlacement() {
        return this.placement;
    }

    @Override
    public int getSlotWidth() {
        int priority;

        SoftReference<FeedItem> cached = this.cachedAd;

        if (cached != null) {
            FeedItem it = cached.get();

            if (it != null) {
                priority = it.getPriority();
                return priority;
            }
        }

        priority = 0;
        return priority;
    }

    public final Token getAdData() {
        return this.adData;
    }

    @Override
    public void onReset() {
        super.onReset();
        // The show listener is cleared on both paths, so a reset slot no longer reports to the old
        // lifecycle.
        AdManager3.sharedInstance().registerShowListenerById(this.slot, null);

        if (ViewUtils.INSTANCE.isAllowed(this.adData.getType())) {
            this.cachedAd = null;
            TaggedLogger.log$default(StringSetting.instance, this.logTag, Intrinsics.stringPlus(NativeBridge.decodeString(new byte[] {  }, 7), this.started.get()), null, 4, null);

            // A displayed entry has its load cancelled. One that never started is only marked
            // inactive, and its load is left in place.
            if (this.started.get()) {
                AdManager3.sharedInstance().cancelLoad(this.slot);
            }
            else {
                this.setActive(false);
            }
        }
        else {
            AdManager3.sharedInstance().cancelLoad(this.slot);
        }
    }

    @Override
    public FeedItem createViewHolder(Context context, String app, LifecycleOwner owner, TaggedLifecycle lifecycle) {
        try {
            FeedItem cached;
            BaseNativeAd ad;
            FeedItem feedItem;
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[] {  }, 229));
            Intrinsics.checkNotNullParameter(app, NativeBridge.decodeString(new byte[] {  }, 248));

            SoftReference<FeedItem> reference = this.cachedAd;
            if (reference == null) {
                cached = null;
            }
            else {
                cached = reference.get();
            }
            if (cached != null) {
                return cached;
            }

            ad = AdManager3.sharedInstance().getAdInfo(this.slot);
            // Without ad info no card can be built. The checked exception leaves through the catch
            // below with its type unchanged.
            if (ad == null) {
                throw new Exception(NativeBridge.decodeString(new byte[] {  }, 252));
            }

            // The scene is stored on the slot before the card is built, so createAdView runs with
            // the slot already tagged.
            this.slot.setScene(app);
            feedItem = this.createAdView(context, ad, owner, lifecycle);

            this.cachedAd = new SoftReference<>(feedItem);
            return feedItem;
        } catch (Throwable thrown) {
            // The method declares no checked exceptions, so this rethrow lets the checked
            // Exception above, and any failure from createAdView, propagate unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final boolean isPreloaded() {
        return this.slot.isPreloaded();
    }

    public final AdRequest getSlot() {
        return this.slot;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The slot, under the name the ad cache reads it by.
    public final AdRequest getAdInstance() {
        return this.slot;
    }

    // The entry's rank in the cache: its card's priority.
    public final int getPriority() {
        return getSlotWidth();
    }

    // An entry that has gone on screen is spent.
    public final boolean isLoaded() {
        return this.started.get();
    }

    // Closes a video ad's player when its page goes away.
    private static final class PlayerCloser implements androidx.lifecycle.DefaultLifecycleObserver {
        private final MediaPlayer player;

        PlayerCloser(MediaPlayer player) {
            this.player = player;
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            // Only destruction is handled. Stopping or pausing the owner leaves the player running
            // until then.
            player.close();
        }
    }
}
