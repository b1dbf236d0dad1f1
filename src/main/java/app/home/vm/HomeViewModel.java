package app.home.vm;

import app.mvvm.base.BaseViewModel;

/**
 * <p>
 * <p>first home view model
 */
public final class HomeViewModel extends BaseViewModel {
}
