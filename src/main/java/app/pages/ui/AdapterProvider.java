package app.pages.ui;

import app.dialog.option.MenuItem2;
import app.ui.adapter.StatusAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import o00OO00O.oOoOo0OO.oo00o0o0.o0oO0Oo0_2;

public final class AdapterProvider
        extends Lambda<o0oO0Oo0_2>
        implements
        Function0<o0oO0Oo0_2> {
    public static final AdapterProvider INSTANCE = new AdapterProvider();

    public AdapterProvider() {
        super(0);
    }

    @Override
    public final o0oO0Oo0_2 invoke() {
        o0oO0Oo0_2 adapter = new o0oO0Oo0_2(null, 0, null, 7);
        adapter.ooOOoOo0(
                Reflection.getOrCreateKotlinClass(
                        MenuItem2.class
                ),
                new StatusAdapter()
        );
        return adapter;
    }
}
