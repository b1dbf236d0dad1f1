/*
 * Single shared coordinator for startup loading. setEnabled launches LoadItemsCoroutine, and
 * setPaused launches ApplyConfigCoroutine, both through AdHandler. The load path stores its result
 * in the placement state and then calls startSync and uploadItems. Each of these two launches its
 * own coroutine, DelayedStatusCoroutine or UploadItemsCoroutine, at most once per process. Two
 * flags record the launches, and each is set only after its checks pass, so a call rejected by a
 * precondition can succeed on a later try.
 */
package app.sync.startup;

import com.vhu.x.NativeBridge;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.remote.api.client.response.PlacementResponse;
import app.config2.XmlStringMap;
import kotlinx.coroutines.BuildersKt;
import app.sdk.base.config.logging.ClientLogger;
import app.sdk.base.config.remote.AdController;
import app.ads.internal.ClientConfig;
import ads.sdk.core.AdSdkManager;
import app.banner.model.overlay.BannerData;
import app.sdk.base.config.remote.model.placement.AdItem;
import app.sdk.base.config.remote.model.placement.PlacementItem;
import app.download.model.AdResult;
import app.ads.base.core.AdHandler;
import app.sdk.feature.sync.SyncSettings;
import app.util.format.codec.StringBuilderDecoder;
import app.util.text.codec.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.Dispatchers;

public final class StartupSync {

    public static final StartupSync INSTANCE = new StartupSync();
    /**
     * Set once the delayed status job is launched. Nothing in this class clears it.
     */
    private static final AtomicBoolean startedFlag = new AtomicBoolean(false);
    /**
     * Set once the upload job is launched. Nothing in this class clears it.
     */
    private static final AtomicBoolean uploadedFlag = new AtomicBoolean(false);
    public static final String TAG = StringDecoder.decode(new byte[]{}, 178);

    private StartupSync() {
    }

    // Entry points for the coroutine classes to the private loaders.
    public static final Object applyConfigAsync(StartupSync startupSync, XmlStringMap xmlStringMap, Continuation continuation) {
        return startupSync.applyConfig(xmlStringMap, continuation);
    }

    public static final Object loadItemsAsync(StartupSync startupSync, PlacementResponse config, Continuation continuation) {
        return startupSync.loadItems(config, continuation);
    }

    public final Job startSync() {
        // After a successful launch, later calls return null without doing anything.
        if (startedFlag.get()) {
            return null;
        }
        // Holds the result stored by LoadItemsCoroutine, or null if no load has completed yet.
        AdResult<AdItem> adResult = (AdResult) AdSdkManager.getInstance().getPlacementState().getValue();
        if (adResult == null || !adResult.isSuccess()) {
            // The warning appends the isSuccess value, or null when no result exists, so the log
            // shows which check failed.
            ClientLogger.logWarn(ClientConfig.INSTANCE, NativeBridge.decodeString(new byte[]{}, 223), StringBuilderDecoder.decodeAppend(new byte[]{}, 37, new StringBuilder().append(StringDecoder.decode(new byte[]{}, 181)).append(adResult == null ? null : Boolean.valueOf(adResult.isSuccess()))), null, 4, null);
            return null;
        }
        boolean enabled = SyncSettings.Companion.getInstance().isEnabled();
        if (!enabled) {
            ClientLogger.logWarn(ClientConfig.INSTANCE, StringDecoder.decode(new byte[]{}, 254), StringBuilderDecoder.decodeAppend(new byte[]{}, 103, new StringBuilder().append(NativeBridge.decodeString(new byte[]{}, 100)).append(enabled)), null, 4, null);
            return null;
        }
        // Reached only with a successful load and sync enabled. Example: a call after a failed
        // load returns null, and a later call after a successful load can still launch.
        startedFlag.set(true);
        return AdHandler.INSTANCE.launch(new DelayedStatusCoroutine(null));
    }

