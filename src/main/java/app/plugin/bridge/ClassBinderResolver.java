/*
 * Acts as the MultiType Kotlin class linker for BaseController items: invoke unboxes the position
 * and item, then selectBinderClass sends items whose state type is 4 to PanelAdapter and leaves
 * all others to ItemBinders' position-based choice.
 */
package app.plugin.bridge;

import app.banner.model.overlay.BaseController;
import app.ui.adapter2.PanelAdapter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import com.drakeet.multitype.ItemViewBinder;

public final class ClassBinderResolver extends Lambda implements Function2 {
    public static final ClassBinderResolver INSTANCE = new ClassBinderResolver();

    @Override
    public Object invoke(Object obj, Object obj2) {
        return selectBinderClass(((Number) obj).intValue(), (BaseController) obj2);
    }

    public final KClass<? extends ItemViewBinder<BaseController, ?>> selectBinderClass(int index, BaseController item) {
        if (item.getState().getType() == 4) {
            return Reflection.getOrCreateKotlinClass(PanelAdapter.class);
        }
        // For example, position 4 gives 4 % 3 = 1, so ActionAdapter is chosen.
        return ItemBinders.INSTANCE.getBinderClassForType(index);
    }

    public ClassBinderResolver() {
        super(2);
    }
}
