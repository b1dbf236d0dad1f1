/*
 * Supplies, through one shared instance, a two-entry BadgeInfo list, each entry pairing a drawable
 * with a string looked up from the application's resources.
 */
package app.menu.constants.dialog;

import android.app.Application;
import android.gosctsyd.atqctsapple.R;

import java.util.List;

import app.ui.base.AppHost;
import app.cleaner.dialog.BadgeInfo;

import kotlin.collections.CollectionsKt;

public final class AlarmEditFragment {

    public static final AlarmEditFragment INSTANCE = new AlarmEditFragment();

    private AlarmEditFragment() {
    }

    public final List<BadgeInfo> getItems() {
        Application application = AppHost.INSTANCE.getApplication();
        // Each call builds a new mutable list, so a caller's changes never reach later calls.
        return CollectionsKt.mutableListOf(new BadgeInfo[]{new BadgeInfo(R.drawable.qsv, application.getString(R.string.ciq)), new BadgeInfo(R.drawable.qov, application.getString(R.string.lab))});
    }
}
