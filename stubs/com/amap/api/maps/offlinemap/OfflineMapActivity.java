// Stand-in for the AMap map SDK's offline-map screen (the SDK is not served here): the SDK's own
// activity is not rebuilt; a plain activity stands in its place.
package com.amap.api.maps.offlinemap;

import android.app.Activity;

public class OfflineMapActivity extends Activity {
}
