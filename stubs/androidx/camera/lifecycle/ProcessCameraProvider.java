// Stand-in for CameraX's lifecycle provider (androidx.camera:camera-lifecycle, not served here).
// The camera is a device: here the device has one back camera, zooming from 1x to 4x, with a
// torch. Binding use cases to a lifecycle opens that camera, its zoom at 1x; its control sets the zoom (by
// ratio, or linearly across the range), which its info then reports.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

public final class ProcessCameraProvider {
    private static final float MIN_ZOOM = 1f;
    private static final float MAX_ZOOM = 4f;

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return done(new ProcessCameraProvider());
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        return new DeviceCamera();
    }

    public void unbindAll() {
    }

    public ListenableFuture<Void> shutdown() {
        unbindAll();
        return done(null);
    }

    private static <T> ListenableFuture<T> done(T value) {
        return CallbackToFutureAdapter.getFuture(completer -> completer.set(value));
    }

    private static final class Zoom implements ZoomState {
        final float ratio;

        Zoom(float ratio) {
            this.ratio = ratio;
        }

        @Override
        public float getZoomRatio() {
            return ratio;
        }

        @Override
        public float getMaxZoomRatio() {
            return MAX_ZOOM;
        }
    }

    private static final class DeviceCamera implements Camera, CameraControl, CameraInfo {
        private final MutableLiveData<ZoomState> zoomState = new MutableLiveData<>(new Zoom(MIN_ZOOM));

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public LiveData<ZoomState> getZoomState() {
            return zoomState;
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean torch) {
            return done(null);
        }

        // A ratio outside the camera's range fails, as CameraX's does, and leaves the zoom as it was.
        @Override
        public ListenableFuture<Void> setZoomRatio(float ratio) {
            if (ratio < MIN_ZOOM || ratio > MAX_ZOOM) {
                return CallbackToFutureAdapter.getFuture(completer -> completer.setException(
                        new IllegalArgumentException("Requested zoomRatio " + ratio + " is not within valid range")));
            }
            zoomState.setValue(new Zoom(ratio));
            return done(null);
        }

        @Override
        public ListenableFuture<Void> setLinearZoom(float linearZoom) {
            if (linearZoom < 0f || linearZoom > 1f) {
                return CallbackToFutureAdapter.getFuture(completer -> completer.setException(
                        new IllegalArgumentException("Requested linearZoom " + linearZoom + " is not within valid range")));
            }
            return setZoomRatio(MIN_ZOOM + linearZoom * (MAX_ZOOM - MIN_ZOOM));
        }
    }
}
