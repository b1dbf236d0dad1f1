/*
 * Reports one analytics event when this dialog-hosting activity is created with a non-empty string
 * extra. The event's only parameter is the title of Navigator's current host. The view setup hook
 * is left empty.
 */
package app.ads.launch;

import android.os.Bundle;

import com.vhu.x.NLMEqz;

import kotlin.collections.MapsKt;
import app.core.runtime.EventReporter;
import app.data.config.RouteParams;
import app.guard.check.Navigator;
import app.ui.dialog.host.DialogHostActivity;

import kotlin.Pair;

public class ReportActivity extends DialogHostActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String extra = getIntent().getStringExtra(NLMEqz.oo00o0o0(new byte[]{}, 125));
        // A null or an empty extra skips the event, so a launch without that extra reports
        // nothing.
        if (extra != null && extra.length() != 0) {
            EventReporter reporter = EventReporter.INSTANCE;
            String eventName = o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 144);
            String paramKey = o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 24);
            RouteParams host = Navigator.INSTANCE.getCurrentHost();
            String title = host.getTitle();
            EventReporter.sendEvent(eventName, MapsKt.mapOf(new Pair<>(paramKey, title)));
        }
    }

    @Override
    public void initView() {
    }

}
