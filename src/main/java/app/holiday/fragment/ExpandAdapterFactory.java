/*
 * Supplies the blessing fragment's lazy adapter: the shared instance is the function passed to
 * lazy, and each invoke builds a new ExpandTextAdapter.
 */
package app.holiday.fragment;

import app.holiday.adapter.ExpandTextAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 创建祝福语适配器 */
public final class ExpandAdapterFactory extends Lambda implements Function0 {

    public static final ExpandAdapterFactory instance = new ExpandAdapterFactory();

    public ExpandAdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ExpandTextAdapter();
    }
}
