package app.location.ui;

import android.view.View;

import java.util.List;

import app.location.ui.binding.LocationPanelBindingBase;
import app.map.core.MapLocationObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kotlin Function1 callback; the list it receives is never read, so only the fact that it fired
 * matters.
 */
public final class MapZoomSetup extends Lambda implements Function1 {
    public final HomeFragment panelHolder;

    public MapZoomSetup(HomeFragment homeFragment) {
        super(1);
        this.panelHolder = homeFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        applyMapSetup((List) obj);
        return Unit.INSTANCE;
    }

    // Hides the permission hint, shows the current location and turns off map zooming.
    public final void applyMapSetup(List it) {
        View view = ((LocationPanelBindingBase) this.panelHolder.getBinding()).permissionHint.permissionRoot;
        // GONE, so the hint also gives up its layout space.
        view.setVisibility(View.GONE);
        MapLocationObserver mapObserver = this.panelHolder.getMapObserver();
        mapObserver.showCurrentLocation();
        // Both the zoom buttons and pinch zoom are turned off, so the map zoom stays fixed.
        mapObserver.aMap.getUiSettings().setZoomControlsEnabled(false);
        mapObserver.aMap.getUiSettings().setZoomGesturesEnabled(false);
    }
}
