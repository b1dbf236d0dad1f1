// Stand-in for CameraX (androidx.camera:camera-core, not served here): a camera bound to a
// lifecycle, with its controls and its state.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
