// Stand-in for CameraX (androidx.camera:camera-core, not served here): what a bound camera is told
// to do (zoom, torch); each call completes its future once the camera has done it.
package androidx.camera.core;

import com.google.common.util.concurrent.ListenableFuture;

public interface CameraControl {
    ListenableFuture<Void> enableTorch(boolean torch);

    ListenableFuture<Void> setZoomRatio(float ratio);

    ListenableFuture<Void> setLinearZoom(float linearZoom);
}
