package app.media.fetch;

import android.net.Uri;

import java.util.concurrent.atomic.AtomicBoolean;

import app.download.model.PushMessage;

/**
 * Shared state of the junk scanners: a scan runs while its running flag is up; stop() lowers it,
 * and a stop that comes before the scan starts makes the next scan return at once.
 */
public abstract class BaseLoader implements MediaScanner {
    private final AtomicBoolean runningFlag = new AtomicBoolean(false);
    private final AtomicBoolean stoppedFlag = new AtomicBoolean(false);

    public final AtomicBoolean getRunningFlag() {
        return runningFlag;
    }

    public final AtomicBoolean getStoppedFlag() {
        return stoppedFlag;
    }

    @Override
    public void stop() {
        if (!runningFlag.getAndSet(false)) {
            stoppedFlag.set(true);
        }
    }

    // One found item of a package: its file (or document) name, the rule's kind, note and path,
    // and its size; a file's path is where it is deleted, a document is deleted by its uri.
    public final PushMessage newItem(int count, int score, String packageName, String note, String name, String rulePath, long size, Uri uri) {
        String url = "file".equals(uri.getScheme()) ? uri.getPath() : uri.toString();
        return new PushMessage(packageName, count, score, name == null ? "" : name, note == null ? "" : note, 0L, size, url, null, -1, uri, rulePath);
    }
}
