/*
 * Holds the typed views of the location panel, which the generated subclass locates and passes up,
 * so callers such as MapZoomSetup reach them through getBinding() without looking up view ids.
 * Every field is final and set once in the constructor, after ViewDataBinding has taken the
 * component, root view and field count.
 */
package app.location.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LocationPanelBindingBase extends ViewDataBinding {

    public final android.widget.TextView subtitleText;

    public final android.widget.TextView titleText;

    public final android.widget.ImageView back;

    public final android.widget.TextView copy;

    public final com.amap.api.maps.MapView mapView;

    public LocationPanelBindingBase(Object component, View view,
                                       int fieldCount,
                                       android.widget.TextView subtitleText,
                                       android.widget.ImageView iconView,
                                       android.widget.TextView titleText,
                                       com.compent.compent_ui.widget.AutoStateInsetView insetView,
                                       com.amap.api.maps.MapView mapView,
                                       app.location.ui.binding.PermissionHintBindingBase permissionHint,
                                       android.widget.TextView textView12,
                                       com.dgr.locationcore.weight.LocationVerticalSeekBar plVerticalSeekBar) {
        super(component, view, fieldCount);
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        // The image view argument is stored as back, and the textView12 argument as copy.
        this.back = iconView;
        this.copy = textView12;
        this.mapView = mapView;
        // The field is declared after the constructor, which Java permits; like the other finals,
        // it is assigned once here.
        this.permissionHint = permissionHint;
        this.verticalSeekBar = plVerticalSeekBar;
    }
    public final app.location.ui.binding.PermissionHintBindingBase permissionHint;
    public final com.dgr.locationcore.weight.LocationVerticalSeekBar verticalSeekBar;

}
