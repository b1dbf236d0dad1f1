/*
 * Function0 returning a fresh empty Rect on each invoke; InsetColorDrawable passes the shared
 * instance to lazy, giving one Rect per drawable.
 */
package app.ui.drawable;

import android.graphics.Rect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RectFactory extends Lambda<Rect> implements Function0<Rect> {
    public static final RectFactory instance = new RectFactory();
    @Override
    public final Rect invoke() {
        return new Rect();
    }
    public RectFactory() {
        super(0);
    }
}
