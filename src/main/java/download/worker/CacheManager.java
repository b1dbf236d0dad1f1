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

import o0O0o0OO.oo00o0o0.oo00o0o0.o0OOOO00_2;

import oOoOoo.oOOooOoO.o0oO0Oo0_2;
import oOoOoo.oOOooOoO.o0oo0;
import oOoOoo.oOOooOoO.oOo00oo0;
import oOoOoo.oOOooOoO.ooooOO0O.o00OO00O_2;

import org.greenrobot.eventbus.ThreadMode;

public class CacheManager {
    private HashMap<Long, CacheRequest> requests;
    private HashMap<String, Boolean> validFlags;
    private HashMap<String, Boolean> readyFlags;
    private HashMap<Long, CacheListener> listeners;
    private static CacheManager instance;
    private Context context;

    public interface CacheListener {
        void onEvent(DownloadProgress progress);
    }

    private long addRequest(CacheRequest request) {
        String name = CacheRequest.getName(request);
        String directory = CacheRequest.getDirectory(request);
        String url = CacheRequest.getUrl(request);
        String fileName;
        if (url.indexOf(StringDecoder.decode(new byte[]{}, 178)) != -1) {
            fileName = url.substring(url.lastIndexOf(StringDecoder.decode(new byte[]{}, 56)) + 1);
        } else {
            fileName = "";
        }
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
        if (!file.exists()) {
            file.mkdirs();
        }
        NotificationHelper notificationHelper = NotificationHelper.getInstance(context);
        long id = (int) (notificationHelper.hash(url.getBytes()) & ~0L);

        if (requests.containsKey(id)) {
            removeCacheById(id);
        }
        requests.put(id, request);
        Map<String, Object> map = new HashMap<>();
        map.put(NativeBridge.decodeString(new byte[]{}, 187), url);
        String filePath = file.getPath();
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
        oOo00oo0 data = new oOo00oo0(map);
        oOo00oo0.oo0ooOo0(data);
        // the download runs as unique work, tagged and named by its id
        o0oo0.oo00o0o0 builder = new oOoOoo.oOOooOoO.oOoo0o0O_2.oo00o0o0(DownloadWorker.class);
        builder.ooo0O0oo.add(String.valueOf(id));
        builder.oo0ooOo0.ooOOoOo0 = data;
        oOoOoo.oOOooOoO.oOoo0o0O_2 oneTimeWorkRequest = (oOoOoo.oOOooOoO.oOoo0o0O_2) builder.oo00o0o0();
        o00OO00O_2.ooo0O0oo(context).oo00o0o0(String.valueOf(id), o0oO0Oo0_2.KEEP, oneTimeWorkRequest);
        String oneTime = String.valueOf(id);
        PrefsHelper.putString(StringDecoder.decode(new byte[]{}, 239), NativeBridge.decodeString(new byte[]{}, 207), oneTime);
        return id;
    }

    private void removeCacheById(long id) {
        o00OO00O_2.ooo0O0oo(context).o0Oo0OO(String.valueOf(id));
        if (listeners != null && listeners.containsKey(id)) {
            listeners.remove(id);
        }
    }

    public void removeCacheByName(String name) {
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
            if (readyFlags != null && readyFlags.containsKey(name) && readyFlags.get(name)) {
                NotificationHelper notificationHelper = NotificationHelper.getInstance(context);
                notificationHelper.cancelByTag(name);
            }
            o00OO00O_2.ooo0O0oo(context)
                    .o0Oo0OO(String.valueOf(kid));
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
        o0O0o0OO.oo00o0o0.oo00o0o0.oo0ooOo0.o0Oo0OO().o0Oooo0(this);
    }

    private String getCacheDirPath(Context context) {
        StringBuilder sb = new StringBuilder();
        File external = context.getExternalCacheDir();
        if (external == null) {
            external = context.getCacheDir();
        }
        sb.append(external.getPath());
        return ByteStringDecoder.appendDecoded(new byte[]{}, 155, sb);
    }

    public static class CacheRequest {
        private String directory = "";
        private String url;
        private String name;
        private int priority = 1;
        private boolean keepAlive;
        private boolean readOnly;
        private int timeout = 1;
        private String extra = "";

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

    public static CacheManager getInstance(Context context) {
        if (instance == null) {
            instance = new CacheManager(context);
        }
        return instance;
    }

    @o0OOOO00_2(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DownloadProgress progress) {
        if (progress != null) {
            CacheListener listener = listeners.get(progress.getId());
            if (listener != null) {
                listener.onEvent(progress);
            }
        }
    }

    public void registerListener(long id, CacheListener listener) {
        listeners.put(id, listener);
    }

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
