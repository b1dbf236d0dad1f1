package app.camera.zoom;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;

/**
 * Every touch on the preview goes to the scale detector; returning true consumes all touches,
 * including single taps.
 */
public final class ScaleGestureTouchListener implements View.OnTouchListener {

    public final ScaleGestureDetector detector;

    public ScaleGestureTouchListener(ScaleGestureDetector detector) {
        this.detector = detector;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        ScaleGestureDetector detector = this.detector;
        o0O00O0o_2.ooooooO0(detector, "$scaleGestureDetector");
        detector.onTouchEvent(event);
        return true;
    }
}
