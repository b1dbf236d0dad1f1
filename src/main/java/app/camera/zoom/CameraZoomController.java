package app.camera.zoom;

import android.content.Context;
import android.widget.SeekBar;

import androidx.camera.view.PreviewView;

import oOoOoo.oOoo0o0O.oo0O0ooO;
import oOoOoo.ooo0O0oo.o0Oo0OO.o00O00o0;
import oOoOoo.ooo0O0oo.o0Oo0OO.o0O0oooo;
import oOoOoo.ooo0O0oo.o0Oo0OO.oOO0;
import oOoOoo.ooo0O0oo.o0Oo0OO.oOO0OOo;
import oOoOoo.ooo0O0oo.o0Oo0OO.oOooOO0;
import oOoOoo.ooo0O0oo.oo0ooOo0.ooOOoOo0;

import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;

/**
 * Shared state for CameraStarter and PinchZoomListener. The camera fields stay null until
 * CameraStarter binds successfully.
 */
public final class CameraZoomController {

    public final Context context;
    public final oo0O0ooO lifecycleOwner;
    public final PreviewView previewView;
    public final SeekBar zoomSeekBar;

    public boolean zoomEnabled;

    public oOooOO0 cameraSelector;
    public o00O00o0 preview;
    public ooOOoOo0 cameraProvider;
    public oOO0OOo camera;
    public o0O0oooo cameraControl;
    public oOO0 cameraInfo;
    /**
     * Zoom as a percentage. CameraStarter divides it by 100 when binding, and each pinch
     * overwrites it.
     */
    public int zoomProgress;

    public CameraZoomController(Context context, oo0O0ooO lifecycleOwner, PreviewView previewView, SeekBar seekbar) {
        o0O00O0o_2.ooooooO0(context, "context");
        o0O00O0o_2.ooooooO0(lifecycleOwner, "lifecycleOwner");
        o0O00O0o_2.ooooooO0(previewView, "previewView");
        o0O00O0o_2.ooooooO0(seekbar, "seekbar");
        
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
        this.previewView = previewView;
        this.zoomSeekBar = seekbar;
        // Starts on the back camera. cameraSelector is not final; the value present at bind time
        // is the one used.
        oOooOO0 defaultCamera = oOooOO0.oo0ooOo0;
        o0O00O0o_2.ooOOoOo0(defaultCamera, "DEFAULT_BACK_CAMERA");
        this.cameraSelector = defaultCamera;
    }

    public final Context getContext() {
        return this.context;
    }
}
