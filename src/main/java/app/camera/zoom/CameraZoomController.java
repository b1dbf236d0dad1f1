/*
 * Holds the shared camera state that the zoom classes read and write. The constructor fixes the
 * context, lifecycle owner, preview view and seek bar, and defaults to the back camera.
 * CameraStarter later fills in the provider, preview, camera, info and control. PinchZoomListener
 * reads the info and control and writes zoom progress back here.
 */
package app.camera.zoom;

import android.content.Context;
import android.widget.SeekBar;

import androidx.camera.view.PreviewView;

import androidx.lifecycle.LifecycleOwner;
import androidx.camera.core.Preview;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.Camera;
import androidx.camera.core.CameraSelector;
import androidx.camera.lifecycle.ProcessCameraProvider;

import kotlin.jvm.internal.Intrinsics;

public final class CameraZoomController {

    public final Context context;
    public final LifecycleOwner lifecycleOwner;
    public final PreviewView previewView;
    public final SeekBar zoomSeekBar;

    public boolean torchEnabled;

    /**
     * Mutable so a different camera can be chosen before the next start, because CameraStarter
     * reads it at bind time.
     */
    public CameraSelector cameraSelector;
    public Preview preview;
    /**
     * This field and the camera fields below it stay null until CameraStarter binds successfully.
     */
    public ProcessCameraProvider cameraProvider;
    public Camera camera;
    public CameraControl cameraControl;
    public CameraInfo cameraInfo;
    /**
     * Percentage from 0 to 100. CameraStarter divides it by 100 for linear zoom, and
     * PinchZoomListener recomputes it after each pinch step.
     */
    public int zoomProgress;

    public CameraZoomController(Context context, LifecycleOwner lifecycleOwner, PreviewView previewView, SeekBar seekbar) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(lifecycleOwner, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(previewView, "previewView");
        Intrinsics.checkNotNullParameter(seekbar, "seekbar");
        
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.previewView = previewView;
        this.zoomSeekBar = seekbar;
        CameraSelector defaultCamera = CameraSelector.DEFAULT_BACK_CAMERA;
        Intrinsics.checkNotNullExpressionValue(defaultCamera, "DEFAULT_BACK_CAMERA");
        this.cameraSelector = defaultCamera;
    }

    public final Context getContext() {
        return this.context;
    }
}
