/*
 * Function0 returning a fresh default Paint on each invoke; InsetColorDrawable passes the shared
 * instance to lazy, giving one Paint per drawable.
 */
package app.ui.drawable;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PaintFactory extends Lambda<Paint> implements Function0<Paint> {
    public static final PaintFactory instance = new PaintFactory();
    @Override
    public final Paint invoke() {
        return new Paint();
    }
    public PaintFactory() {
        super(0);
    }
}
