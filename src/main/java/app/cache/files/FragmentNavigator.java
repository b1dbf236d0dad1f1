/*
 * Wraps FragmentManager transactions for showing, adding and removing a fragment, and logs each
 * call through TaggedLogger with ProcessNameHolder.instance. show logs, then delegates to add with
 * no animation ids. add either reveals a fragment that is already added or replaces the contents
 * of container n, optionally with a tag and custom animations, and then commits. remove commits,
 * allowing state loss, only when the fragment is currently added. The $default variants fill in
 * omitted trailing arguments from a bit mask before delegating.
 */
package app.cache.files;

import app.logging.debug.TaggedLogger;
import app.strings.builder.decoder.BuilderDecoder;
import app.strings.plain.decoder.StringDecoder;
import com.vhu.x.NativeBridge;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

/**
 * Shared fragment-transaction shortcuts.
 */
public final class FragmentNavigator {
    public static final FragmentNavigator INSTANCE = new FragmentNavigator();
    /**
     * Decoded once, when the class is initialized.
     */
    public static final String TAG = NativeBridge.decodeString(new byte[] {}, 169);

    private FragmentNavigator() {
        // Utility object.
    }

    /* Applies the default tag when bit 8 of the mask is set. */
    public static /* synthetic */ void show$default(
        FragmentNavigator fragmentNavigator,
        FragmentManager bootChecker,
        Fragment pageItem,
        int n,
        String string,
        int n2,
        Object object
    ) {
        // Bit 8 marks the fourth parameter, the tag, as omitted. For example, a mask of 8 turns
        // the tag into "", so add replaces without a tag.
        if ((n2 & 8) != 0) {
            string = "";
        }
        fragmentNavigator.show(bootChecker, pageItem, n, string);
    }

    /* Applies the default tag and animations selected by the mask bits. */
    public static /* synthetic */ void add$default(
        FragmentNavigator fragmentNavigator,
        FragmentManager bootChecker,
        Fragment pageItem,
        int n,
        String string,
        int n2,
        int n3,
        int n4,
        Object object
    ) {
        // Bits 8, 16 and 32 select the tag and the two animation ids in parameter order. A mask of
        // 56 clears all three, so add uses no tag and no custom animations.
        if ((n4 & 8) != 0) {
            string = "";
        }
        if ((n4 & 16) != 0) {
            n2 = 0;
        }
        if ((n4 & 32) != 0) {
            n3 = 0;
        }
        fragmentNavigator.add(bootChecker, pageItem, n, string, n2, n3);
    }

    public final void show(FragmentManager bootChecker, Fragment pageItem, int n, String string) {
        Intrinsics.checkNotNullParameter(bootChecker, NativeBridge.decodeString(new byte[] {}, 78));
        Intrinsics.checkNotNullParameter(pageItem, NativeBridge.decodeString(new byte[] {}, 25));
        Intrinsics.checkNotNullParameter(string, StringDecoder.decodeString(new byte[] {}, 188));
        String tag = NativeBridge.decodeString(new byte[] {}, 19);
        StringBuilder builder = new StringBuilder()
            .append(NativeBridge.decodeString(new byte[] {}, 172)).append(pageItem);
        TaggedLogger.log$default(
            ProcessNameHolder.instance,
            tag,
            BuilderDecoder.decodeAppend(new byte[] {}, 47, builder, n),
            null,
            4,
            null
        );
        // Passing zero for both animation ids means add never calls setCustomAnimations.
        this.add(bootChecker, pageItem, n, string, 0, 0);
    }

    public final void add(FragmentManager bootChecker, Fragment pageItem, int n, String string, int n2, int n3) {
        Intrinsics.checkNotNullParameter(bootChecker, StringDecoder.decodeString(new byte[] {}, 68));
        Intrinsics.checkNotNullParameter(pageItem, NativeBridge.decodeString(new byte[] {}, 221));
        Intrinsics.checkNotNullParameter(string, StringDecoder.decodeString(new byte[] {}, 203));
        TaggedLogger.log$default(
            ProcessNameHolder.instance,
            StringDecoder.decodeString(new byte[] {}, 184),
            StringDecoder.decodeString(new byte[] {}, 115) + pageItem + NativeBridge.decodeString(new byte[] {}, 60) + n,
            null,
            4,
            null
        );
        FragmentTransaction pageTransaction = bootChecker.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(pageTransaction, NativeBridge.decodeString(new byte[] {}, 242));
        // A fragment that is already added is only shown; the container id and tag are ignored in
        // that case.
        if (pageItem.isAdded()) {
            pageTransaction.show(pageItem);
        } else if (string.length() == 0) {
            pageTransaction.replace(n, pageItem, null);
        } else {
            pageTransaction.replace(n, pageItem, string);
        }
        // Both ids must be nonzero; for example, (anim, 0) sets no animations at all.
        if (n2 != 0 && n3 != 0) {
            pageTransaction.setCustomAnimations(n2, n3);
        }
        // Plain commit throws IllegalStateException if the manager's state has already been saved,
        // unlike the commit used in remove.
        pageTransaction.commit();
    }

    public final void remove(FragmentManager bootChecker, Fragment pageItem) {
        Intrinsics.checkNotNullParameter(bootChecker, StringDecoder.decodeString(new byte[] {}, 98));
        Intrinsics.checkNotNullParameter(pageItem, StringDecoder.decodeString(new byte[] {}, 246));
        TaggedLogger.log$default(
            ProcessNameHolder.instance,
            StringDecoder.decodeString(new byte[] {}, 176),
            Intrinsics.stringPlus(StringDecoder.decodeString(new byte[] {}, 151), pageItem),
            null,
            4,
            null
        );
        FragmentTransaction pageTransaction = bootChecker.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(pageTransaction, NativeBridge.decodeString(new byte[] {}, 35));
        // A fragment that is not added leads to no transaction commit. commitAllowingStateLoss
        // lets the removal go through even after the state has been saved.
        if (pageItem.isAdded()) {
            pageTransaction.remove(pageItem);
            pageTransaction.commitAllowingStateLoss();
        }
    }
}
