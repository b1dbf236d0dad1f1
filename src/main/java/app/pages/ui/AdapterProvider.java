/*
 * A zero-argument Kotlin function singleton that builds the list adapter for the page screen. Each
 * call to invoke creates a new MultiTypeAdapter and binds MenuItem2 items to a StatusAdapter. It
 * is passed to a lazy delegate, so each holder gets one adapter.
 */
package app.pages.ui;

import app.dialog.option.MenuItem2;
import app.ui.adapter.StatusAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import com.drakeet.multitype.MultiTypeAdapter;

public final class AdapterProvider
        extends Lambda<MultiTypeAdapter>
        implements
        Function0<MultiTypeAdapter> {
    public static final AdapterProvider INSTANCE = new AdapterProvider();

    public AdapterProvider() {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
    }

    @Override
    public final MultiTypeAdapter invoke() {
        MultiTypeAdapter adapter = new MultiTypeAdapter();
        adapter.register(
                kotlin.jvm.JvmClassMappingKt.getJavaClass(Reflection.getOrCreateKotlinClass(
                        MenuItem2.class
                )),
                new StatusAdapter()
        );
        return adapter;
    }
}
