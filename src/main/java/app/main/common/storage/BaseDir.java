package app.main.common.storage;

import app.log.core.Logger2;

/**
 * The log of the tools page's cards (the battery card notes why it stays hidden).
 */
public final class BaseDir {
    public static final Companion Companion = new Companion();

    private static final BaseDir baseDir = new BaseDir();

    private BaseDir() {
    }

    public final void log(String msg) {
        Logger2.debug("tools", msg);
    }

    public static final class Companion {
        private Companion() {
        }

        public final BaseDir getBaseDir() {
            return baseDir;
        }
    }
}
