// Stand-in for CameraX (androidx.camera:camera-core, not served here): which camera of the device
// a use case binds to.
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
