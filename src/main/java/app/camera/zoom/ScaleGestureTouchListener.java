/*
 * Forwards every touch on a view to a ScaleGestureDetector. It returns true, so each event counts
 * as consumed by this listener.
 */
package app.camera.zoom;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ScaleGestureTouchListener implements View.OnTouchListener {

    public final ScaleGestureDetector detector;

    public ScaleGestureTouchListener(ScaleGestureDetector detector) {
        this.detector = detector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ScaleGestureDetector detector = this.detector;
        Intrinsics.checkNotNullParameter(detector, "$scaleGestureDetector");
        detector.onTouchEvent(event);
        return true;
    }
}
