// Stand-in for the AMap map SDK's start-up (the SDK is not served here): the SDK asks that the
// app has shown its privacy terms and that the user agreed before any map is made; the stand-in
// has no terms of its own to enforce.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }
}
