package download.worker;

/**
 * What a download reports (DownloadWorker, through the event bus, to CacheManager's listener of
 * its id): its state (STARTED, PROGRESS with the percent done, COMPLETED with the file, FAILED).
 */
public final class DownloadProgress {
    public static final int STARTED = 0;
    public static final int PROGRESS = 1;
    public static final int COMPLETED = 2;
    public static final int FAILED = 3;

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
