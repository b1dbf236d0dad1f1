package app.tab.ui;

import app.client.base.ui.BaseNewsPage;

public final class TabViewModel extends BaseNewsPage {
}
