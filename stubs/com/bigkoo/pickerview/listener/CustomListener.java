// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served here): given together with
// a custom layout, which the picker then shows its wheels in instead of its own frame.
package com.bigkoo.pickerview.listener;

public interface CustomListener {
}
