package download.worker;

/**
 * A download's progress, posted on the EventBus by {@link DownloadWorker} for the listeners of
 * {@link CacheManager}: state 0 started, 1 progress (percent), 2 finished (with the file), 3 failed.
 */
public class DownloadProgress {
    public static final int STARTED = 0, PROGRESS = 1, FINISHED = 2, FAILED = 3;
    private final long id;
    private final int state;
    private final int progress;
    private final String filePath;

    public DownloadProgress(long id, int state, int progress, String filePath) {
        this.id = id;
        this.state = state;
        this.progress = progress;
        this.filePath = filePath;
    }

    public long getId() {
        return id;
    }

    public int getState() {
        return state;
    }

    public int getEventType() {
        return state;
    }

    public int getProgress() {
        return progress;
    }

    public String getFilePath() {
        return filePath;
    }
}
