/*
 * Starts the camera preview once the provider future finishes, then wires up zoom. It runs as a
 * Runnable. It blocks on the future, builds a Preview use case aimed at the controller's
 * PreviewView, and binds it to the controller's lifecycle owner and selector. It then stores the
 * resulting camera, info and control back on the controller. The controller's saved zoom progress
 * is applied, and pinch gestures on the preview are routed to PinchZoomListener. Binding errors
 * are logged, while errors from the future itself propagate out of run unchecked.
 */
package app.camera.zoom;

import android.view.ScaleGestureDetector;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import androidx.camera.core.Preview;
import androidx.camera.core.CameraControl;
import androidx.camera.core.Camera;
import androidx.camera.lifecycle.ProcessCameraProvider;

import kotlin.jvm.internal.Intrinsics;

public final class CameraStarter implements Runnable {

    public final CameraZoomController controller;
    public final com.google.common.util.concurrent.ListenableFuture cameraProviderFuture;

    public CameraStarter(CameraZoomController controller, com.google.common.util.concurrent.ListenableFuture cameraProviderFuture) {
        this.controller = controller;
        this.cameraProviderFuture = cameraProviderFuture;
    }

    @Override
    public final void run() {
        try {
            CameraZoomController controller = this.controller;
            Future cameraProviderFuture = this.cameraProviderFuture;
            Intrinsics.checkNotNullParameter(controller, "this$0");
            Intrinsics.checkNotNullParameter(cameraProviderFuture, "$cameraProviderFuture");
            // get blocks until the provider is ready. Its checked exceptions fall outside the
            // inner try, so they reach the outer catch and are rethrown.
            controller.cameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();
            Preview useCase = new Preview.Builder().build();
            Preview.SurfaceProvider surfaceProvider = controller.previewView.getSurfaceProvider();
            useCase.setSurfaceProvider(surfaceProvider);
            controller.preview = useCase;
            try {
                ProcessCameraProvider cameraProvider = controller.cameraProvider;
                if (cameraProvider != null) {
                    // Clears any earlier bindings on this provider so the new Preview can be bound
                    // without conflicting with use cases left from a previous start.
                    cameraProvider.unbindAll();
                }
                ProcessCameraProvider provider = controller.cameraProvider;
                Intrinsics.checkNotNull(provider);
                Camera boundCamera = provider.bindToLifecycle(controller.lifecycleOwner, controller.cameraSelector, controller.preview);
                controller.camera = boundCamera;
                Intrinsics.checkNotNull(boundCamera);
                controller.cameraInfo = boundCamera.getCameraInfo();
                Camera activeCamera = controller.camera;
                Intrinsics.checkNotNull(activeCamera);
                CameraControl cameraControl = activeCamera.getCameraControl();
                controller.cameraControl = cameraControl;
                if (cameraControl != null) {
                    // zoomProgress is a 0 to 100 percentage and linear zoom takes 0 to 1, so a
                    // progress of 50 becomes 0.5.
                    cameraControl.setLinearZoom(((float) controller.zoomProgress) / 100.0f);
                }
                PinchZoomListener listener = new PinchZoomListener(controller);
                ScaleGestureDetector detector = new ScaleGestureDetector(controller.context, listener);
                // Each touch on the preview goes to the scale detector, which calls
                // PinchZoomListener.onScale during a pinch.
                controller.previewView.setOnTouchListener(new ScaleGestureTouchListener(detector));
            } catch (Exception e) {
                com.tools.log.Logs.Logger logger = com.tools.log.Logs.getLogger();
                Object[] args = {"startCamera", "Use case binding failed\n" + e};
                Objects.requireNonNull(logger);
                String message = String.format("[%s] %s", args);
                logger.printer.log("", message, null);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from Future.get()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
