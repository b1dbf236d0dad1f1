/*
 * Empty view model type that HomeFragment requests from its ViewModelProvider.
 */
package app.home.ui;

import app.mvvm.base.BaseViewModel;

public final class HomeBindings extends BaseViewModel {
}
