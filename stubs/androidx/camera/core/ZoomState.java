// Stand-in for CameraX (androidx.camera:camera-core, not served here): a camera's zoom: the ratio
// now and the largest the camera offers.
package androidx.camera.core;

public interface ZoomState {
    float getZoomRatio();

    float getMaxZoomRatio();
}
