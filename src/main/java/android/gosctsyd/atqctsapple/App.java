package android.gosctsyd.atqctsapple;

import android.content.Context;

import androidx.work.Configuration;

import app.cache.files.AppHolder;
import app.ui.base.AdController;
import app.ui.base.Config;

/**
 * The Application the manifest names: its controller runs the start-up chain. WorkManager (the
 * background jobs the chain schedules) initialises on demand from its configuration.
 */
public final class App extends Config implements Configuration.Provider {

    @Override
    public void attachBaseContext(Context context) {
        // the app-wide holder that many parts read the Application from, set before anything runs
        AppHolder.instance.init(this);
        super.attachBaseContext(context);
    }

    @Override
    public AdController createController() {
        return new AppController(this);
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().build();
    }
}
