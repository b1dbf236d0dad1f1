package app.menu.constants.dialog;

import android.app.Application;
import android.gosctsyd.atqctsapple.R;

import java.util.List;

import app.ui.base.AppHost;

import oOoo0o0O.oooOOo0o.o0OOOO00_2;

public final class AlarmEditFragment {

    public static final AlarmEditFragment INSTANCE = new AlarmEditFragment();

    private AlarmEditFragment() {
    }

    public final List<BadgeInfo> getItems() {
        Application application = AppHost.INSTANCE.getApplication();
        return o0OOOO00_2.oOoOo0OO(new BadgeInfo[]{new BadgeInfo(R.drawable.qsv, application.getString(R.string.ciq)), new BadgeInfo(R.drawable.qov, application.getString(R.string.lab))});
    }
}
