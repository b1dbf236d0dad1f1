/*
 * Queues file downloads as WorkManager jobs and routes their progress to per-download listeners.
 * submit records the request's keepAlive and readOnly values under its URL and fills in a missing
 * name. addRequest then picks the target folder, derives an id from a hash of the URL, and
 * enqueues a DownloadWorker as unique work named by that id. Progress arrives over EventBus, and
 * onMessageEvent hands it to the listener registered for its id. All state lives in one lazily
 * created instance.
 */
package download.worker;

import android.content.Context;
import android.text.TextUtils;

import com.vhu.x.NativeBridge;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.assets.config.LogUtils;
import app.assets.config.PrefsHelper;
import app.notification.NotificationHelper;
import common.bytes.ByteStringDecoder;
import common.text.StringDecoder;

import org.greenrobot.eventbus.Subscribe;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkRequest;
import androidx.work.Data;
import androidx.work.WorkManager;

import org.greenrobot.eventbus.ThreadMode;

public class CacheManager {
    /**
     * Queued requests by id, replaced when the same id is submitted again.
     */
    private HashMap<Long, CacheRequest> requests;
    /**
     * keepAlive value of each submitted request, keyed by URL.
     */
    private HashMap<String, Boolean> validFlags;
    /**
     * readOnly value keyed by URL; removeCacheByName reads it to decide whether to cancel
     * notifications.
     */
    private HashMap<String, Boolean> readyFlags;
    private HashMap<Long, CacheListener> listeners;
    // the folder each request's file goes to, by id (its input data's keys are hidden and meet)
    private final HashMap<Long, String> paths = new HashMap<>();
    private static CacheManager instance;
    private Context context;

    public interface CacheListener {
        void onEvent(DownloadProgress progress);
    }

