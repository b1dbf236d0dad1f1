package com.common.ui.ext

import android.view.View
import app.ads.splash.ViewClicksKt

// Click binding of the pages: only the first click within the throttle window reaches the action
fun View.bindClick(action: (View) -> Unit) {
    ViewClicksKt.throttleClicks(this, action)
}