    public final Job uploadItems() {
        if (uploadedFlag.get()) {
            return null;
        }
        // This check and the list below come from AdController's config, not from the placement
        // state that startSync checks.
        if (!AdController.CONFIG.getInstance().isEnabled()) {
            ClientLogger.logWarn(ClientConfig.INSTANCE, NativeBridge.decodeString(new byte[]{}, 201), NativeBridge.decodeString(new byte[]{}, 24), null, 4, null);
            return null;
        }
        List<PlacementItem> placements = AdController.CONFIG.getInstance().getPlacements();
        // A null or empty list is refused here, so UploadItemsCoroutine always receives at least
        // one item.
        if (placements == null || placements.isEmpty()) {
            ClientLogger.logWarn(ClientConfig.INSTANCE, NativeBridge.decodeString(new byte[]{}, 44), NativeBridge.decodeString(new byte[]{}, 145), null, 4, null);
            return null;
        }
        uploadedFlag.set(true);
        return AdHandler.INSTANCE.launch(new UploadItemsCoroutine(placements, null));
    }

    public final void setEnabled(boolean enabled) {
        ClientLogger.logInfo(ClientConfig.INSTANCE, StringDecoder.decode(new byte[]{}, 33), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 144), enabled), null, 4, null);
        // Loads the placements when requested or when no result is stored yet.
        if (enabled || AdSdkManager.getInstance().getPlacementState().getValue() == null) {
            // No once-only flag guards this launch, so every qualifying call starts another load.
            AdHandler.INSTANCE.launch(new LoadItemsCoroutine(null));
        }
    }

    public final void setPaused(boolean paused) {
        ClientLogger.logInfo(ClientConfig.INSTANCE, StringDecoder.decode(new byte[]{}, 221), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 169), paused), null, 4, null);
        // Example: setPaused(false) after a banner result has already been stored launches
        // nothing.
        if (paused || AdSdkManager.getInstance().getBannerState().getValue() == null) {
            AdHandler.INSTANCE.launch(new ApplyConfigCoroutine(null));
        }
    }

    private final Object loadItems(PlacementResponse config, Continuation<? super AdItem> continuation) {
        // Thrown inside the caller's try block, so it becomes a failure result instead of escaping
        // the coroutine.
        if (config == null) {
            throw new NullPointerException(NativeBridge.decodeString(new byte[]{}, 226));
        }
        PlacementResponse.PlacementList groups = config.getGroups();
        // An empty group list is treated like a missing one and becomes a failure result.
        if (groups == null || groups.isEmpty()) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, 13));
        }
        // Runs BuildItemsCoroutine on the IO dispatcher. The value returned is its AdItem, or the
        // suspension marker if withContext suspends.
        return BuildersKt.withContext(Dispatchers.getIO(), new BuildItemsCoroutine(groups, null), continuation);
    }

    private final Object applyConfig(XmlStringMap xmlStringMap, Continuation<? super BannerData> continuation) {
        if (xmlStringMap == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, 56));
        }
        BannerData bannerData = new BannerData();
        // Each key falls back to an empty string when missing, so a config with no keys still
        // yields a BannerData with four empty fields.
        String str = xmlStringMap.getString(StringDecoder.decode(new byte[]{}, 40), "");
        Intrinsics.checkNotNullExpressionValue(str, StringDecoder.decode(new byte[]{}, 96));
        bannerData.setSummary(str);
        String str2 = xmlStringMap.getString(NativeBridge.decodeString(new byte[]{}, 40), "");
        Intrinsics.checkNotNullExpressionValue(str2, NativeBridge.decodeString(new byte[]{}, 214));
        bannerData.setUrl(str2);
        String str3 = xmlStringMap.getString(NativeBridge.decodeString(new byte[]{}, 96), "");
        Intrinsics.checkNotNullExpressionValue(str3, NativeBridge.decodeString(new byte[]{}, 246));
        bannerData.setLabel(str3);
        String str4 = xmlStringMap.getString(StringDecoder.decode(new byte[]{}, 193), "");
        Intrinsics.checkNotNullExpressionValue(str4, StringDecoder.decode(new byte[]{}, 36));
        bannerData.setFooter(str4);
        ClientLogger.logInfo(ClientConfig.INSTANCE, NativeBridge.decodeString(new byte[]{}, 116), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 172), bannerData), null, 4, null);
        // Returned directly without suspending, so ApplyConfigCoroutine gets the value on its
        // first pass.
        return bannerData;
    }
}
