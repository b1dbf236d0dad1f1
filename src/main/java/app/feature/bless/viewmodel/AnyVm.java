package app.feature.bless.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.home.binding.BlessHomeEntity;
import app.mvvm.base.BaseViewModel;

/**
 * The view model of the blessings pages: the blessings of the chosen holiday.
 */
public final class AnyVm extends BaseViewModel {
    public final MutableLiveData<List<BlessHomeEntity>> listLiveData = new MutableLiveData<>();
}
