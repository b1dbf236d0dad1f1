package app.camera.zoom;

import android.view.ScaleGestureDetector;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

import oOoOoo.o0Oo0OO.oo00o0o0.oOooo0o0_2;
import oOoOoo.ooo0O0oo.o0Oo0OO.o00O00o0;
import oOoOoo.ooo0O0oo.o0Oo0OO.o00OoOOo;
import oOoOoo.ooo0O0oo.o0Oo0OO.o0O0oooo;
import oOoOoo.ooo0O0oo.o0Oo0OO.oOO0OOo;
import oOoOoo.ooo0O0oo.o0Oo0OO.oOOoO.o0OOo0OO;
import oOoOoo.ooo0O0oo.o0Oo0OO.oOOoO.oO00oO00;
import oOoOoo.ooo0O0oo.o0Oo0OO.oOOoO.oo00OoO0;
import oOoOoo.ooo0O0oo.oo0ooOo0.ooOOoOo0;

import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;

/**
 * Completes camera start once the provider future is ready; get() blocks if it has not yet
 * completed.
 */
public final class CameraStarter implements Runnable {

    public final CameraZoomController controller;
    public final o00OO00O.o00o0oOo.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0 cameraProviderFuture;

    public CameraStarter(CameraZoomController controller, o00OO00O.o00o0oOo.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0 cameraProviderFuture) {
        this.controller = controller;
        this.cameraProviderFuture = cameraProviderFuture;
    }

    @Override
    public final void run() {
        try {
            CameraZoomController controller = this.controller;
            Future cameraProviderFuture = this.cameraProviderFuture;
            o0O00O0o_2.ooooooO0(controller, "this$0");
            o0O00O0o_2.ooooooO0(cameraProviderFuture, "$cameraProviderFuture");
            // Checked exceptions from get() reach the outer catch and are rethrown unchanged but
            // undeclared.
            controller.cameraProvider = (ooOOoOo0) cameraProviderFuture.get();
            oO00oO00 config;
            o00O00o0.o0Oo0OO builder = new o00O00o0.o0Oo0OO(config = oO00oO00.o0oo0());
            // Fails fast if both target resolution and target aspect ratio are set, before the use
            // case is built.
            if (config.ooo0O0oo(o0OOo0OO.o0Oo0OO, null) != null && builder.oo00o0o0.ooo0O0oo(o0OOo0OO.ooo0O0oo, null) != null) {
                throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
            }
            o00O00o0 useCase = new o00O00o0(builder.oo00o0o0());
            o00O00o0.ooo0O0oo surfaceProvider = controller.previewView.getSurfaceProvider();
            Executor executor = o00O00o0.oooOOo0o;
            oOooo0o0_2.ooOOoOo0.o0O00O0o();
            // PreviewView may give no surface provider; that path stores null and marks the use
            // case INACTIVE.
            if (surfaceProvider == null) {
                useCase.oOooo = null;
                useCase.oo0ooOo0_3 = o00OoOOo.o0Oo0OO.INACTIVE;
                useCase.oOoOoo();
            } else {
                useCase.oOooo = surfaceProvider;
                useCase.oooo0oOO = executor;
                useCase.oo0ooOo0_3 = o00OoOOo.o0Oo0OO.ACTIVE;
                useCase.oOoOoo();
                if (useCase.oOooo0o0) {
                    if (useCase.oOooo0o0()) {
                        useCase.o0000O0O();
                        useCase.oOooo0o0 = false;
                    }
                } else if (useCase.oOo00oo0 != null) {
                    useCase.o00OO00O_3 = useCase.o0OOOO00(useCase.o0Oo0OO(), (oo00OoO0) useCase.ooooooO0, useCase.oOo00oo0).ooo0O0oo();
                    useCase.oOo00oo0();
                }
            }
            controller.preview = useCase;
            // Binding failures are logged as "[startCamera] Use case binding failed" and not
            // rethrown, so the pinch listener is then never installed.
            try {
                ooOOoOo0 cameraProvider = controller.cameraProvider;
                if (cameraProvider != null) {
                    cameraProvider.o0Oo0OO();
                }
                ooOOoOo0 provider = controller.cameraProvider;
                o0O00O0o_2.ooo0O0oo(provider);
                oOO0OOo boundCamera = provider.oo00o0o0(controller.lifecycleOwner, controller.cameraSelector, controller.preview);
                controller.camera = boundCamera;
                o0O00O0o_2.ooo0O0oo(boundCamera);
                controller.cameraInfo = ((oOoOoo.ooo0O0oo.oo0ooOo0.oo0ooOo0) boundCamera).getCameraInfo();
                oOO0OOo activeCamera = controller.camera;
                o0O00O0o_2.ooo0O0oo(activeCamera);
                o0O0oooo cameraControl = activeCamera.ooo0O0oo();
                controller.cameraControl = cameraControl;
                if (cameraControl != null) {
                    // Restores the saved zoom as a fraction: zoomProgress 40 gives 0.4.
                    cameraControl.oo00o0o0(((float) controller.zoomProgress) / 100.0f);
                }
                // Installed only after camera, cameraInfo and cameraControl are set, because the
                // pinch listener reads them.
                PinchZoomListener listener = new PinchZoomListener(controller);
                ScaleGestureDetector detector = new ScaleGestureDetector(controller.context, listener);
                controller.previewView.setOnTouchListener(new ScaleGestureTouchListener(detector));
            } catch (Exception e) {
                o00OO00O.o0000O0O.ooo0O0oo.oo00o0o0.o0Oo0OO logger = o00OO00O.o0000O0O.ooo0O0oo.oo00o0o0.oo0ooOo0();
                Object[] args = {"startCamera", "Use case binding failed\n" + e};
                Objects.requireNonNull(logger);
                String message = String.format("[%s] %s", args);
                logger.o0Oo0OO.oooo0oOO("", message, null);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from Future.get()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
