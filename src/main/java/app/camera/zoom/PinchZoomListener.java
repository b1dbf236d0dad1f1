/*
 * Turns pinch gestures into camera zoom changes and keeps the seek bar in step. Each scale event
 * multiplies the current zoom ratio by the gesture's scale factor and sends the result to the
 * camera control. It then converts the zoom state into a 0 to 100 progress value stored on the
 * controller and shown on the seek bar.
 */
package app.camera.zoom;

import android.view.ScaleGestureDetector;

import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.ZoomState;

import kotlin.jvm.internal.Intrinsics;

public final class PinchZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final CameraZoomController controller;

    public PinchZoomListener(CameraZoomController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        Intrinsics.checkNotNullParameter(detector, "detector");
        CameraZoomController controller = this.controller;
        CameraInfo cameraInfo = controller.cameraInfo;
        // Before CameraStarter has bound a camera, cameraInfo is null, so the gesture is reported
        // as not handled.
        if (cameraInfo != null) {
            Object zoomState = cameraInfo.getZoomState().getValue();
            Intrinsics.checkNotNull(zoomState);
            float initialZoom = ((ZoomState) zoomState).getZoomRatio();
            // The scale factor is relative to the previous event, so a ratio of 2.0 scaled by 1.1
            // requests 2.2.
            float zoomRatio = detector.getScaleFactor() * initialZoom;
            CameraControl cameraControl = controller.cameraControl;
            // cameraControl is set alongside cameraInfo in CameraStarter. If it were null here,
            // checkNotNull would throw.
            Intrinsics.checkNotNull(cameraControl);
            cameraControl.setZoomRatio(zoomRatio);
            Object minZoomState = cameraInfo.getZoomState().getValue();
            Intrinsics.checkNotNull(minZoomState);
            float minZoom = ((ZoomState) minZoomState).getZoomRatio();
            Object maxZoomState = cameraInfo.getZoomState().getValue();
            Intrinsics.checkNotNull(maxZoomState);
            float one = 1;
            // This maps ratio 1 to 0 and the maximum ratio to 100. For example, ratio 2.0 with a
            // maximum of 5.0 gives (2 - 1) / (5 - 1) * 100 = 25, and the int cast truncates it.
            int progress = controller.zoomProgress = (int) ((minZoom - one) / 1.0f / (((ZoomState) maxZoomState).getMaxZoomRatio() - one) * 100);
            controller.zoomSeekBar.setProgress(progress);
            return true;
        }
        return false;
    }
}
