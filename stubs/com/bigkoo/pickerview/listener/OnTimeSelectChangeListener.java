// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served here): told the picker's
// time each time the user picks a value on one of its wheels.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
