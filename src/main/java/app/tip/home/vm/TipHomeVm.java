package app.tip.home.vm;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.mvvm.base.BaseViewModel;
import app.tip.model.TipHomeEntity;

/**
 * The view model of the tips page: the tips shown, each with whether it is folded.
 */
public final class TipHomeVm extends BaseViewModel {
    public final MutableLiveData<List<TipHomeEntity>> tipList = new MutableLiveData<>();
}
