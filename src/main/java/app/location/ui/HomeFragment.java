/*
 * Shows the device location on an AMap map, with the reverse-geocoded address as the title, a
 * vertical seek bar for zoom and a permission hint. initView wires the clicks, the seek bar and
 * the location listener. onResume rechecks fine-location permission until it is granted, then
 * turns the location display on. Each fix goes through MyLocationListener and
 * ReverseGeocodeCallback, which sets address. onDestroyView replaces the lazy map observer and
 * clears the permission flag so the next view starts over.
 */
package app.location.ui;

import android.gosctsyd.atqctsapple.R;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.MapView;
import com.component.tools.utils.DataTransportUtils;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import com.framework.kit.core.util.ext.LazyFactory;
import app.mvvm.base.BaseViewModel;
import com.base.core.mvvm.BaseVmFragment;
import app.common.base.util.UiHelper;
import app.map.core.MapLocationObserver;
import app.map.core.StorageHolder;
import app.location.ui.binding.LocationPanelBindingBase;
import kotlin.collections.CollectionsKt;
import app.permission.util.PermissionUtils;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeFragment extends BaseVmFragment {

    public static final int DEFAULT_ZOOM = 0;
    /**
     * Built on first use by MyLocationListener.
     */
    public final Lazy geocodeHelperLazy = kotlin.LazyKt.lazy(ViewModelInitializer.INSTANCE);
    /**
     * Not final because onDestroyView replaces it; a value cached from an old view would keep
     * pointing at that view's destroyed MapView.
     */
    public Lazy mapObserverLazy = kotlin.LazyKt.lazy(new MapViewLifecycleInitializer());
    /**
     * Set once fine-location permission is seen as granted. After that, onResume skips the check
     * and the map setup until the view is made again.
     */
    public boolean permissionGranted;

    /**
     * Last formatted address from ReverseGeocodeCallback; it stays empty until a successful
     * reverse geocode and becomes empty again when a result carries no address.
     */
    public String address = "";

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public int getLayoutId() {
        return R.layout.y06;
    }

    @Override
    public BaseViewModel createViewModel() {
        ViewModel viewModel = new ViewModelProvider(this).get(LocationViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this)[HomeVm::class.java]");
        return (LocationViewModel) viewModel;
    }

    @Override
    public void initView() {
        LocationPanelBindingBase mBinding = (LocationPanelBindingBase) getBinding();
        Object isSecondValue = DataTransportUtils.Companion.getInstance().get("key_is_second");
        Boolean isSecondMode = isSecondValue instanceof Boolean ? (boolean) isSecondValue : null;
        View backButton = mBinding.back;
        Intrinsics.checkNotNullExpressionValue(backButton, "back");
        // Visible only when key_is_second holds Boolean true; a missing key, false, or a
        // non-Boolean value such as a String hides it.
        backButton.setVisibility(!(isSecondMode != null ? (boolean) isSecondMode : false) ? View.GONE : View.VISIBLE);
        // The range is 0 to 20 with a start of 10, and ZoomSeekBarListener raises values below 3
        // to 3, so map zoom spans 3 to 20. The listener is attached after this, so the initial
        // progress does not fire it.
        mBinding.verticalSeekBar.setMax(20);
        mBinding.verticalSeekBar.setProgress(10);
        ImageView back = ((LocationPanelBindingBase) getBinding()).back;
        Intrinsics.checkNotNullExpressionValue(back, "mBinding.back");
        UiHelper.setClick(back, new BackClickAction(this));

        TextView requestPermissionBt = ((LocationPanelBindingBase) getBinding()).permissionHint.requestPermissionBt;
        Intrinsics.checkNotNullExpressionValue(requestPermissionBt, "mBinding.permissionHint.requestPermissionBt");
        UiHelper.setClick(requestPermissionBt, new PermissionRequestAction(this));

        TextView copy = ((LocationPanelBindingBase) getBinding()).copy;
        Intrinsics.checkNotNullExpressionValue(copy, "mBinding.copy");
        UiHelper.setClick(copy, new CopyTipClickListener(this));

        ((LocationPanelBindingBase) getBinding()).verticalSeekBar.setOnSeekBarChangeListener(new app.location.ui.ZoomSeekBarListener(this));

        // The first call builds the observer, which reads the binding and the view lifecycle
        // owner, so this call must come after the view exists.
        MapLocationObserver mapObserver = getMapObserver();

        MyLocationListener listener = new MyLocationListener(this);
        Objects.requireNonNull(mapObserver);
        Intrinsics.checkNotNullParameter(listener, "listener");
        // The listener is kept on the observer and also registered with the map, so each location
        // change reaches MyLocationListener.
        mapObserver.myLocationListener = listener;
        mapObserver.aMap.setOnMyLocationChangeListener(listener);
    }

    public final MapLocationObserver getMapObserver() {
        return (MapLocationObserver) mapObserverLazy.getValue();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Once the flag is set, later resumes skip the check. Until then every resume checks
        // again, so permission granted in settings takes effect on return.
        if (!permissionGranted) {
            StorageHolder instance = StorageHolder.instance;
            String permission = android.Manifest.permission.ACCESS_FINE_LOCATION;
            String[] permissions = new String[1];
            Intrinsics.checkNotNullParameter(permission, "permission");
            permissions[0] = permission;
            if (PermissionUtils.isGranted(LazyFactory.getAppContext(), CollectionsKt.listOf(permissions))) {
                View permissionRoot = ((LocationPanelBindingBase) getBinding()).permissionHint.permissionRoot;
                Intrinsics.checkNotNullExpressionValue(permissionRoot, "mBinding.permissionHint.permissionRoot");
                permissionRoot.setVisibility(View.GONE);
                MapLocationObserver mapObserver = getMapObserver();
                mapObserver.showCurrentLocation();
                // The built-in zoom buttons and pinch zoom are turned off, leaving zoom to the
                // seek bar.
                mapObserver.aMap.getUiSettings().setZoomControlsEnabled(false);
                mapObserver.aMap.getUiSettings().setZoomGesturesEnabled(false);
                permissionGranted = true;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        MapLocationObserver mapObserver = this.getMapObserver();
        // AMap's MapView needs its host's lifecycle calls forwarded; this one passes onCreate with
        // the saved state.
        mapObserver.mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Forwards the save so the MapView can store its own state in the same bundle.
        getMapObserver().mapView.onSaveInstanceState(outState);
    }

    /**
     * Runs when mapObserverLazy is first read; as an inner class it uses whatever binding and view
     * lifecycle owner the fragment holds at that moment.
     */
    private final class MapViewLifecycleInitializer extends Lambda implements Function0 {
        MapViewLifecycleInitializer() {
            super(0);
        }

        @Override
        public final Object invoke() {
            MapView map = ((LocationPanelBindingBase) getBinding()).mapView;
            Intrinsics.checkNotNullExpressionValue(map, "mBinding.map");
            LifecycleOwner viewOwner = getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewOwner, "viewLifecycleOwner");
            return new MapLocationObserver(map, viewOwner);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
        mapObserverLazy = kotlin.LazyKt.lazy(new MapViewLifecycleInitializer());
        permissionGranted = false;
    }

}
