package app.location.ui;

import app.mvvm.base.BaseViewModel;

/**
 * 首页
 */
public final class LocationViewModel extends BaseViewModel {
}
