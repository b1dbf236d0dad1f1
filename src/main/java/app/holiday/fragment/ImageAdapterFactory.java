/*
 * Supplies the holiday fragment's lazy adapter: the shared instance is passed to lazy, and each
 * invoke returns a new ImageTextAdapter.
 */
package app.holiday.fragment;

import app.holiday.adapter.ImageTextAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** 创建节日图片适配器 */
public final class ImageAdapterFactory extends Lambda implements Function0 {

    public static final ImageAdapterFactory instance = new ImageAdapterFactory();

    public ImageAdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new ImageTextAdapter();
    }
}
