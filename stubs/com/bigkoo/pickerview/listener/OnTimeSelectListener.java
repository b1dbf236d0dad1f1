// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served here): the listener a time
// picker is built with. The app's picker is embedded and has no confirm button, so nothing is
// ever confirmed through it; the picked time reaches the app through OnTimeSelectChangeListener.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
