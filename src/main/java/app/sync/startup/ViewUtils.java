/*
 * Stateless helpers for ad requests, reached through the single INSTANCE. They build readable text
 * from an AdRequest, copy label, flags and parameters between an AdRequest and a TaskConfig, strip
 * ScaleFrameLayout children from a ViewGroup, turn Action values into pause, resume or destroy
 * calls, and ask the active RuleSet about a string. No mutable state is kept here. Each rule query
 * fetches the active page from the ClientConfig registry at the moment it is called.
 */
package app.sync.startup;

import android.view.View;
import android.view.ViewGroup;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ad.display.AdRequest;
import ad.display.TrackEvent;
import app.ads.internal.ClientConfig;
import app.config.rule.RuleSet;
import app.config.rule.TaskConfig;
import app.logging.debug.TaggedLogger;
import app.settings.StringSetting;
import app.text.build.StringBuilders;
import app.text.decode.StringDecoder;
import app.ui.overlay.Action;
import app.ui.scale.ScaleFrameLayout;
import kotlin.jvm.internal.Intrinsics;

public final class ViewUtils {
    /**
     * The only instance, because the constructor is private.
     */
    public static final ViewUtils INSTANCE = new ViewUtils();
    public static final String TAG = StringDecoder.decode(new byte[]{}, 106);

    private ViewUtils() {
    }

    /**
     * Returns "" unless type is TYPE_TRACKING and the ad has a TrackEvent. Otherwise it writes a
     * header and then each of category, action, label and value, in that fixed order, with its own
     * prefix and suffix. For example, with only label set, the result is the header followed by
     * the label between its prefix and suffix.
     */
    public final String formatDetails(final AdRequest ad, final int type) {
        if (type != AdRequest.TYPE_TRACKING) {
            return "";
        }
        final TrackEvent trackMetadata = ad == null ? null : ad.getTrackEvent();
        if (trackMetadata == null) {
            return "";
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(NativeBridge.decode(new byte[]{}, 143));
        final CharSequence trackCategory = trackMetadata.category;
        boolean empty;
        // A null field and a zero-length field are treated the same way, so either one leaves its
        // whole section out.
        if (trackCategory == null) {
            empty = true;
        } else {
            empty = trackCategory.length() == 0;
        }
        if (!empty) {
            sb.append(NativeBridge.decode(new byte[]{}, 75));
            sb.append((Object)trackMetadata.category);
            sb.append(StringDecoder.decode(new byte[]{}, 205));
        }
        final CharSequence trackAction = trackMetadata.action;
        boolean empty2;
        if (trackAction == null) {
            empty2 = true;
        } else {
            empty2 = trackAction.length() == 0;
        }
        if (!empty2) {
            sb.append(StringDecoder.decode(new byte[]{}, 231));
            sb.append((Object)trackMetadata.action);
            sb.append(StringDecoder.decode(new byte[]{}, 31));
        }
        final CharSequence trackLabel = trackMetadata.label;
        boolean empty3;
        if (trackLabel == null) {
            empty3 = true;
        } else {
            empty3 = trackLabel.length() == 0;
        }
        if (!empty3) {
            sb.append(NativeBridge.decode(new byte[]{}, 17));
            sb.append((Object)trackMetadata.label);
            sb.append(NativeBridge.decode(new byte[]{}, 43));
        }
        final CharSequence trackValue = trackMetadata.value;
        boolean empty4;
        if (trackValue == null) {
            empty4 = true;
        } else {
            empty4 = trackValue.length() == 0;
        }
        // The value section gets no closing suffix, unlike the three sections before it.
        if (!empty4) {
            sb.append(StringDecoder.decode(new byte[]{}, 5));
            sb.append((Object)trackMetadata.value);
        }
        // The final text comes from StringBuilders.build over the builder, and the check throws if
        // that returns null.
        final String string = StringBuilders.build(new byte[]{}, 17, sb);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(new byte[]{}, 163));
        return string;
    }
    
