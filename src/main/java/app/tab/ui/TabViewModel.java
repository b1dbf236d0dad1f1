/*
 * Adds nothing to BaseViewModel; TabFragment obtains it scoped to its activity.
 */
package app.tab.ui;

import app.mvvm.base.BaseViewModel;

public final class TabViewModel extends BaseViewModel {
}
