/*
 * Supplies a FlagProvider with a menu group and a dialog description. getTaskGroup pairs three
 * labels with suspend steps, in the order DelayStepTwo, DelayStepOne, DelayStepThree, and wraps
 * them in a CollectionEntry. createTask builds a DialogOption from fixed values, and the two
 * resource getters return drawable ids.
 */
package app.banner.color;

import android.gosctsyd.atqctsapple.R;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.List;

import client.core.ui.screen.tools.flags.provider.FlagProvider;
import app.dialog.option.CollectionEntry;
import app.dialog.option.DialogOption;
import app.dialog.option.MenuItem2;
import app.util.text.codec.strings.StringDecoder;

public final class AdRequest extends FlagProvider {
    @Override
    public CollectionEntry getTaskGroup() {
        List<MenuItem2> properties = new ArrayList<>();
        // Steps are built with a null completion. Running one goes through create, which makes a
        // fresh instance bound to the caller's continuation, so these instances keep their label
        // at zero.
        properties.add(new MenuItem2(NativeBridge.decodeString(new byte[]{}, 187), new DelayStepTwo(null)));
        properties.add(new MenuItem2(StringDecoder.decode(new byte[]{}, 112), new DelayStepOne(null)));
        properties.add(new MenuItem2(NativeBridge.decodeString(new byte[]{}, 226), new DelayStepThree(null)));

        return new CollectionEntry(NativeBridge.decodeString(new byte[]{}, 44), "", properties);
    }

    @Override
    public DialogOption createTask() {
        DialogOption properties = new DialogOption(
            2,
            NativeBridge.decodeString(new byte[]{}, 127),
            StringDecoder.decode(new byte[]{}, 28),
            "",
            NativeBridge.decodeString(new byte[]{},  223),
            StringDecoder.decode(new byte[]{}, 98),
            NativeBridge.decodeString(new byte[]{},  167),
            StringDecoder.decode(new byte[]{}, 34),
            NativeBridge.decodeString(new byte[]{},  205),
            false,
            512,
            null
        );
        // Selected index and tag are applied after construction. Each call returns a new,
        // separately configured DialogOption.
        properties.setSelectedIndex(15);
        properties.setTag(StringDecoder.decode(new byte[]{}, 161));
        return properties;
    }

    @Override
    public int getIconRes() {
        return R.drawable.meb;
    }

    @Override
    public int getBadgeRes() {
        return R.drawable.dyx;
    }
}