    /**
     * The command must be non-null, or the Kotlin check throws. A null ad is a silent no-op. Data
     * moves both ways: the label and flags go from ad to command, then the command's parameters
     * are copied back into the ad.
     */
    public final void populateParams(final AdRequest ad, final TaskConfig command) {
        Intrinsics.checkNotNullParameter(command, StringDecoder.decode(new byte[]{}, 95));
        if (ad == null) {
            return;
        }
        final String label = ad.getLabel();
        String lowerCase;
        if (label == null) {
            // A missing label becomes an empty string, so the command never receives a null label.
            lowerCase = "";
        }
        else {
            // Locale.ROOT keeps lowercasing independent of the device language, which avoids cases
            // like the Turkish dotless i.
            lowerCase = label.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, StringDecoder.decode(new byte[]{}, 212));
        }
        command.setLabel(lowerCase);
        command.setFlags(ad.getFlags());
        final Map<String, String> parameters = command.getParams();
        // A null parameter map only skips the copy back; the label and flags have already been
        // set.
        if (parameters != null) {
            for (final Map.Entry<String, String> entry : parameters.entrySet()) {
                ad.putParam(entry.getKey(), entry.getValue());
            }
        }
    }
    
    /**
     * Builds a one-line summary of id, type, status, lowercased label, source and flags, in that
     * order, between separator strings. A null ad returns a fixed string instead of throwing.
     */
    public final String describe(final AdRequest ad) {
        if (ad == null) {
            return NativeBridge.decode(new byte[]{}, 242);
        }
        return new StringBuilder().append(StringDecoder.decode(new byte[]{}, 14)).append(ad.getId()).append(StringDecoder.decode(new byte[]{}, 6)).append(ad.getType()).append(StringDecoder.decode(new byte[]{}, 160)).append(ad.getStatus()).append(StringDecoder.decode(new byte[]{}, 40)).append(ad.getLabel() == null ? "" : ad.getLabel().toLowerCase(Locale.ROOT)).append(NativeBridge.decode(new byte[]{}, 229)).append(ad.getSource()).append(StringDecoder.decode(new byte[]{}, 158)).append(ad.getFlags()).toString();
    }
    
    /**
     * The group must be non-null. Only direct children that are ScaleFrameLayout instances are
     * removed; nested descendants are not searched. The list is created lazily, so an empty group
     * or one with no match allocates nothing.
     */
    public final void removeMatchingViews(final ViewGroup group) {
        Intrinsics.checkNotNullParameter(group, NativeBridge.decode(new byte[]{}, 226));
        final int childCount = group.getChildCount();
        List<View> list = null;
        if (childCount > 0) {
            int n = 0;
            do {
                final int n2 = n + 1;
                final View child = group.getChildAt(n);
                if (child instanceof ScaleFrameLayout) {
                    if (list == null) {
                        list = new ArrayList<View>();
                    }
                    list.add(child);
                }
                // The count is read once before the loop, so the loop visits indices 0 to
                // childCount - 1 exactly once each.
                if (n2 >= childCount) {
                    break;
                }
                n = n2;
            } while (true);
        }
        // Removed after the scan so the child indices stay valid while iterating
        if (list != null && !list.isEmpty()) {
            final Iterator<View> iterator2 = list.iterator();
            while (iterator2.hasNext()) {
                group.removeView((View)iterator2.next());
            }
        }
    }
    
    /**
     * Both arguments must be non-null. Every action is logged first, including the ones that then
     * cause no call on the request.
     */
    public final void dispatchAction(final AdRequest ad, final Action a) {
        Intrinsics.checkNotNullParameter(ad, NativeBridge.decode(new byte[]{}, 32));
        Intrinsics.checkNotNullParameter(a, NativeBridge.decode(new byte[]{}, 179));
        TaggedLogger.log(StringSetting.instance, StringDecoder.decode(new byte[]{}, 144), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 75), a), null, 4, null);
        // Only three of the action constants are forwarded to the request
        final int ordinal = a.ordinal();
        // The branches test ordinals, not constants, so reordering the declarations in Action
        // changes which action pauses, resumes or destroys.
        if (ordinal != 3) {
            if (ordinal != 5) {
                if (ordinal == 8) {
                    ad.destroy();
                }
            }
            else {
                ad.resume();
            }
        }
        else {
            ad.pause();
        }
    }

    /**
     * Each known type constant maps to a name, and the first matching branch wins. An unknown n
     * yields an empty name, so the result is just the bracketed number, for example "[42]".
     */
    public final String typeName(final int n) {
        final String s;
        if (n == AdRequest.TYPE_BANNER) {
            s = NativeBridge.decode(new byte[]{}, 107);
        } else if (n == AdRequest.TYPE_TRACKING) {
            s = NativeBridge.decode(new byte[]{}, 101);
        } else if (n == AdRequest.TYPE_INTERSTITIAL) {
            s = StringDecoder.decode(new byte[]{}, 247);
        } else if (n == AdRequest.TYPE_NATIVE) {
            s = NativeBridge.decode(new byte[]{}, 24);
        } else if (n == AdRequest.TYPE_REWARDED) {
            s = StringDecoder.decode(new byte[]{}, 178);
        } else if (n == AdRequest.TYPE_SPLASH) {
            s = StringDecoder.decode(new byte[]{}, 135);
        } else if (n == AdRequest.TYPE_VIDEO) {
            s = NativeBridge.decode(new byte[]{}, 192);
        } else if (n == AdRequest.TYPE_POPUP) {
            s = StringDecoder.decode(new byte[]{}, 126);
        } else {
            s = "";
        }
        // The numeric type is always appended, also after a known name
        final StringBuilder sb = new StringBuilder();
        sb.append(s);
        sb.append("[");
        sb.append(n);
        sb.append("]");
        return sb.toString();
    }
    
    /**
     * The active page is read on every call. When none is set the result is false, so nothing is
     * listed until a page is active.
     */
    public final boolean isListed(final String s) {
        Intrinsics.checkNotNullParameter(s, NativeBridge.decode(new byte[]{}, 21));
        final RuleSet activePage = ClientConfig.Registry.getInstance().getActivePage();
        return activePage != null && activePage.matchesString(s);
    }
    
    /**
     * When no page is active the result is false, so nothing counts as excluded.
     */
    public final boolean isExcluded(final String s) {
        Intrinsics.checkNotNullParameter(s, NativeBridge.decode(new byte[]{}, 166));
        final RuleSet activePage = ClientConfig.Registry.getInstance().getActivePage();
        return activePage != null && activePage.isExcluded(s);
    }
    
    /**
     * When no page is active the result is false, so nothing counts as allowed.
     */
    public final boolean isAllowed(final String s) {
        Intrinsics.checkNotNullParameter(s, StringDecoder.decode(new byte[]{}, 182));
        final RuleSet activePage = ClientConfig.Registry.getInstance().getActivePage();
        return activePage != null && activePage.isAllowed(s);
    }
}
