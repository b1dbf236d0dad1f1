package app.sdk.api.open.links;

import android.content.Context;

import com.talvelor.ads.PlaceholderActivity;
import com.talvelor.ads.PlaceholderActivity.Params;
import com.vhu.x.NativeBridge;

import app.sdk.core.ads.internal.AdReporter;
import app.banner.model.overlay.Keyed;
import app.config.rule.AdEventType;
import app.config.rule.TaskConfig;
import app.download.model.ValueConsumer;
import app.page.lifecycle.PageLifecycle;

/**
 * Launch surface for opening advertisements by landing address.
 *
 * <p>Provides multiple ways to open an advertisement from within an
 * application: plain, result-aware and check-skipping variants. It also
 * provides warmup and support-check APIs.
 *
 * <p>Internally it delegates to {@link AdReporter} for support lookups
 * and to {@link PlaceholderActivity} for activity launching.
 */
public final class Config {

    /** Static singleton instance. */
    public static final Config INSTANCE = new Config();

    private Config() {
    }

    // ------------------------------------------------------------------
    // OpenUrl
    // ------------------------------------------------------------------

    /**
     * Opens an advertisement by landing address.
     *
     * @param context          activity or context from which to launch the ad
     * @param landingUrl       the landing address
     * @param forceSkipChecks  if {@code true} (default), skip the support check
     *                         and launch immediately
     * @param onCompletion     optional callback invoked with the
     *                         {@link Keyed} launch result
     * @return {@code true} if the ad was dispatched
     */
    public final boolean openUrl(
        final Context context,
    final String landingUrl,
    final boolean forceSkipChecks,
        final ValueConsumer<Keyed<TaskConfig>> onCompletion
    ) {
        final Params params = new Params(
            landingUrl,
            false,
            false,
            null,
            null,
            0,
            62,
            null
        );

        return openRequest(context, params, forceSkipChecks, onCompletion);
    }

    public static /* synthetic */ boolean openUrlDefaults(
        Config instance,
        Context context,
        String landingUrl,
        boolean forceSkipChecks,
        ValueConsumer callback,
        int defaultFlags,
        Object ignored
    ) {
        return instance.openUrl(
            context,
            landingUrl,
            (defaultFlags & 4) != 0 ? true : forceSkipChecks,
            (defaultFlags & 8) != 0 ? null : callback
        );
    }

    // ------------------------------------------------------------------
    // OpenUrlWithResult
    // ------------------------------------------------------------------

    /**
     * Opens an advertisement by landing address and invokes a callback with
     * an {@link AdEventType} status enum.
     *
     * @param context          activity or context
     * @param landingUrl       the landing address
     * @param forceSkipChecks  if {@code true} skip the support check
     * @param onCompletion     callback receiving one of {@link AdEventType}
     */
    public final boolean openUrlWithResult(
        final Context context,
    final String landingUrl,
    final boolean forceSkipChecks,
        final ValueConsumer<AdEventType> onCompletion
    ) {
        final Params params = new Params(landingUrl, false, false, null,
        null, 0, 62, null);
        return openRequestWithResult(context, params, forceSkipChecks, onCompletion);
    }

    public static /* synthetic */ boolean openUrlWithResultDefaults(
        Config instance,
        Context context,
        String targetUrl,
        boolean forceSkipChecks,
        ValueConsumer callback,
        int defaultFlags,
        Object ignored
    ) {
        return instance.openUrlWithResult(
            context,
            targetUrl,
            (defaultFlags & 4) != 0 ? true : forceSkipChecks,
            (defaultFlags & 8) != 0 ? null : callback
        );
    }

    // ------------------------------------------------------------------
    // OpenUrlForResult
    // ------------------------------------------------------------------

    /**
     * Convenience: opens an ad by landing address with callback, skipping
     * the support check.
     *
     * @param context       activity or context
     * @param landingUrl    the landing address
     * @param onCompletion  callback receiving {@link AdEventType}
     */
    public final boolean openUrlForResult(
        final Context context,
    final String landingUrl,
        final ValueConsumer<AdEventType> onCompletion
    ) {
        return openUrlWithResult(context, landingUrl, true, onCompletion);
    }

    public static /* synthetic */ boolean openUrlForResultDefaults(
        Config instance,
        Context context,
        String landingUrl,
        ValueConsumer callback,
        int defaultFlags,
        Object ignored
    ) {
        return instance.openUrlForResult(
            context,
            landingUrl,
            (defaultFlags & 4) != 0 ? null : callback
        );
    }

    // ------------------------------------------------------------------
    // OpenRequest
    // ------------------------------------------------------------------

    /**
     * Opens an advertisement based on a fully-resolved {@link Params}
     * request object.
     *
     * @param context           activity or context
     * @param request           fully resolved request params
     * @param forceSkip         if {@code true} skip the support check
     * @param serverCallback    nullable callback
     */
    public final boolean openRequest(
        final Context context,
        final Params request,
        final boolean forceSkip,
        final ValueConsumer<Keyed<TaskConfig>> serverCallback
    ) {
        // Unsupported address (unless forced): report it and do not launch
        if (!forceSkip && !AdReporter.instance.getRegistry().hasEntry(request.getUrl())) {
            if (serverCallback != null) {
                serverCallback.accept(new Keyed<>(
                        new TaskConfig(
                                request.getUrl(),
                                null, null, 0L, 0, 30, null),
                        AdEventType.UNSUPPORTED,
                        NativeBridge.decode(new byte[]{}, 84)
                ));
            }
            return false;
        }

        // Launch the ad
        PlaceholderActivity.companion.startActivity(context, request, new LaunchCallback(context, serverCallback));
        return true;
    }

