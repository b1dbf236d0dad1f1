/*
 * Receives a reverse-geocode result for HomeFragment and writes it to the title text. A result
 * code other than success shows an error hint; success shows the formatted address and also stores
 * it in the fragment's address field.
 */
package app.location.ui;

import android.widget.TextView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;

import app.location.ui.binding.LocationPanelBindingBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ReverseGeocodeCallback extends Lambda implements Function2 {

    @Override
    public final Object invoke(Object result, Object code) {
        // Generic Function2 entry point: casts the result and unboxes the code, then calls the
        // typed overload.
        this.invoke((RegeocodeResult) result, ((Number) code).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RegeocodeResult regeocodeResult, int rCode) {
        if (rCode != AMapException.CODE_AMAP_SUCCESS) {
            ((LocationPanelBindingBase) fragment.getBinding()).titleText.setText("请检查您的网络和GPS是否打开~");
        } else {
            HomeFragment homeFragment = fragment;
            // Each null along result, address and formatted text falls back to an empty string;
            // for example, a success code with a null result sets address to "" and blanks the
            // title.
            RegeocodeAddress regeocodeAddress = regeocodeResult == null ? null : regeocodeResult.getRegeocodeAddress();
            String formatAddress = regeocodeAddress == null ? null : regeocodeAddress.getFormatAddress();
            homeFragment.address = formatAddress == null ? "" : formatAddress;
            TextView titleText = ((LocationPanelBindingBase) fragment.getBinding()).titleText;
            titleText.setText(fragment.address);
        }
    }

    public ReverseGeocodeCallback(HomeFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    public final HomeFragment fragment;
}
