package app.data.junk.scan.group.factory;

import java.util.Arrays;

import app.cache.page.PageCache;
import app.data.junk.scan.group.source.GroupSource;
import app.feed.source.ApkSource;
import app.feed.source.CacheCleaner;
import app.task.base.BaseTask;

/**
 * Makes the junk scans: the cleaner card's scan goes through the APK files and the cache
 * folders the junk rules name for the installed apps.
 */
public final class GroupSourceFactory {
    public static final GroupSourceFactory INSTANCE = new GroupSourceFactory();

    private GroupSourceFactory() {
    }

    public final GroupSource newFilterTask() {
        return new PageCache(Arrays.<BaseTask>asList(new ApkSource(), new CacheCleaner()));
    }
}
