/*
 * A shared no-op custom-layout listener: customLayout leaves the passed view untouched.
 */
package app.alarm.config;

import android.view.View;

import com.bigkoo.pickerview.listener.CustomListener;

public final class DefaultAlarmListener implements CustomListener {

    public static final DefaultAlarmListener INSTANCE = new DefaultAlarmListener();

    @Override
    public void customLayout(View v) {
    }

}
