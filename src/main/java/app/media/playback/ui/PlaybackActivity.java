package app.media.playback.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.gosctsyd.atqctsapple.R;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.garnetec.host.MainActivity;

import java.util.List;

import app.ads.splash.SplashAdLoader;
import app.download.model.ValueConsumer;
import app.session.model.SessionState;

/**
 * The launch screen: runs RewardTaskProvider's steps one after the other (consent form, launch
 * options, permissions and the splash gate, splash ad, network, settings, device access) while
 * the progress bar fills, then opens the main screen and closes.
 */
public final class PlaybackActivity extends FragmentActivity implements PlaybackView {
    private static final String TAG = "PlaybackActivity";
    private static final String STEP_FRAGMENT_TAG = "launch_steps";

    private static final String[] PERMISSIONS = {Manifest.permission.READ_PHONE_STATE};

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RewardTaskProvider provider;
    private List<SessionState> steps;
    private ProgressBar progressBar;
    private int current = -1;
    private boolean done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        progressBar = findViewById(R.id.launch_progress);
        // The steps ask for permissions through a fragment of this screen.
        Fragment stepFragment = getSupportFragmentManager().findFragmentByTag(STEP_FRAGMENT_TAG);
        if (stepFragment == null) {
            stepFragment = new Fragment();
            getSupportFragmentManager().beginTransaction().add(stepFragment, STEP_FRAGMENT_TAG).commitNow();
        }
        provider = new ViewModelProvider(this).get(RewardTaskProvider.class);
        steps = provider.buildTasks(stepFragment, this);
        long max = 0L;
        for (SessionState step : steps) {
            max += Math.max(step.getDurationMillis(), 0L);
        }
        provider.setMaxValue(max);
        runStep(0);
    }

    // Starts step index; its progress share fills over the step's duration.
    private void runStep(int index) {
        if (isFinishing() || isDestroyed() || done) {
            return;
        }
        if (index >= steps.size()) {
            openMain();
            return;
        }
        current = index;
        SessionState step = steps.get(index);
        if (!step.isEnabled()) {
            runStep(index + 1);
            return;
        }
        long duration = Math.max(step.getDurationMillis(), 0L);
        provider.addProgress(this, duration, duration);
        step.getResultCallback().accept(result -> mainHandler.post(() -> onStepDone(index, step, result)));
    }

    private void onStepDone(int index, SessionState step, Boolean result) {
        if (index != current) {
            return;
        }
        Log.d(TAG, step.getLabel() + " -> " + result);
        runStep(index + 1);
    }

    private void openMain() {
        done = true;
        if (provider.getAnimator() != null) {
            provider.getAnimator().end();
        }
        seekTo(provider.getMaxValue(), provider.getMaxValue());
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
        if (provider != null && provider.getAnimator() != null) {
            provider.getAnimator().cancel();
        }
        super.onDestroy();
    }

    @Override
    public FragmentActivity getHost() {
        return this;
    }

    @Override
    public String[] getPermissions() {
        return PERMISSIONS.clone();
    }

    @Override
    public void seekTo(long max, long progress) {
        if (progressBar == null || max <= 0) {
            return;
        }
        progressBar.setProgress((int) (Math.min(progress, max) * progressBar.getMax() / max));
    }

    // The permissions were asked for in the step before: true when they are all granted now.
    @Override
    public void requestPermission(ValueConsumer<Boolean> callback) {
        boolean all = true;
        for (String permission : PERMISSIONS) {
            all = all && ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
        }
        callback.accept(all);
    }

    // Records this launch in the launch options.
    @Override
    public void saveOption(ValueConsumer<Boolean> callback) {
        SharedPreferences prefs = getSharedPreferences(SplashAdLoader.OPTIONS_PREFS, Context.MODE_PRIVATE);
        int count = prefs.getInt(SplashAdLoader.KEY_LAUNCH_COUNT, 0);
        boolean stored = prefs.edit().putInt(SplashAdLoader.KEY_LAUNCH_COUNT, count + 1).commit();
        callback.accept(stored);
    }

    // Counts the transports (cellular, Wi-Fi, ethernet) of the active network.
    @Override
    public void runNetworkCheck(ValueConsumer<Integer> callback) {
        int count = 0;
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager != null && android.os.Build.VERSION.SDK_INT >= 23) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
            if (capabilities != null) {
                int[] transports = {NetworkCapabilities.TRANSPORT_CELLULAR, NetworkCapabilities.TRANSPORT_WIFI, NetworkCapabilities.TRANSPORT_ETHERNET};
                for (int transport : transports) {
                    if (capabilities.hasTransport(transport)) {
                        count++;
                    }
                }
            }
        }
        callback.accept(count);
    }

    // Nothing to load ahead here: the main screen loads its own pages.
    @Override
    public void prepareContent(ValueConsumer<Boolean> callback) {
        callback.accept(Boolean.TRUE);
    }
}
