/*
 * Wires list items to their view binders and builds small view helpers for a feed screen.
 * registerBinders and registerItemBinders set up one-to-many MultiType mappings and hand binder
 * choice to the two resolver classes; ClassBinderResolver calls back into getBinderClassForType
 * here. Clicks on BaseController rows go through one shared listener into dispatchByType, which
 * forwards the TaskConfig payload to ListenerDispatcher. The other methods reorder ItemDetails
 * lists and create a label, a padding decoration and a holder.
 */
package app.plugin.bridge;

import android.content.Context;
import android.gosctsyd.atqctsapple.R;
import android.graphics.Rect;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.JvmClassMappingKt;
import app.download.model.ValueConsumer;
import app.banner.model.overlay.BaseController;
import app.banner.model.overlay.Keyed;
import app.config.rule.TaskConfig;
import app.view.render.ViewRenderer;
import app.remote.data.SessionConfig;
import app.ads.ItemDetails;
import app.ads.NamePair;
import app.cache.files.DensityUnits;
import app.pages.list.holder.ItemViewDelegate;
import app.pages.list.holder.PageItemCompactHolder;
import app.pages.list.holder.PageItemHolder;
import app.feed.item.ContentItemDelegate;
import app.feed.item.FeedAdapter;
import app.feed.item.ImageCardAdapter;
import app.feed.item.ItemDelegate;
import app.feed.item.TextCardAdapter;
import app.main.ui.plugin.feed.item.card.ActionAdapter;
import app.ui.adapter2.ItemAdapter;
import app.ui.adapter2.PanelAdapter;
import app.main.ui.plugin.feed.item.card.TitleAdapter;
import app.cpu.feed.ad.NamedRef;
import app.main.ui.plugin.widget.LabelView;
import app.secure.text.codec.runtime.StringDecoder;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.reflect.KClass;

import androidx.lifecycle.LifecycleOwner;
import lib.view.spacing.PageBinding;

import com.drakeet.multitype.MultiTypeAdapter;
import com.drakeet.multitype.ItemViewBinder;
import com.drakeet.multitype.Type;

public final class ItemBinders {
    public static final String label = StringDecoder.decodeString(new byte[]{}, 174);
    /**
     * Singleton used by ClassBinderResolver; the field below is the same object under a second
     * name.
     */
    public static final ItemBinders INSTANCE = new ItemBinders();

    public static final ItemBinders instance = INSTANCE;

    private ItemBinders() {
    }

