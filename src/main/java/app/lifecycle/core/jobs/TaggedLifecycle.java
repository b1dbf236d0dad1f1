/*
 * Tracks one ad display's lifecycle by turning each show-listener callback, plus the two named
 * entry points, into a state change on the inherited StateController. Each handler first writes a
 * line under the tag fixed in the constructor, with getElapsedMillis() read at that moment. It
 * then calls updateState or StateController.updateStateWithDefaults with an Action value. The two
 * error callbacks append the tracker's JSON to the log and change state only while isFinished() is
 * false. The static helpers reject a non-null handler and swap in a decoded default when bit 0 of
 * the mask is set.
 */
package app.lifecycle.core.jobs;

import com.vhu.x.NativeBridge;

import ad.display.AdRequest;
import ad.display.AdManager3.AdShowListener;
import ad.display.TrackEvent;
import app.bridge.session.text.codec.StringDecoder;
import app.bridge.strings.builder.ByteStringDecoder;
import app.ui.overlay.Action;
import app.settings.StringSetting;
import app.logging.debug.TaggedLogger;

/**
 * A StateController that also implements AdShowListener, logging every callback
 * under a tag built from the given name.
 */
public class TaggedLifecycle extends StateController implements AdShowListener {

    /**
     * setName does not write this field; it passes its own argument to updateState, so this value
     * is only what the constructor received.
     */
    private final String name;
    private final String tag;

    public TaggedLifecycle(String name) {
        super();
        this.name = name;
        // The tag is built once, as a decoded prefix, then name, then a closing bracket, so every
        // log line from this instance carries the same tag.
        this.tag = NativeBridge.decode(new byte[]{}, 0) + name + "]";
    }

    /**
     * Logs the call and updates the state to ENDED with the given value.
     */
    public final void setName(String name) {
        // The text is a decoded prefix followed by the elapsed milliseconds, passed through
        // ByteStringDecoder; level 4 and the null extras are the same in every handler here.
        TaggedLogger.logWithDefaults(
                StringSetting.instance,
                tag,
                ByteStringDecoder.buildMessage(
                        new byte[]{},
                        189,
                        new StringBuilder()
                                .append(StringDecoder.decode(new byte[]{}, 223))
                                .append(getElapsedMillis())
                ),
                null,
                4,
                null
        );
        // The elapsed time is read for the log before this transition, so it reflects the moment
        // of the call rather than the state after it.
        updateState(Action.ENDED, name);
    }

    /**
     * Logs the call and moves to ERROR with the given message (a renderer reports its failure here).
     */
    public final void setTitle(String title) {
        // This has the same shape as setName, but buildLine rather than buildMessage forms the
        // text.
        TaggedLogger.logWithDefaults(
                StringSetting.instance,
                tag,
                ByteStringDecoder.buildLine(
                        new byte[]{},
                        86,
                        new StringBuilder()
                                .append(NativeBridge.decode(new byte[]{}, 132))
                                .append(getElapsedMillis())
                ),
                null,
                4,
                null
        );
        // The title becomes the payload of ERROR; setTitleWithDefaults reaches this point with a
        // decoded default when bit 0 of its mask is set.
        updateState(Action.ERROR, title);
    }

    // ---- AdShowListener ----------------------------------------------------
    @Override
    public void onDismissed(AdRequest adInstance) {
        TaggedLogger.logWithDefaults(
                StringSetting.instance,
                tag,
                ByteStringDecoder.buildMessage(
                        new byte[]{},
                        210,
                        new StringBuilder()
                                .append(NativeBridge.decode(new byte[]{}, 68))
                                .append(getElapsedMillis())
                ),
                null,
                4,
                null
        );
        // Unlike setName and setTitle, each listener callback goes through the static
        // updateStateWithDefaults with a null value and mask 2, not through updateState directly.
        StateController.updateStateWithDefaults(this, Action.DISMISSED, null, 2, null);
    }

    @Override
    public void onShown(AdRequest adInstance) {
        TaggedLogger.logWithDefaults(
                StringSetting.instance,
                tag,
                ByteStringDecoder.buildLine(
                        new byte[]{},
                        204,
                        new StringBuilder()
                                .append(StringDecoder.decode(new byte[]{}, 159))
                                .append(getElapsedMillis())
                ),
                null,
                4,
                null
        );
        // SHOWN is set with no isFinished() guard, unlike the two error callbacks.
        StateController.updateStateWithDefaults(this, Action.SHOWN, null, 2, null);
    }