    public static /* synthetic */ boolean openRequestDefaults(
            Config instance,
            Context context,
            Params request,
            boolean forceSkip,
            ValueConsumer callback,
            int defaultFlags,
            Object ignored
    ) {
        return instance.openRequest(
            context,
            request,
            (defaultFlags & 4) != 0 ? true : forceSkip,
            (defaultFlags & 8) != 0 ? null : callback
        );
    }

    // ------------------------------------------------------------------
    // OpenRequestWithResult
    // ------------------------------------------------------------------

    /**
     * Opens an advertisement configured by a fully-resolved {@code Params}
     * object and invokes a callback with the concrete {@link AdEventType}.
     */
    public final boolean openRequestWithResult(
        final Context context,
        final Params request,
        final boolean forceSkip,
        final ValueConsumer<AdEventType> callback
    ) {
        return openRequest(context, request, forceSkip, kd -> {
            notifyCallback(callback, kd);
        });
    }

    public static /* synthetic */ boolean openRequestWithResultDefaults(
            Config instance,
            Context context,
            Params request,
            boolean forceSkip,
            ValueConsumer callback,
            int defaultFlags,
            Object ignored
    ) {
        return instance.openRequestWithResult(
            context,
            request,
            (defaultFlags & 4) != 0 ? true : forceSkip,
            (defaultFlags & 8) != 0 ? null : callback
        );
    }

    private static final void notifyCallback(ValueConsumer<AdEventType> any, Keyed<TaskConfig> ad) {
        if (any != null) {
            any.accept(ad.getState());
        }
    }

    // ------------------------------------------------------------------
    // OpenUrlInApp
    // ------------------------------------------------------------------

    /**
     * Opens an advertisement by landing address, skipping the support check.
     *
     * @param context       activity or context
     * @param landingUrl    the landing address
     * @param callback      optional callback
     */
    public final boolean openUrlInApp(
        final Context context,
        final String landingUrl,
        final ValueConsumer<Keyed<TaskConfig>> callback
    ) {
        return openUrl(context, landingUrl, true, callback);
    }

    public static /* synthetic */ boolean openUrlInAppDefaults(
        Config instance,
        Context context,
        String targetUrl,
        ValueConsumer callback,
        int defaultFlags,
        Object ignored
    ) {
        return instance.openUrlInApp(
            context,
            targetUrl,
            (defaultFlags & 4) != 0 ? null : callback
        );
    }

    // ------------------------------------------------------------------
    // IsUrlSupported
    // ------------------------------------------------------------------

    /**
     * Synchronously check whether a landing address is known.
     *
     * @param landingUrl the landing address
     * @return {@code true} if an entry exists for this address
     */
    public final boolean isUrlSupported(final String landingUrl) {
        return AdReporter.instance.getRegistry()
                .hasEntry(landingUrl);
    }

    // ------------------------------------------------------------------
    // WarmUp
    // ------------------------------------------------------------------

    /**
     * Dispatches a request for the landing address with the given callback,
     * or removes the address's entry when no callback is given.
     *
     * @param landingUrl    the landing address
     * @param onCompletion  optional callback
     */
    public final void warmUp(
    final String landingUrl,
        final ValueConsumer<Keyed<TaskConfig>> onCompletion
    ) {
        if (onCompletion != null) {
            AdReporter.instance.getRegistry()
                    .dispatchRequest(landingUrl, onCompletion);
        } else {
            AdReporter.instance.getRegistry()
                    .removeEntry(landingUrl);
        }
    }

    // The default-arguments form under the name the splash manager calls it by.
    public static void warmUp(Config instance, String targetUrl, ValueConsumer callback, int defaultFlags, Object ignored) {
        warmUpDefaults(instance, targetUrl, callback, defaultFlags, ignored);
    }

    public static /* synthetic */ void warmUpDefaults(
        Config instance,
        String targetUrl,
        ValueConsumer callback,
        int defaultFlags,
        Object ignored
    ) {
        instance.warmUp(
            targetUrl,
            (defaultFlags & 2) != 0 ? null : callback
        );
    }

    // ------------------------------------------------------------------
    // Nested callback
    // ------------------------------------------------------------------

    /**
     * Callback adapter that forwards {@link PlaceholderActivity} results to
     * the caller's callback and notifies the launching page on completion.
     */
    public static final class LaunchCallback implements ValueConsumer<Keyed<TaskConfig>> {

        private final Context context;
    private final ValueConsumer<Keyed<TaskConfig>> callback;

        public LaunchCallback(final Context context, final ValueConsumer<Keyed<TaskConfig>> callback) {
            this.context = context;
            this.callback = callback;
        }

        @Override
        public void accept(final Keyed<TaskConfig> value) {
            ValueConsumer<Keyed<TaskConfig>> userCallback = this.callback;
            if (userCallback != null) {
                userCallback.accept(value);
            }

            final AdEventType state = value.getState();
            if (state == AdEventType.COMPLETED) {
                PageLifecycle bs = context instanceof PageLifecycle
                        ? (PageLifecycle) context
                        : null;
                if (bs != null) {
                    bs.setEnabled(false);
                }
            }
        }
    }
}