    // Moves the first item whose type matches the configured one to the front of a copy of the list.
    public final List<ItemDetails> prioritizeItemType(List<? extends ItemDetails> items) {
        // toMutableList builds a new list, so the caller's list is never changed and only the copy
        // is reordered.
        List<ItemDetails> result = CollectionsKt.toMutableList(items);
        SessionConfig config = SessionConfig.Companion.getInstance();
        // The type searched for is whatever SessionConfig reports as its page size.
        int targetType = config.getPageSize();
        List<ItemDetails> mutableResult = result;
        Iterator it = mutableResult.iterator();
        Iterator iterator = it;
        // Linear scan: index ends at the first matching position, or -1 when nothing matches or
        // the list is empty.
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            }
            Object currentItem = iterator.next();
            ItemDetails item = (ItemDetails) currentItem;
            if (item.getType() == targetType) {
                break;
            }
            index++;
        }
        int foundIndex = index;
        ItemDetails foundItem = foundIndex >= 0 ? (ItemDetails) mutableResult.get(foundIndex) : null;
        // This is a swap, not a shift: for types [2, 5, 7] with target 7, index 2 is found and the
        // result is [7, 5, 2]. A match at 0, or no match, leaves the order as it was.
        if (foundItem != null && foundIndex > 0) {
            mutableResult.set(foundIndex, mutableResult.get(0));
            mutableResult.set(0, foundItem);
        }
        return result;
    }

    public final TextView createLabelView(Context context, NamePair namePair) {
        // Default-arguments constructor: the last two parameters keep their defaults.
        LabelView labelView = new LabelView(context, null, 0, 6, null);
        // The text is the first value of the pair; size and a colour-state list from resources
        // follow.
        labelView.setText(namePair.getFirst());
        labelView.applyTextSize(1, 18.0f);
        labelView.setTextColor(ContextCompat.getColorStateList(context, R.color.npr));
        return labelView;
    }

    public final void registerBinders(FragmentActivity activity, LifecycleOwner statusBarBinder, MultiTypeAdapter reporter, String string) {
        // One listener shared by every BaseController binder; it closes over the activity and
        // string so each click is dispatched with them.
        ValueConsumer<Keyed<TaskConfig>> clickListener = item -> dispatchByType(string, activity, item);
        reporter.register(NamedRef.class, new app.feed.item.ItemAdapter(statusBarBinder, clickListener));
        KClass kotlinClass = Reflection.getOrCreateKotlinClass(BaseController.class);
        Class cloudConfigItem = JvmClassMappingKt.getJavaClass(kotlinClass);
        // Every class the linker can return must be one of these four delegates, so a new case in
        // ClassBinderResolver or getBinderClassForType needs its delegate added here.
        com.drakeet.multitype.ItemViewDelegate[] binders = new com.drakeet.multitype.ItemViewDelegate[4];
        TitleAdapter action = new TitleAdapter(clickListener);
        binders[0] = action;
        binders[1] = new ActionAdapter(clickListener);
        binders[2] = new ItemAdapter(clickListener);
        binders[3] = new PanelAdapter(clickListener);
        ClassBinderResolver classLinker = ClassBinderResolver.INSTANCE;
        reporter.register(cloudConfigItem).to(binders).withKotlinClassLinker(classLinker);
    }

    public final KClass<? extends ItemViewBinder<BaseController, ?>> getBinderClassForType(int type) {
        // Position modulo 3 picks the adapter: 1 gives Action, 2 gives Item, anything else Title.
        // Java keeps the dividend's sign, so -1 yields -1 and also falls to Title.
        int i = type % 3;
        if (i == 1) {
            return Reflection.getOrCreateKotlinClass(ActionAdapter.class);
        }
        if (i == 2) {
            return Reflection.getOrCreateKotlinClass(ItemAdapter.class);
        }
        return Reflection.getOrCreateKotlinClass(TitleAdapter.class);
    }

    public final ViewRenderer createPaddingDecoration(int type) {
        // The type argument plays no part; each call returns 10 units left and right and 5 top and
        // bottom, converted to pixels.
        int verticalPadding = DensityUnits.INSTANCE.toPx(5.0f);
        int horizontalPadding = DensityUnits.INSTANCE.toPx(10.0f);
        return new PageBinding(new Rect(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding));
    }

    // Picks one of three holders at random.
    public final ViewRenderer createStateBinder(int type) {
        // IntRange(0, 2) includes both ends, so three values are equally likely and the type
        // argument is not consulted; 0 yields the compact holder.
        int typeValue = RangesKt.random(new IntRange(0, 2), Random.Default);
        if (typeValue == 1) {
            return new PageItemHolder();
        }
        if (typeValue == 2) {
            return new ItemViewDelegate();
        }
        return new PageItemCompactHolder();
    }

    private static final void dispatchByType(String label, FragmentActivity activity, Keyed item) {
        // Branching uses the enum's declaration position: ordinals 3, 4 and 7 map to init, release
        // and bind, and every other ordinal does nothing, so reordering that enum changes which
        // action fires.
        switch (item.getType2().ordinal()) {
            case 3:
                // The payload is cast to TaskConfig unchecked, so a Keyed carrying another type
                // throws ClassCastException.
                ListenerDispatcher.instance.dispatchInit(label, activity, (TaskConfig) item.getPayload());
                return;
            case 4:
                ListenerDispatcher.instance.dispatchRelease(label, activity, (TaskConfig) item.getPayload());
                return;
            case 5:
            case 6:
            default:
                return;
            case 7:
                ListenerDispatcher.instance.dispatchBind(label, activity, (TaskConfig) item.getPayload());
                return;
        }
    }

    public final void registerItemBinders(final FragmentActivity activity, MultiTypeAdapter reporter) {
        KClass searchHistoryEntity = Reflection.getOrCreateKotlinClass(ItemDetails.class);
        Class cloudConfigItem = JvmClassMappingKt.getJavaClass(searchHistoryEntity);
        // As with registerBinders, TypeBinderResolver may only return these five delegate classes.
        com.drakeet.multitype.ItemViewDelegate[] binders = new com.drakeet.multitype.ItemViewDelegate[5];
        ItemDelegate targetName = new ItemDelegate();
        binders[0] = targetName;
        binders[1] = new ImageCardAdapter();
        binders[2] = new ContentItemDelegate();
        binders[3] = new FeedAdapter();
        binders[4] = new TextCardAdapter();
        TypeBinderResolver classLinker = TypeBinderResolver.INSTANCE;
        reporter.register(cloudConfigItem).to(binders).withKotlinClassLinker(classLinker);
    }
}
