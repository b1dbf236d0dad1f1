// Stand-in for CameraX (androidx.camera:camera-core, not served here): the preview use case, which
// hands the camera's frames to the surface its provider gives (here the camera is a device the
// tests do not have, so no frame is drawn).
package androidx.camera.core;

public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
