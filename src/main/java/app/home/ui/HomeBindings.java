package app.home.ui;

import app.base.mvvm.page.BaseViewModel;

public final class HomeBindings extends BaseViewModel {
}
