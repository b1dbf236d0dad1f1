// Stand-in for AndroidAutoSize's me.jessyan.autosize.onAdaptListener (the library is not served
// here): told before and after AutoSizeConfig adapts an activity's density.
package me.jessyan.autosize;

import android.app.Activity;

public interface onAdaptListener {
    void onAdaptBefore(Object target, Activity activity);

    void onAdaptAfter(Object target, Activity activity);
}
