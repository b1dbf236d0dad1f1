/*
 * Chooses which of the five ItemDetails binders renders an item for MultiType, ignoring the
 * position and looking only at the item's type and its tag count.
 */
package app.plugin.bridge;

import java.util.List;

import app.ads.ItemDetails;
import app.feed.item.ContentItemDelegate;
import app.feed.item.FeedAdapter;
import app.feed.item.ImageCardAdapter;
import app.feed.item.ItemDelegate;
import app.feed.item.TextCardAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import com.drakeet.multitype.ItemViewBinder;

public final class TypeBinderResolver extends Lambda implements Function2 {
    public static final TypeBinderResolver INSTANCE = new TypeBinderResolver();

    @Override
    public Object invoke(Object obj, Object obj2) {
        return resolveBinderClass(((Number) obj).intValue(), (ItemDetails) obj2);
    }

    public final KClass<? extends ItemViewBinder<ItemDetails, ?>> resolveBinderClass(int viewType, ItemDetails item) {
        // Type checks come first, so a type 3 or 4 item keeps its delegate whatever its tags.
        int typeId = item.getType();
        if (typeId == 3) {
            return Reflection.getOrCreateKotlinClass(ContentItemDelegate.class);
        }
        if (typeId == 4) {
            return Reflection.getOrCreateKotlinClass(FeedAdapter.class);
        }
        List<String> tags = item.getTags();
        // Null tags count as zero. Example: type 1 with tags [a, b, c] gives ImageCardAdapter,
        // with [a] gives ItemDelegate, and with none gives TextCardAdapter.
        int safeSize = tags == null ? 0 : tags.size();
        if (safeSize >= 3) {
            return Reflection.getOrCreateKotlinClass(ImageCardAdapter.class);
        }
        if (safeSize > 0) {
            return Reflection.getOrCreateKotlinClass(ItemDelegate.class);
        }
        return Reflection.getOrCreateKotlinClass(TextCardAdapter.class);
    }

    public TypeBinderResolver() {
        super(2);
    }
}
