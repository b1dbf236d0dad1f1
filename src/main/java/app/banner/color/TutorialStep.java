/*
 * Supplies one menu feature through the FlagProvider hooks. createTask builds and then adjusts a
 * DialogOption. getTaskGroup wraps two MenuItem2 entries, each paired with a new suspend action:
 * one kills background apps and then waits, the other only waits. buildResultCard returns a
 * ResultFragment whose callback writes an integer into type2 before notifying the caller's
 * listener. type2 starts at 1, and getTaskGroup reads it, though either value yields the same two
 * options.
 */
package app.banner.color;

import android.gosctsyd.atqctsapple.R;

import com.text.decode.NativeBridge;

import java.util.ArrayList;
import java.util.List;

import app.download.model.TriConsumer;
import client.core.ui.screen.tools.flags.provider.FlagProvider;
import app.dialog.option.CollectionEntry;
import app.dialog.option.DialogOption;
import app.dialog.option.MenuItem2;
import app.ui.result.ResultFragment;
import app.util.text.codec.core.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

public final class TutorialStep extends FlagProvider {
    private int type2 = 1;

    /**
     * Body of the callback in buildResultCard. It checks the arguments, stores st as the new type,
     * then forwards item and s with false as the third value.
     */
    private static final void setType$lambda$1(TutorialStep this$0, TriConsumer listener, Fragment item, Boolean s, Integer st) {
        Intrinsics.checkNotNullParameter(this$0, StringDecoder.decode(new byte[]{}, 180));
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(new byte[]{}, 176));
        Intrinsics.checkNotNullExpressionValue(st, NativeBridge.decodeString(new byte[]{}, 122));
        // st is unboxed here, and the check above makes a null value throw first.
        this$0.setType(st);
        listener.accept(item, s, Boolean.FALSE);
    }

    private final List<MenuItem2> buildOptions() {
        List<MenuItem2> arrayList = new ArrayList<>();
        // The actions get a null completion, and invoke supplies the real continuation through
        // create each time they run.
        arrayList.add(new MenuItem2(NativeBridge.decodeString(new byte[]{}, 241), new ShowHintAction(null)));
        arrayList.add(new MenuItem2(StringDecoder.decode(new byte[]{}, 61), new ShowDelayedAction(null)));
        return arrayList;
    }

    public final int getType() {
        return this.type2;
    }

    public final void setType(int i) {
        this.type2 = i;
    }

    @Override
    public CollectionEntry getTaskGroup() {
        // Both branches add the same list, so for example tp equal to 1 or 2 gives the same two
        // entries.
        int tp = this.type2;
        List<MenuItem2> taskOptions = new ArrayList<>();
        if (tp == 2) {
            taskOptions.addAll(buildOptions());
        } else {
            taskOptions.addAll(buildOptions());
        }
        return new CollectionEntry(StringDecoder.decode(new byte[]{}, 100), "", taskOptions);
    }

    @Override
    public DialogOption createTask() {
        DialogOption role = new DialogOption(5, NativeBridge.decodeString(new byte[]{}, 106), StringDecoder.decode(new byte[]{}, 23), "", NativeBridge.decodeString(new byte[]{}, 33), StringDecoder.decode(new byte[]{}, 16), NativeBridge.decodeString(new byte[]{}, 226), StringDecoder.decode(new byte[]{}, 236), NativeBridge.decodeString(new byte[]{}, 95), false, 512, null);
        // These setters run after the constructor, so their values take the place of whatever the
        // constructor set.
        role.setSelectedIndex(17);
        role.setSubtitle("");
        role.setTag(StringDecoder.decode(new byte[]{}, 109));
        return role;
    }

    @Override
    public int getIconRes() {
        return R.drawable.a9b;
    }

    @Override
    public int getBadgeRes() {
        return R.drawable.vp_;
    }

    @Override
    public Fragment buildResultCard(final TriConsumer<Fragment, Boolean, Boolean> listener) {
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(new byte[]{}, 160));
        // The lambda captures this and listener, and type is updated before the listener runs, so
        // a listener that reads getType sees the new value.
        return ResultFragment.Companion.createItem((item, s, st) -> setType$lambda$1(this, listener, item, s, st));
    }
}
