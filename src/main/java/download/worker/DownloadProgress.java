package download.worker;

/**
 * Where one download of CacheManager's queue stands: its id, the percent done, whether it is
 * running, done or failed, and the file it goes to. DownloadWorker posts it on the event bus.
 */
public final class DownloadProgress {
    public static final int STATE_RUNNING = 1;
    public static final int STATE_DONE = 2;
    public static final int STATE_FAILED = 3;

    private final long id;
    private final int progress;
    private final int state;
    private final String filePath;

    public DownloadProgress(long id, int progress, int state, String filePath) {
        this.id = id;
        this.progress = progress;
        this.state = state;
        this.filePath = filePath;
    }

    public long getId() {
        return id;
    }

    public int getProgress() {
        return progress;
    }

    public int getState() {
        return state;
    }

    public String getFilePath() {
        return filePath;
    }
}