    @Override
    public void onRewarded(AdRequest adInstance) {
        TaggedLogger.logWithDefaults(
                StringSetting.instance,
                tag,
                ByteStringDecoder.buildMessage(
                        new byte[]{},
                        231,
                        new StringBuilder()
                                .append(StringDecoder.decode(new byte[]{}, 17))
                                .append(getElapsedMillis())
                ),
                null,
                4,
                null
        );
        // REWARDED is likewise recorded unconditionally after the log line.
        StateController.updateStateWithDefaults(this, Action.REWARDED, null, 2, null);
    }

    @Override
    public void onClicked(AdRequest adInstance) {
        TaggedLogger.logWithDefaults(
                StringSetting.instance,
                tag,
                ByteStringDecoder.buildLine(
                        new byte[]{},
                        176,
                        new StringBuilder()
                                .append(NativeBridge.decode(new byte[]{}, 223))
                                .append(getElapsedMillis())
                ),
                null,
                4,
                null
        );
        // onClick$default below also ends here, so a view click and a listener click both record
        // CLICKED.
        StateController.updateStateWithDefaults(this, Action.CLICKED, null, 2, null);
    }

    @Override
    public void onShowError(AdRequest adInstance, TrackEvent tracker) {
        // The message is the prefix, the elapsed milliseconds, a separator and tracker.toJson(); a
        // null tracker appends the text "null" through StringBuilder instead of throwing.
        TaggedLogger.logWithDefaults(
                StringSetting.instance,
                tag,
                new StringBuilder()
                        .append(NativeBridge.decode(new byte[]{}, 138))
                        .append(getElapsedMillis())
                        .append(StringDecoder.decode(new byte[]{}, 156))
                        .append(tracker == null ? null : tracker.toJson())
                        .toString(),
                null,
                4,
                null
        );
        // Move to FAILED unless already finished
        if (!isFinished()) {
            // When isFinished() already holds, this callback only logs; the line above is written
            // in either case, so an error that arrives after completion is still visible.
            StateController.updateStateWithDefaults(this, Action.FAILED, null, 2, null);
        }
    }

    @Override
    public void onLoadError(TrackEvent tracker) {
        // The log format matches onShowError but uses different decoded pieces; the tracker may be
        // null here too.
        TaggedLogger.logWithDefaults(
                StringSetting.instance,
                tag,
                new StringBuilder()
                        .append(NativeBridge.decode(new byte[]{}, 52))
                        .append(getElapsedMillis())
                        .append(NativeBridge.decode(new byte[]{}, 187))
                        .append(tracker == null ? null : tracker.toJson())
                        .toString(),
                null,
                4,
                null
        );
        // Move to FAILED unless already finished
        if (!isFinished()) {
            StateController.updateStateWithDefaults(this, Action.FAILED, null, 2, null);
        }
    }

    @Override
    public void onDelayElapsed() {
        TaggedLogger.logWithDefaults(
                StringSetting.instance,
                tag,
                ByteStringDecoder.buildLine(
                        new byte[]{},
                        212,
                        new StringBuilder()
                                .append(NativeBridge.decode(new byte[]{}, 105))
                                .append(getElapsedMillis())
                ),
                null,
                4,
                null
        );
        // The delay ends the lifecycle the way setName does, but with a fixed decoded value in
        // place of one supplied by the caller.
        updateState(Action.ENDED, NativeBridge.decode(new byte[]{}, 154));
    }

    // Default-argument variants: bit 0 of mask selects the default value
    public static void setTitleWithDefaults(TaggedLifecycle $this, String title, int mask, Object handler) {
        // A non-null handler throws before anything else happens, so the mask is read only when
        // handler is null.
        if (handler != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 133));
        }
        // For example, a mask of 1 or 3 replaces title with the decoded default, while 0 or 2
        // keeps the caller's title, even when it is null.
        if ((mask & 1) != 0) {
            title = StringDecoder.decode(new byte[]{}, 120);
        }
        $this.setTitle(title);
    }

    public static void setNameWithDefaults(TaggedLifecycle $this, String name, int mask, Object handler) {
        if (handler != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, 37));
        }
        // As with titles, a mask of 1 substitutes the decoded name and 0 passes the argument
        // through unchanged.
        if ((mask & 1) != 0) {
            name = StringDecoder.decode(new byte[]{}, 214);
        }
        $this.setName(name);
    }

    // A click of the ad's view, reported as the listener's click.
    public static void onClick$default(TaggedLifecycle $this, AdRequest request, int mask, Object handler) {
        // Neither mask nor handler is read here, so unlike the other helpers a non-null handler
        // does not throw.
        $this.onClicked(request);
    }
}