    /**
     * Returns the id the download is queued and tracked under; submit, its only caller, has
     * already filled in the name.
     */
    private long addRequest(CacheRequest request) {
        String name = CacheRequest.getName(request);
        String directory = CacheRequest.getDirectory(request);
        String url = CacheRequest.getUrl(request);
        String fileName;
        // The hidden path separator reads as empty, which every link "contains" at its end: an
        // empty separator is one the link does not hold.
        String separator = StringDecoder.decode(new byte[]{}, 178);
        if (separator.length() > 0 && url.indexOf(separator) != -1) {
            fileName = url.substring(url.lastIndexOf(StringDecoder.decode(new byte[]{}, 56)) + 1);
        } else {
            fileName = "";
        }
        // When the name contains a decoded value, every match of a decoded regular expression is
        // stripped from it.
        if (fileName.contains(NativeBridge.decodeString(new byte[]{}, 248))) {
            fileName = fileName.replaceAll(NativeBridge.decodeString(new byte[]{}, 81), "");
        }
        StringBuilder postFix = new StringBuilder();
        String message = ByteStringDecoder.appendValueAndDecoded(new byte[]{}, 131, postFix, fileName);
        LogUtils.logDebugPlain(StringDecoder.decode(new byte[]{}, 210), message);
        File file;
        if (!TextUtils.isEmpty(directory)) {
            file = new File(directory, fileName);
        } else {
            file = new File(getCacheDirPath(context), fileName);
        }
        // mkdirs creates the whole path, file name included, as folders.
        if (!file.exists()) {
            file.mkdirs();
        }
        request.target = file;
        NotificationHelper notificationHelper = NotificationHelper.getInstance(context);
        // ANDing with ~0L keeps every bit, so the int cast alone shapes the id: only the low 32
        // bits survive, sign-extended back to long. A hash of 0x100000005 gives 5, and 0xFFFFFFFF
        // gives -1.
        long id = (int) (notificationHelper.hash(url.getBytes()) & ~0L);

        // The earlier work is cancelled first because KEEP ignores a new request while unfinished
        // work of that name remains.
        if (requests.containsKey(id)) {
            removeCacheById(id);
        }
        requests.put(id, request);
        // Data holds only primitives, strings and their arrays, so the request travels field by
        // field.
        Map<String, Object> map = new HashMap<>();
        map.put(NativeBridge.decodeString(new byte[]{}, 187), url);
        String filePath = file.getPath();
        paths.put(id, filePath);
        map.put(NativeBridge.decodeString(new byte[]{}, 118), filePath);
        map.put(NativeBridge.decodeString(new byte[]{}, 142), id);
        boolean isReadOnly = CacheRequest.isReadOnly(request);
        map.put(NativeBridge.decodeString(new byte[]{}, 216), isReadOnly);
        int priority = CacheRequest.getPriority(request);
        map.put(StringDecoder.decode(new byte[]{}, 247), priority);
        int timeout = CacheRequest.getTimeout(request);
        map.put(NativeBridge.decodeString(new byte[]{}, 104), timeout);
        boolean isKeepAlive = CacheRequest.getKeepAlive(request);
        map.put(StringDecoder.decode(new byte[]{}, 67), isKeepAlive);
        map.put(NativeBridge.decodeString(new byte[]{}, 92), name);
        String extra = CacheRequest.getExtra(request);
        map.put(StringDecoder.decode(new byte[]{}, 164), extra);
        Data data = new Data.Builder().putAll(map).build();
        // the download runs as unique work, tagged and named by its id
        WorkRequest.Builder builder = new androidx.work.OneTimeWorkRequest.Builder(DownloadWorker.class);
        builder.addTag(String.valueOf(id));
        builder.setInputData(data);
        androidx.work.OneTimeWorkRequest oneTimeWorkRequest = (androidx.work.OneTimeWorkRequest) builder.build();
        WorkManager.getInstance(context).enqueueUniqueWork(String.valueOf(id), ExistingWorkPolicy.KEEP, oneTimeWorkRequest);
        String oneTime = String.valueOf(id);
        // Stores the newest id in preferences, replacing the previous call's id.
        PrefsHelper.putString(StringDecoder.decode(new byte[]{}, 239), NativeBridge.decodeString(new byte[]{}, 207), oneTime);
        return id;
    }

    /**
     * Leaves the entry in requests; addRequest overwrites it right after.
     */
    private void removeCacheById(long id) {
        WorkManager.getInstance(context).cancelUniqueWork(String.valueOf(id));
        if (listeners != null && listeners.containsKey(id)) {
            listeners.remove(id);
        }
    }

    /**
     * The name is matched against each request's URL, not its name field. When nothing matches,
     * kid stays 0 and the cancel and removals below act on id 0.
     */
    public void removeCacheByName(String name) {
        // An IllegalArgumentException from any step below ends the cleanup silently, skipping the
        // later removals.
        try {
            long kid = 0;
            if (requests != null) {
                for (long key : requests.keySet()) {
                    String url = CacheRequest.getUrl(requests.get(key));
                    if (!TextUtils.isEmpty(url) && name.equals(url)) {
                        kid = key;
                        break;
                    }
                }
            }
            // Notifications tagged with the URL are cancelled only when its readOnly value was
            // recorded as true.
            if (readyFlags != null && readyFlags.containsKey(name) && readyFlags.get(name)) {
                NotificationHelper notificationHelper = NotificationHelper.getInstance(context);
                notificationHelper.cancelByTag(name);
            }
            WorkManager.getInstance(context)
                    .cancelUniqueWork(String.valueOf(kid));
            if (listeners != null && listeners.containsKey(kid)) {
                listeners.remove(kid);
            }
            if (requests != null && requests.containsKey(kid)) {
                requests.remove(kid);
            }
            if (validFlags != null && validFlags.containsKey(name)) {
                validFlags.remove(name);
            }
            if (readyFlags != null && readyFlags.containsKey(name)) {
                readyFlags.remove(name);
            }
        } catch (IllegalArgumentException ex) { }
    }

