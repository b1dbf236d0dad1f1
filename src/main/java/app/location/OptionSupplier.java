/*
 * Lazy supplier for LocationProvider's option holder; invoke builds a new AMapLocationClientOption
 * through clientOptionsOf, and the Kotlin lazy wrapper keeps only its first result.
 */
package app.location;

import com.amap.api.location.AMapLocationClientOption;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OptionSupplier extends Lambda<AMapLocationClientOption> implements Function0<AMapLocationClientOption> {

    public static final OptionSupplier INSTANCE = new OptionSupplier();

    public OptionSupplier() {
        super(0);
    }

    @Override
    public final AMapLocationClientOption invoke() {
        return LocationProvider.clientOptionsOf(LocationProvider.INSTANCE);
    }
}
