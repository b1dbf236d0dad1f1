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
import app.ads.core.banner.model.feed.config.AdRequest;
import app.config.rule.Token;
import app.ads.core.banner.model.internal.AdConfig;
import app.settings.StringSetting;
import app.cache.files.DensityUnits;
import ads.cache.AdCache;
import app.lifecycle.core.jobs.TaggedLifecycle;
import app.ads.base.render.AdRenderer;
import app.sync.startup.ViewUtils;
import app.ui.scale.UrlImageView;
import app.common.text.number.parse.lazy.LazyFactory;
import app.sdk.nativead.display.AdInstance;
import ad.display.AdManager3;
import ads.nativead.model.BaseNativeAd;
import ads.nativead.model.ViewBinder;
import app.strings.decode.impl.core.StringDecoder;
import app.strings.helper.startup.Bootstrap;

import oOoOoo.o0O0o0OO.oo0ooOo0.o0OoOO0o;
import oOoOoo.o0O0o0OO.oo0ooOo0.oooo0Oo0;
import oOoOoo.o0O0o0OO.ooOOoOo0.ooOo00o;
import oOoOoo.oOoo0o0O.o0Oo_2;
import oOoOoo.oOoo0o0O.oo0O0ooO;

import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.oooOOo0o.o0OOOO00_2;

public final class VideoAdView extends AdRenderer {
    private final AdInstance slot;
    private final int adId;
    private final int placement;
    private final AtomicBoolean started;
    private final String logTag;
    private final Token adData;
    private SoftReference<FeedItem> cachedAd;

    public VideoAdView(Token adData, AdInstance slot) {
        super();

        o0O00O0o_2.ooooooO0(adData, StringDecoder.decode(new byte[] {  }, 2));
        o0O00O0o_2.ooooooO0(slot, StringDecoder.decode(new byte[] {  }, 49));

        this.adData = adData;
        this.slot = slot;
        this.logTag = StringDecoder.decode(new byte[] {  }, 3) + adData.getName() + "]";
        this.adId = slot.getAdId();
        this.placement = slot.getPlacement();
        this.started = new AtomicBoolean(false);
    }

    private static final void layoutVideo(final FeedItem item, BaseNativeAd ad, ViewGroup group, List list) {
        o0O00O0o_2.ooooooO0(item, StringDecoder.decode(new byte[] {  }, 225));
        o0O00O0o_2.ooooooO0(ad, NativeBridge.decodeString(new byte[] {  }, 206));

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
        o0O00O0o_2.ooOOoOo0(viewBinder, NativeBridge.decodeString(new byte[] {  }, 173));

        ad.registerViewGroupLoose(group, list, new FrameLayout.LayoutParams(-1, -1));
        ad.registerView(viewBinder, list, new FrameLayout.LayoutParams(-1, -1));
    }

    private static final void onViewClicked(TaggedLifecycle lifecycle, View view) {

        if (lifecycle != null) {
            TaggedLifecycle.onClick$default(lifecycle, null, 1, null);
        }
    }

    private final FeedItem createAdView(Context context, BaseNativeAd ad, oo0O0ooO owner, final TaggedLifecycle lifecycle) {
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
            cta = NativeBridge.decodeString(new byte[] {  }, 144);
        }

        List<String> images = ad.getImageList();

        String randomImage;
        if (images == null) {
            randomImage = null;
        }
        else {
            randomImage = o0OOOO00_2.o00o0ooo(images, oOoo0o0O.o00o0oOo.oo0ooOo0.oOo00oo0);
        }

        String mediaUrl = randomImage;
        if (mediaUrl == null) {
            mediaUrl = ad.getIconUrl();
        }
        if (mediaUrl == null) {
            mediaUrl = "";
        }

        String icon = ad.getIconUrl();
        o0O00O0o_2.ooOOoOo0(icon, NativeBridge.decodeString(new byte[] {  }, 236));

        // Falls back to the media url when the icon url is empty.
        String iconUrl = (icon.length() == 0 ? 1 : 0) != 0 ? mediaUrl : icon;

        Bitmap logo = ad.getLogoBitmap();

