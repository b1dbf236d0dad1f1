// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served here): given together with
// a custom layout, which the picker then shows its wheels in instead of its own frame, and hands
// to customLayout once inflated.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
