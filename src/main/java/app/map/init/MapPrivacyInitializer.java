/*
 * Implements LocationProvider for the map module. init reports privacy consent to the AMap SDK.
 * jumpCurrentLocationFragment stores the isSecond flag, then navigates to the current-location
 * route.
 */
package app.map.init;

import android.content.Context;

import com.amap.api.maps.MapsInitializer;
import com.component.tools.utils.DataTransportUtils;

import com.framework.kit.core.util.ext.LazyFactory;
import com.toolbox.common.provider.location.LocationProvider;

import kotlin.jvm.internal.Intrinsics;

public final class MapPrivacyInitializer implements LocationProvider {

    @Override
    public void init(Context context) {
        // Every flag is true, so the SDK is told the privacy notice was shown and accepted.
        MapsInitializer.updatePrivacyShow(context, true, true);
        MapsInitializer.updatePrivacyAgree(context, true);
    }

    @Override
    public void jumpCurrentLocationFragment(Context context, boolean isSecond) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Stored under key_is_second before navigating, so the destination can read it when it
        // opens.
        DataTransportUtils.Companion.getInstance().put("key_is_second", isSecond);
        LazyFactory.navigate(context, "/box_locationCore_current_location/tab/home");
    }

}