        // Maps the render type name to its numeric code; 4 is used for unknown names.
        String renderTypeName = ad.getRenderType();
        int renderType;
        if (renderTypeName != null) {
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

        if (mediaView == null) {
            TaggedLogger.log$default(StringSetting.instance, logTag, NativeBridge.decodeString(new byte[] {  }, 219), null, 4, null);
            o0O00O0o_2.ooooooO0(context, "context");
            o0O00O0o_2.ooooooO0(mediaUrl, "url");
            if (renderType == 3) {
                ooOo00o videoView = new ooOo00o(context);
                mediaView = videoView;
                Bundle bundle = new Bundle();
                oOoOoo.ooooooO0.o0oO0Oo0_2 keyTypes = MediaMetadata.ooo0O0oo;
                if (keyTypes.containsKey("android.media.metadata.TITLE")
                        && ((Integer) keyTypes.get("android.media.metadata.TITLE")).intValue() != 1) {
                    String message = Bootstrap.concat("The ",
                            "android.media.metadata.TITLE", " key cannot be used to put a String");
                    throw new IllegalArgumentException(message);
                }
                bundle.putCharSequence("android.media.metadata.TITLE", "Video");
                MediaMetadata metadata = new MediaMetadata(bundle);
                o0O00O0o_2.ooOOoOo0(metadata, "Builder()\n            //\u2026eo\")\n            .build()");

                Uri uri = Uri.parse(mediaUrl);
                o0O00O0o_2.oo0ooOo0(uri, "Uri.parse(this)");

                UriMediaItem.oo00o0o0 builder = new UriMediaItem.oo00o0o0(uri);
                builder.oo00o0o0 = metadata;
                UriMediaItem mediaItem = new UriMediaItem(builder);
                o0O00O0o_2.ooOOoOo0(mediaItem, "Builder(url.toUri())\n   \u2026eta)\n            .build()");

                MediaPlayer player = new MediaPlayer(context);
                videoView.setPlayer(player);

                if ((Object) mediaItem instanceof FileMediaItem) {
                    FileMediaItem fileItem = (FileMediaItem) (Object) mediaItem;
                    throw null;
                }

                // Sets the media item unless the player is already closed.
                Object itemLock = player.oooo0oOO;
                setMediaItem: {
                    synchronized (itemLock) {
                        if (player.oOooo0o0) {
                            player.o00OO0oO();
                            break setMediaItem;
                        }
                    }
                    player.oooo0oo0(new oooo0Oo0(player, player.o0Oooo0, mediaItem));
                }

                // Prepares the player unless it is already closed.
                Object prepareLock = player.oooo0oOO;
                oOoOoo.oOo00oo0.oo00o0o0.oo00o0o0 prepareFuture;
                preparePlayer: {
                    synchronized (prepareLock) {
                        if (player.oOooo0o0) {
                            prepareFuture = player.o00OO0oO();
                            break preparePlayer;
                        }
                    }
                    o0OoOO0o prepareTask = new o0OoOO0o(player, player.o0Oooo0);
                    prepareFuture = prepareTask;
                    player.oooo0oo0(prepareTask);
                }

                prepareFuture.o0oO0Oo0(new oOoOoo.oOoOo0OO.oo00o0o0(player), Executors.newSingleThreadExecutor());
                if (owner != null) {
                    o0Oo_2 ownerLifecycle = owner.getLifecycle();
                    if (ownerLifecycle != null) {
                        ownerLifecycle.oo00o0o0(new oOoOoo.oOoOo0OO.o0Oo0OO(player));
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

        FeedItem feedItem = new FeedItem(adId, title, desc, mediaView, renderType, ad.getImageList(), cta, iconUrl, logo);

        String widthValue = (String) this.getSlot().getExtras().get(StringDecoder.decode(new byte[] {  }, 238));
        float height = 0.0F;
        Float parsedWidth;
        float width;
        if (widthValue != null && (parsedWidth = LazyFactory.toFloatOrNull(widthValue)) != null) {
            width = parsedWidth;
        }
        else {
            width = 0.0F;
        }

        String heightValue = (String) this.getSlot().getExtras().get(NativeBridge.decodeString(new byte[] {  }, 81));

        if (heightValue != null) {
            Float parsedHeight = LazyFactory.toFloatOrNull(heightValue);

            if (parsedHeight != null) {
                height = parsedHeight;
            }
        }

        DensityUnits densityUnits = DensityUnits.INSTANCE;
        feedItem.setWidth(densityUnits.dpToPx(width));
        feedItem.setHeight(densityUnits.dpToPx(height));

        StringSetting level = StringSetting.instance;
        String tag = logTag;
        StringBuilder logMessage = new StringBuilder();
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
            lowercase = source.toLowerCase(Locale.ROOT);
            o0O00O0o_2.ooOOoOo0(lowercase, 
                StringDecoder.decode(new byte[] {  }, 209));
        }
        
        feedItem.setSourceName(lowercase);
        feedItem.setBindListener((container, views) -> layoutVideo(feedItem, ad, container, views));
        feedItem.setClickListener(clicked -> onViewClicked(lifecycle, clicked));
        return feedItem;
    }

    @Override
    public String getType() {
        String type = this.slot.getType();
        o0O00O0o_2.ooOOoOo0(type, 
            NativeBridge.decodeString(new byte[] {  }, 74));

        return type;
    }

    public final boolean isVideo() {
        return this.slot.getActiveState() == 1;
    }

    public final int getAdId() {
        return this.adId;
    }

    public final void setActive(boolean active) {
        this.slot.setActiveState(active ? 1 : 0);
    }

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
    public boolean prepareRender(AdRequest ad, RenderHost logger, TaggedLifecycle lifecycle) {
        boolean allowed;
        o0O00O0o_2.ooooooO0(ad, 
            StringDecoder.decode(new byte[] {  }, 25));
        o0O00O0o_2.ooooooO0(logger, 
            NativeBridge.decodeString(new byte[] {  }, 100));
        o0O00O0o_2.ooooooO0(lifecycle, 
            NativeBridge.decodeString(new byte[] {  }, 154));

        allowed = ViewUtils.INSTANCE.isAllowed(this.adData.getType());
        TaggedLogger.log$default(StringSetting.instance, this.logTag, NativeBridge.decodeString(new byte[] {  }, 37) + ad.getId() + StringDecoder.decode(new byte[] {  }, 149) + allowed, null, 4, null);

        boolean render;
        if (allowed) {
            AdManager3.sharedInstance().registerShowListenerById(this.slot, lifecycle);
            render = this.renderAd(ad, logger, lifecycle);
        }
        else {
            AdManager3.sharedInstance().showAdWithListener(ad.getId(), this.slot, logger, lifecycle);
            AdConfig.getInstance().recordShown(this.slot.getAdId());
            render = true;
        }

        return render;
    }

    @Override
    public boolean isReady() {
        if (this.started.compareAndSet(false, true)) {
            TaggedLogger.log$default(StringSetting.instance, this.logTag, NativeBridge.decodeString(new byte[] {  }, 232), null, 4, null);
            this.slot.markShown();
            this.slot.recordShow();
            AdCache.getInstance().removeEntry(this.adData.getKey(), this);
            AdConfig.getInstance().recordShown(this.slot.getAdId());
        }
        return true;
    }

    public final int getPlacement() {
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
        AdManager3.sharedInstance().registerShowListenerById(this.slot, null);

        if (ViewUtils.INSTANCE.isAllowed(this.adData.getType())) {
            this.cachedAd = null;
            TaggedLogger.log$default(StringSetting.instance, this.logTag, o0O00O0o_2.o00OO00O(NativeBridge.decodeString(new byte[] {  }, 7), this.started.get()), null, 4, null);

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
    public FeedItem createViewHolder(Context context, String app, oo0O0ooO owner, TaggedLifecycle lifecycle) {
        try {
            FeedItem cached;
            BaseNativeAd ad;
            FeedItem feedItem;
            o0O00O0o_2.ooooooO0(context, StringDecoder.decode(new byte[] {  }, 229));
            o0O00O0o_2.ooooooO0(app, NativeBridge.decodeString(new byte[] {  }, 248));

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
            if (ad == null) {
                throw new Exception(NativeBridge.decodeString(new byte[] {  }, 252));
            }

            this.slot.setScene(app);
            feedItem = this.createAdView(context, ad, owner, lifecycle);

            this.cachedAd = new SoftReference<>(feedItem);
            return feedItem;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final boolean isPreloaded() {
        return this.slot.isPreloaded();
    }

    public final AdInstance getSlot() {
        return this.slot;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
