package app.lifecycle;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.media.playback.ui.PlaybackActivity;

/**
 * Entry of the app (launcher icon, its aliases and shortcuts): hands on to the launch screen with
 * the intent's data and extras, then closes.
 */
public class RedirectActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent launch = new Intent(this, PlaybackActivity.class);
        Intent source = getIntent();
        if (source != null) {
            launch.setData(source.getData());
            if (source.getExtras() != null) {
                launch.putExtras(source.getExtras());
            }
        }
        startActivity(launch);
        finish();
    }
}
