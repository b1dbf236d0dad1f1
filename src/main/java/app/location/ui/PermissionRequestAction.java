package app.location.ui;

import android.Manifest;
import android.view.View;

import app.map.core.PermissionResultCallback;
import app.permission.util.PermissionUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The permission hint's button: asks for the fine location. Granted, the hint goes and the map
 * shows the location (MapZoomSetup); refused, a toast says where to turn it on.
 */
public final class PermissionRequestAction extends Lambda implements Function1 {

    public final HomeFragment fragment;

    public PermissionRequestAction(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        PermissionUtils.request(fragment.requireActivity(),
                CollectionsKt.listOf(Manifest.permission.ACCESS_FINE_LOCATION),
                new PermissionResultCallback(new MapZoomSetup(fragment), PermissionToastAction.INSTANCE));
        return Unit.INSTANCE;
    }
}
