package app.ads.splash;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import ads.sdk.core.AdSdkManager;
import app.download.model.ValueConsumer;
import app.settings2.AppSettings;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * The launch steps that talk to the ad SDK, the permission system and the stored launch options.
 * Every callback is delivered on the main thread.
 */
public final class SplashAdLoader {
    public static final SplashAdLoader INSTANCE = new SplashAdLoader();

    // Preferences file of the launch options (written by the launch screen, read back here).
    public static final String OPTIONS_PREFS = "launch_options";
    public static final String KEY_LAUNCH_COUNT = "launch_count";

    private static final String PERMISSION_FRAGMENT_TAG = "launch_permissions";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private SplashAdLoader() {
    }

    // Device access: the phone-state permission the ad SDKs read device ids with.
    public final void checkDeviceAccess(FragmentActivity activity, ValueConsumer<Boolean> onGranted, ValueConsumer<Boolean> onSkipped) {
        boolean granted = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;
        mainHandler.post(() -> {
            if (granted) {
                onGranted.accept(Boolean.TRUE);
            } else {
                onSkipped.accept(Boolean.FALSE);
            }
        });
    }

    // Loads the stored settings before the first screen reads them.
    public final void refreshSettings(FragmentActivity activity, ValueConsumer<Boolean> callback) {
        AppSettings settings = AppSettings.companion.get();
        mainHandler.post(() -> callback.accept(settings != null));
    }

    // Reads back the launch options the launch screen stored: true once at least one launch was recorded.
    public final void loadOption(FragmentActivity activity, ValueConsumer<Boolean> callback) {
        SharedPreferences prefs = activity.getSharedPreferences(OPTIONS_PREFS, Context.MODE_PRIVATE);
        boolean stored = prefs.getInt(KEY_LAUNCH_COUNT, 0) > 0;
        mainHandler.post(() -> callback.accept(stored));
    }

    /**
     * Asks for the permissions not yet granted. onAsking runs when a request is shown (the caller
     * can do other work meanwhile), onResult when the request is over: true if all are granted.
     * With nothing to ask, only onResult runs.
     */
    public final void requestPermissions(Fragment fragment, String[] permissions, ValueConsumer<Boolean> onAsking, ValueConsumer<Boolean> onResult) {
        List<String> missing = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        if (missing.isEmpty()) {
            mainHandler.post(() -> onResult.accept(Boolean.TRUE));
            return;
        }
        PermissionRequestFragment request = new PermissionRequestFragment();
        request.permissions = missing.toArray(new String[0]);
        request.onResult = onResult;
        fragment.getChildFragmentManager().beginTransaction().add(request, PERMISSION_FRAGMENT_TAG).commitAllowingStateLoss();
        mainHandler.post(() -> onAsking.accept(Boolean.FALSE));
    }

    // Splash ad of the view model's scope: the answer is dropped once the scope is cancelled.
    public final void loadAdInScope(CoroutineScope scope, long timeoutMillis, ValueConsumer<Boolean> callback) {
        loadAd(timeoutMillis, result -> {
            if (CoroutineScopeKt.isActive(scope)) {
                callback.accept(result);
            }
        });
    }

    /**
     * Waits up to timeoutMillis for the ad SDK's splash placement; true when it is there in time,
     * false when ads are off or the time ran out.
     */
    public final void loadAd(long timeoutMillis, ValueConsumer<Boolean> callback) {
        AtomicBoolean answered = new AtomicBoolean(false);
        AdSdkManager manager = AdSdkManager.getInstance();
        if (!manager.isReady()) {
            mainHandler.post(() -> answer(answered, callback, Boolean.FALSE));
            return;
        }
        mainHandler.postDelayed(() -> answer(answered, callback, Boolean.FALSE), Math.max(timeoutMillis, 0L));
        manager.getPlacementState().collect(placement -> {
            if (placement != null) {
                mainHandler.post(() -> answer(answered, callback, Boolean.TRUE));
            }
        });
    }

    private static void answer(AtomicBoolean answered, ValueConsumer<Boolean> callback, Boolean result) {
        if (answered.compareAndSet(false, true)) {
            callback.accept(result);
        }
    }

    /**
     * Headless fragment that runs one permission request for its parent and removes itself.
     */
    public static final class PermissionRequestFragment extends Fragment {
        String[] permissions;
        ValueConsumer<Boolean> onResult;
        private ActivityResultLauncher<String[]> launcher;
        private boolean launched;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            launcher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), this::onAnswer);
        }

        @Override
        public void onStart() {
            super.onStart();
            if (launched) {
                return;
            }
            launched = true;
            if (permissions == null) {
                onAnswer(null);
                return;
            }
            launcher.launch(permissions);
        }

        private void onAnswer(Map<String, Boolean> results) {
            boolean all = results != null && !results.isEmpty();
            if (results != null) {
                for (Boolean granted : results.values()) {
                    all = all && Boolean.TRUE.equals(granted);
                }
            }
            ValueConsumer<Boolean> callback = onResult;
            onResult = null;
            if (isAdded()) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (callback != null) {
                callback.accept(all);
            }
        }
    }
}
