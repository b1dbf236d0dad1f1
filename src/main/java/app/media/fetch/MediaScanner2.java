package app.media.fetch;

import android.net.Uri;

import io.reactivex.rxjava3.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.catalog.item.ItemDetail;
import app.config.files.FileUtils;
import app.download.model.ItemGroup;
import app.download.model.PushMessage;
import app.storage.files.PackageUtils;
import app.ui.base.AppHost;

/**
 * The junk scan before Android 11, on the file system: for each package, the files under the
 * paths its rules name, one group per package.
 */
public final class MediaScanner2 extends BaseLoader {

    @Override
    public void scan(Map<String, ? extends List<ItemDetail>> stringListMap, Consumer<ItemGroup> onEachGrouped, int maxPerPackage) {
        if (getStoppedFlag().getAndSet(false)) {
            return;
        }
        getRunningFlag().set(true);
        try {
            for (Map.Entry<String, ? extends List<ItemDetail>> entry : stringListMap.entrySet()) {
                if (!getRunningFlag().get()) {
                    return;
                }
                String packageName = entry.getKey();
                List<PushMessage> items = new ArrayList<>();
                long total = 0L;
                for (ItemDetail rule : entry.getValue()) {
                    List<String> paths = FileUtils.INSTANCE.collectPaths(packageName, java.util.Collections.singletonList(rule));
                    if (paths == null) {
                        continue;
                    }
                    for (String path : paths) {
                        total += addFiles(new File(path), packageName, rule, items);
                    }
                }
                onEachGrouped.accept(new ItemGroup(maxPerPackage, "", packageName, PackageUtils.INSTANCE.getAppIcon(AppHost.instance.getApplication(), packageName), total, null, items, 0));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private long addFiles(File file, String packageName, ItemDetail rule, List<PushMessage> items) {
        if (!getRunningFlag().get() || !file.exists()) {
            return 0L;
        }
        if (file.isDirectory()) {
            long total = 0L;
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    total += addFiles(child, packageName, rule, items);
                }
            }
            return total;
        }
        int count = rule.getCount() == null ? 0 : rule.getCount();
        int score = rule.getScore() == null ? 0 : rule.getScore();
        items.add(newItem(count, score, packageName, rule.getNote(), file.getName(), FileUtils.INSTANCE.getDisplayName(rule), file.length(), Uri.fromFile(file)));
        return file.length();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
