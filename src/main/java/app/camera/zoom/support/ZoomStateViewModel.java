/*
 * Holds zoom state as MutableLiveData, which starts with no value set.
 */
package app.camera.zoom.support;

import androidx.lifecycle.MutableLiveData;

public final class ZoomStateViewModel extends app.mvvm.base.BaseViewModel {
    public final MutableLiveData<Integer> zoomStateLiveData = new MutableLiveData<>();
}
