package app.bootstrap.startup;

/**
 * The start-up SDK's state: its configuration (none until one is given) and the live wallpaper's
 * policy, which knows whether the wallpaper runs and which image its preview shows.
 */
public final class SdkBootstrap {
    private static final SdkBootstrap instance = new SdkBootstrap();

    // no configuration is given in this build: the preview shows no overlay
    private volatile AlarmEditFragment config;
    private final WallpaperPolicy policy = new WallpaperPolicy();

    private SdkBootstrap() {
    }

    public static SdkBootstrap getInstance() {
        return instance;
    }

    public final AlarmEditFragment getConfig() {
        return config;
    }

    public final WallpaperPolicy getPolicy() {
        return policy;
    }

    /** Whether the wallpaper is running, as home-screen wallpaper or as preview. */
    public static final class WallpaperPolicy {
        private volatile boolean running;
        private volatile boolean previewing;

        public final void setStarted(boolean preview) {
            if (preview) {
                previewing = true;
            } else {
                running = true;
            }
        }

        public final void setStopped(boolean preview) {
            if (preview) {
                previewing = false;
            } else {
                running = false;
            }
        }

        // The image the preview shows: the app's icon.
        public final int applyState() {
            return AppContextHolder.getContext().getApplicationInfo().icon;
        }
    }
}