    private CacheManager(Context context) {
        this.context = context;
        this.requests = new HashMap<>();
        this.validFlags = new HashMap<>();
        this.readyFlags = new HashMap<>();
        this.listeners = new HashMap<>();
        // Registering here is what lets onMessageEvent receive progress events.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    /**
     * Falls back to the internal cache when there is no external cache folder, then appends a
     * decoded suffix.
     */
    private String getCacheDirPath(Context context) {
        StringBuilder sb = new StringBuilder();
        File external = context.getExternalCacheDir();
        if (external == null) {
            external = context.getCacheDir();
        }
        sb.append(external.getPath());
        return ByteStringDecoder.appendDecoded(new byte[]{}, 155, sb);
    }

    /**
     * Settings are chained through setters and read through static getters; the URL is fixed at
     * construction, priority and timeout default to 1.
     */
    public static class CacheRequest {
        private String directory = "";
        private String url;
        private String name;
        private int priority = 1;
        private boolean keepAlive;
        private boolean readOnly;
        private int timeout = 1;
        private String extra = "";
        // The folder the download is written to, set when the request is queued.
        File target;

        public CacheRequest(String url) {
            this.url = url;
        }

        public static boolean getKeepAlive(CacheRequest request) {
            return request.keepAlive;
        }

        public static int getTimeout(CacheRequest request) {
            return request.timeout;
        }

        public static int getPriority(CacheRequest request) {
            return request.priority;
        }

        public static String getUrl(CacheRequest request) {
            return request.url;
        }

        public static boolean isReadOnly(CacheRequest request) {
            return request.readOnly;
        }

        public static String getDirectory(CacheRequest request) {
            return request.directory;
        }

        public static String getName(CacheRequest request) {
            return request.name;
        }

        public static String getExtra(CacheRequest request) {
            return request.extra;
        }

        public CacheRequest setExtra(String extra) {
            this.extra = extra;
            return this;
        }

        public CacheRequest setName(String name) {
            this.name = name;
            return this;
        }

        public CacheRequest setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public CacheRequest setKeepAlive(boolean keepAlive) {
            this.keepAlive = keepAlive;
            return this;
        }

        public CacheRequest setDirectory(String directory) {
            this.directory = directory;
            return this;
        }

        public CacheRequest setReadOnly(boolean readOnly) {
            this.readOnly = readOnly;
            return this;
        }

        public CacheRequest setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }
    }

    /**
     * Not synchronized; the first caller's context is kept and later ones are ignored.
     */
    public static CacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new CacheManager(context);
        }
        return instance;
    }

    /**
     * Runs on the main thread; events with no listener for their id are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadProgress progress) {
        if (progress != null) {
            CacheListener listener = listeners.get(progress.getId());
            if (listener != null) {
                listener.onEvent(progress);
            }
        }
    }

    // The request queued under an id (its download worker's tag), null when there is none.
    public CacheRequest getRequest(long id) {
        return requests.get(id);
    }

    /**
     * Folder recorded by addRequest, or null for an unknown id; this class never removes entries.
     */
    String getPath(long id) {
        return paths.get(id);
    }

    /**
     * One listener per id, replaced by a later registration and dropped when the id's work is
     * cancelled here.
     */
    public void registerListener(long id, CacheListener listener) {
        listeners.put(id, listener);
    }

    /**
     * Returns 0 for a null request. Flags are keyed by URL, so requests for one URL share them and
     * the later values win.
     */
    public long submit(CacheRequest request) {
        long id = 0;
        if (request != null) {
            String url = CacheRequest.getUrl(request);
            validFlags.put(url, request.keepAlive);
            readyFlags.put(url, request.readOnly);
            if (TextUtils.isEmpty(CacheRequest.getName(request))) {
                request.setName(String.valueOf(System.currentTimeMillis()));
            }
            id = addRequest(request);
        }
        return id;
    }

}
