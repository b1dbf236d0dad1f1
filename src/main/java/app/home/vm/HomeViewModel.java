package app.home.vm;

import com.base.core.mvvm.BaseViewModel;

/**
 * <p>
 * <p>first home view model
 */
public final class HomeViewModel extends BaseViewModel {
}
