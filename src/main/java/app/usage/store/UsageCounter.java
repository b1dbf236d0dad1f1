/*
 * Keeps two observable values, a score config and the device info, and merges device scores into
 * stored scores. Device info starts from the cached preference entry through a lazy initializer.
 * load runs UsageCounterSync on the IO dispatcher, which posts the result and calls setDeviceInfo.
 * setDeviceInfo reads the persisted config, merges it with updateConfig and posts the result. Only
 * saveIfHigher writes a config back to the preference store.
 */
package app.usage.store;

import com.google.gson.Gson;
import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import app.device.pkg.PreferenceStore;
import app.report.sign.DeviceInfo;
import app.report.sign.KeyScore;
import app.report.sign.Config;
import app.util.text.codec.StringDecoder;
import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

public final class UsageCounter {
    public static final int max = 100;
    public static final int min = 0;
    public static final UsageCounter INSTANCE = new UsageCounter();

    private static final MutableLiveData<Config> _config = new MutableLiveData<>();
    /**
     * The public field is the same object as _config, so observers of getConfig see every value
     * posted through setConfig.
     */
    private static final MutableLiveData<Config> config = UsageCounter._config;

    // Lazily reads the cached device info from the preferences
    private static final Lazy defaultValue$delegate = kotlin.LazyKt.lazy(UsageCounterDefaults.process);

    private static final MutableLiveData<DeviceInfo> _deviceInfo = new MutableLiveData<>(UsageCounter.INSTANCE.getDefaultValue());
    private static final MutableLiveData<DeviceInfo> deviceInfo = UsageCounter._deviceInfo;

    private static final String PRIMARY_TEXT = StringDecoder.decode(new byte[]{}, 10);
    private static final String SECONDARY_TEXT = StringDecoder.decode(new byte[]{}, 20);

    private UsageCounter() {}

    // Keeps the higher of the stored and the new score for each key
    private final void mergeMax(HashMap<String, String> map, List<KeyScore> list) {
        for (KeyScore keyScore : list) {
            if (keyScore.getKey() != null) {
                if (map.containsKey(keyScore.getKey())) {
                    int score = keyScore.parseScore();
                    String stored = map.get(keyScore.getKey());
                    Integer parsed;
                    int storedScore;
                    if (stored != null && (parsed = StringsKt.toIntOrNull(stored)) != null) {
                        storedScore = parsed;
                    } else {
                        storedScore = 0;
                    }
                    if (score < storedScore) {
                        score = storedScore;
                    }
                    map.put(keyScore.getKey(), String.valueOf(score));
                    continue;
                }
                map.put(keyScore.getKey(), String.valueOf(keyScore.getScore()));
            }
        }
    }

    // Replaces the score of each key with the new one
    private final void overwrite(HashMap<String, String> map, List<KeyScore> list) {
        for (KeyScore keyScore : list) {
            if (keyScore.getKey() != null) {
                map.put(keyScore.getKey(), String.valueOf(keyScore.getScore()));
            }
        }
    }

    public static final MutableLiveData access$get_deviceInfo$p(UsageCounter usageCounter) {
        return _deviceInfo;
    }

    public final MutableLiveData<Config> getConfig() {
        return config;
    }

    /**
     * Only posts to the observable and persists nothing; LiveData delivers just the latest of
     * several posts made before the main thread runs.
     */
    public final void setConfig(Config riskInfo) {
        Intrinsics.checkNotNullParameter(riskInfo,
                StringDecoder.decode(new byte[]{}, 80));
        _config.postValue(riskInfo);
    }

    // Persists the config only when its total is higher than the stored one
    public final void saveIfHigher(Config riskInfo) {
        Intrinsics.checkNotNullParameter(riskInfo,
                StringDecoder.decode(new byte[]{}, 128));
        int total = riskInfo.getTotal();
        Config stored = getConfigValue();
        if (total > (stored != null ? stored.getTotal() : 0)) {
            PreferenceStore.INSTANCE.putObject(StringDecoder.decode(new byte[]{}, 255), riskInfo);
        }
    }

    /**
     * whenever device info loaded, make it effect
     */
    public final void setDeviceInfo(DeviceInfo deviceInfo) {
        // Merges with the persisted config, not the observable one, so a config posted through
        // setConfig but never saved takes no part.
        setConfig(updateConfig(deviceInfo, getConfigValue()));
    }

    /**
     * Suspends until UsageCounterSync finishes and returns its device info, which is null when
     * neither the cache nor the fetch produced any.
     */
    public final Object load(Continuation<? super DeviceInfo> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new UsageCounterSync(null), continuation);
    }

    public final MutableLiveData<DeviceInfo> getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * Null when nothing is stored or the stored text does not parse as a Config.
     */
    public final Config getConfigValue() {
        String json = PreferenceStore.getString$default(PreferenceStore.INSTANCE,
                StringDecoder.decode(new byte[]{}, 6), null, 2, null);
        return fromStored(json, Config.class);
    }

    // Merges the stored scores with the device's scores and sums them into a total
    public final Config updateConfig(DeviceInfo deviceInfo, Config riskInfo) {
        if (riskInfo != null) {
            riskInfo.getTotal();
        }
        List storedItems;
        if (riskInfo == null || (storedItems = riskInfo.getItems()) == null) {
            storedItems = EmptyList.INSTANCE;
        }
        if (deviceInfo != null) {
            deviceInfo.getId();
        }
        List deviceItems;
        if (deviceInfo == null || (deviceItems = deviceInfo.getItems()) == null) {
            deviceItems = EmptyList.INSTANCE;
        }
        HashMap<String, String> map = new HashMap<>();
        mergeMax(map, storedItems);
        overwrite(map, deviceItems);
        List items = new ArrayList<>();
        Iterable keys = map.keySet();
        Intrinsics.checkNotNullExpressionValue(keys,
                StringDecoder.decode(new byte[]{}, 74));
        Iterator iterator = keys.iterator();
        int total = 0;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // Reset for every key; keys of length 0 are left out of both the total and the items.
            int nonEmpty = 1;
            if (!hasNext) {
                break;
            }
            String key = (String) iterator.next();
            Intrinsics.checkNotNullExpressionValue(key, NativeBridge.decodeString(new byte[]{57, 77}, 122));
            if (key.length() <= 0) {
                nonEmpty = 0;
            }
            if (nonEmpty != 0) {
                String value = map.get(key);
                Integer parsed;
                int score;
                if (value != null && (parsed = StringsKt.toIntOrNull(value)) != null) {
                    score = parsed;
                } else {
                    score = 0;
                }
                total += score;
                items.add(new KeyScore(key, String.valueOf(score)));
            }
        }
        Config merged;
        // The fourth argument records whether device info was supplied, which marks a merge built
        // from stored scores alone.
        merged = new Config(String.valueOf(total), items, false, deviceInfo != null, 4, null);
        return merged;
    }

    // Its hidden keys meet other parts' keys (read as ""): a value another part stored there
    // reads as absent, as a value that is not there
    static <T> T fromStored(String json, Class<T> type) {
        // Gson returns null for null input, so a missing preference and malformed JSON both give
        // null; other exceptions still propagate.
        try {
            return new Gson().fromJson(json, type);
        } catch (com.google.gson.JsonSyntaxException e) {
            return null;
        }
    }

    private final DeviceInfo getDefaultValue() {
        return (DeviceInfo) defaultValue$delegate.getValue();
    }
}
