package core.main.framework.base;

import app.mvvm.base.BaseViewModel;

/**
 * View model of a page that keeps no state of its own (the search input).
 */
public final class ActivityModel extends BaseViewModel {
}
