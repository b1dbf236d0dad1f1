/*
 * Turns an item type string into a LinkSpec that holds an icon resource, a title and a
 * description. The title and description are read from the application's string resources on each
 * call. The single shared instance keeps no state, so buildItem depends only on its argument and
 * the resources. The type string is always passed through into the result, matched or not.
 */
package app.cleaner.dialog;

import android.app.Application;
import android.gosctsyd.atqctsapple.R;

import com.vhu.x.NativeBridge;

import app.ui.base.AppHost;
import app.util.text.codec.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class MenuItemFactory {
    public static final MenuItemFactory instance = new MenuItemFactory();

    private MenuItemFactory() {
    }

    /**
     * Throws at once through checkNotNullParameter if type is null. The texts are fetched from
     * AppHost's application at call time, not cached.
     */
    public final LinkSpec buildItem(String type) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(new byte[]{}, 159));
        Application app2 = AppHost.instance.getApplication();
        // Each known item type maps to its icon, title and description; unknown types get an empty item.
        switch (type.hashCode()) {
            // The hash only narrows the choice; the equals check confirms it. A different string
            // that shares the hash breaks out of the switch and reaches the fallback.
            case -5573545:
                if (type.equals(NativeBridge.decodeString(new byte[]{}, 198))) {
                    String item_color_sms2 = app2.getString(R.string.item_color_sms);
                    Intrinsics.checkNotNullExpressionValue(item_color_sms2, NativeBridge.decodeString(new byte[]{}, 158));
                    String item_desc_color_sms = app2.getString(R.string.item_desc_color_sms);
                    Intrinsics.checkNotNullExpressionValue(item_desc_color_sms, StringDecoder.decode(new byte[]{}, 186));
                    return new LinkSpec(R.drawable.ic_item_color_sms, item_color_sms2, item_desc_color_sms, type);
                }
                break;
            case 1365911975:
                if (type.equals(StringDecoder.decode(new byte[]{}, 0))) {
                    String item_junk = app2.getString(R.string.item_junk);
                    Intrinsics.checkNotNullExpressionValue(item_junk, NativeBridge.decodeString(new byte[]{}, 104));
                    String item_junk_desc = app2.getString(R.string.item_junk_desc);
                    Intrinsics.checkNotNullExpressionValue(item_junk_desc, StringDecoder.decode(new byte[]{}, 213));
                    return new LinkSpec(R.drawable.ic_item_junk, item_junk, item_junk_desc, type);
                }
                break;
            case -1888586689:
                if (type.equals(NativeBridge.decodeString(new byte[]{}, 74))) {
                    String item_recycle_bin = app2.getString(R.string.item_recycle_bin);
                    Intrinsics.checkNotNullExpressionValue(item_recycle_bin, NativeBridge.decodeString(new byte[]{}, 76));
                    String item_desc_recycle_bin = app2.getString(R.string.item_desc_recycle_bin);
                    Intrinsics.checkNotNullExpressionValue(item_desc_recycle_bin, StringDecoder.decode(new byte[]{}, 51));
                    // This icon comes from the mipmap resources, while the other two come from
                    // drawable.
                    return new LinkSpec(R.mipmap.ic_item_recycle_bin, item_recycle_bin, item_desc_recycle_bin, type);
                }
                break;
        }
        // Icon 0 is not a valid Android resource id, and both texts are empty; the caller still
        // gets the type back.
        return new LinkSpec(0, "", "", type);
    }
}
