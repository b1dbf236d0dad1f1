// Stand-in for the AMap map SDK's view (the SDK is not served here): a plain view that holds its
// map; the map is not drawn.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {

    private final AMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new AMap(context);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    // The my-location layer stops with the view.
    public void onDestroy() {
        map.setMyLocationEnabled(false);
    }

    public void onSaveInstanceState(Bundle outState) {
    }
}
