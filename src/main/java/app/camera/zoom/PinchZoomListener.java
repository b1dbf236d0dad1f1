package app.camera.zoom;

import android.view.ScaleGestureDetector;

import oOoOoo.ooo0O0oo.o0Oo0OO.o0O0oooo;
import oOoOoo.ooo0O0oo.o0Oo0OO.oOO0;
import oOoOoo.ooo0O0oo.o0Oo0OO.ooOo00oO;

import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;

/**
 * Turns pinch gestures into zoom ratio changes and mirrors the result to the seek bar.
 */
public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final CameraZoomController controller;

    public PinchZoomListener(CameraZoomController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        o0O00O0o_2.ooooooO0(detector, "detector");
        CameraZoomController controller = this.controller;
        oOO0 cameraInfo = controller.cameraInfo;
        // Null until binding succeeds. Returning false leaves the gesture unhandled, so the
        // detector keeps accumulating the scale factor.
        if (cameraInfo != null) {
            Object zoomState = cameraInfo.oOo00oo0().ooo0O0oo();
            o0O00O0o_2.ooo0O0oo(zoomState);
            float initialZoom = ((ooOo00oO) zoomState).o0Oo0OO();
            // The scale factor is relative to the previous event, so ratios compound: 1.1 on 2.0
            // gives 2.2.
            float zoomRatio = detector.getScaleFactor() * initialZoom;
            o0O0oooo cameraControl = controller.cameraControl;
            o0O00O0o_2.ooo0O0oo(cameraControl);
            cameraControl.o0Oo0OO(zoomRatio);
            Object minZoomState = cameraInfo.oOo00oo0().ooo0O0oo();
            o0O00O0o_2.ooo0O0oo(minZoomState);
            float minZoom = ((ooOo00oO) minZoomState).o0Oo0OO();
            Object maxZoomState = cameraInfo.oOo00oo0().ooo0O0oo();
            o0O00O0o_2.ooo0O0oo(maxZoomState);
            float one = 1;
            // Progress is (ratio - 1) / (max - 1) * 100; ratio 2.5 with max 4 gives 50.
            int progress = controller.zoomProgress = (int) ((minZoom - one) / 1.0f / (((ooOo00oO) maxZoomState).oo00o0o0() - one) * 100);
            controller.zoomSeekBar.setProgress(progress);
            return true;
        }
        return false;
    }
}
