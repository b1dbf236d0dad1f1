package app.camera.zoom.support;

import oOoOoo.oOoo0o0O.oOooOO0;

/**
 * Carries the zoom state as Integer values in zoomStateLiveData.
 */
public final class ZoomStateViewModel extends o00OO00O.oooo0oOO.oo00o0o0.o0Oo0OO.oo00o0o0 {
    public final oOooOO0<Integer> zoomStateLiveData = new oOooOO0<>();
}
