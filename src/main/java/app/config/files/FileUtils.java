/*
 * Turns storage locations and catalog items into file paths, names and sizes. Listing methods read
 * the immediate entries of the app root or external storage directory through Config and keep only
 * existing directories. collectPaths first narrows items to those whose title equals the given
 * directory, then joins each item's display name onto the external storage path. The class keeps
 * no state of its own, so its methods can be called in any order through INSTANCE.
 */
package app.config.files;

import com.vhu.x.NativeBridge;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.common.crypto.strings.codec.StringDecoder;
import app.common.text.builder.ByteStringDecoder;
import app.cache.files.Config;
import app.catalog.item.ItemDetail;
import app.ui.base.AppHost;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FileUtils {
    public static final String placeholder = NativeBridge.decodeString(new byte[]{}, 42);
    /**
     * Single shared instance; the private constructor below stops others from being made, and all
     * state lives in Config.
     */
    public static final FileUtils INSTANCE = new FileUtils();

    private FileUtils() {
    }

    /**
     * Both eligibility filters apply the same Config existing-directory test, so either listing
     * keeps only directories that exist.
     */
    private static final boolean isEligibleFile(File file) {
        return Config.INSTANCE.isExistingDirectory(file);
    }

    private static final boolean isEligibleEntry(File file) {
        return Config.INSTANCE.isExistingDirectory(file);
    }

    /**
     * Keeps items whose title equals str exactly, in input order; areEqual is null-safe, so a null
     * title matches only a null str. The result is a new list and may be empty.
     */
    private final List<ItemDetail> filterEntries(List<ItemDetail> list, String str) {
        List<ItemDetail> arrayList = new ArrayList<>();
        for (ItemDetail item : list) {
            String title = item.getTitle();
            if (Intrinsics.areEqual(title, str)) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }

    // keeps the leading non-empty path segments up to the first one that starts with either prefix
    private final String buildPath(String str) {
        StringBuilder builder = new StringBuilder();
        // A leading separator yields an empty first segment, and doubled separators yield empty
        // ones; the length check skips both. For example, "/a//b" becomes "/a/b", and an empty
        // input gives "".
        for (String str2 : (List<String>) StringsKt.split(str, new String[]{File.separator}, false, 0)) {
            if (str2.length() != 0) {
                // Checks with contains rather than a prefix test, and breaks at the first match,
                // so later segments are dropped even if they would not match; e.g. with "b"
                // matching, "/a/b/c" gives "/a".
                if (StringsKt.contains(str2, NativeBridge.decodeString(new byte[]{}, 244), false)) {
                    break;
                } else if (StringsKt.contains(str2, NativeBridge.decodeString(new byte[]{}, 20), false)) {
                    break;
                } else {
                    builder.append(File.separator);
                    builder.append(str2);
                }
            }
        }
        String sb = builder.toString();
        Intrinsics.checkNotNullExpressionValue(sb, NativeBridge.decodeString(new byte[]{}, 39));
        return sb;
    }

    // falls back to the subtitle when the path is null or empty
    public final String getDisplayName(ItemDetail itemDetail) {
        // Fails immediately on a null item rather than failing later inside the getters.
        Intrinsics.checkNotNullParameter(itemDetail, NativeBridge.decodeString(new byte[]{}, 180));
        CharSequence path = itemDetail.getPath();
        // z stays true when the path is null or has length 0, which selects the subtitle branch.
        boolean z = true;
        if (path != null && path.length() != 0) {
            z = false;
        }
        if (z) {
            return itemDetail.getSubtitle();
        }
        return itemDetail.getPath();
    }

    public final List<String> listCacheNames() {
        // File.listFiles returns null when the root is not a readable directory; that null is
        // passed on to the caller instead of an empty list.
        File[] listFiles = new File(Config.INSTANCE.getAppRootPath()).listFiles(file -> isEligibleEntry(file));
        if (listFiles == null) {
            return null;
        }
        // Sized to the filtered array, so names keep the order listFiles gave.
        ArrayList<String> names = new ArrayList<>(listFiles.length);
        for (File file : listFiles) {
            names.add(file.getName());
        }
        return names;
    }

    /**
     * Adds Config's size for each path into a long; an empty list gives 0.
     */
    public final long totalSize(List<String> list) {
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(new byte[]{}, 63));
        long j = 0;
        for (String str : list) {
            j += Config.INSTANCE.getSizeOfPath(str);
        }
        return j;
    }

    public final String prefixedKey(String str) {
        Intrinsics.checkNotNullParameter(str, NativeBridge.decodeString(new byte[]{}, 223));
        // Puts a fixed prefix in front of str; str has been checked as non-null just above.
        return Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 233), str);
    }

    public final List<String> listOfflineNames() {
        // Same shape as listCacheNames, but rooted at the external storage path.
        File[] listFiles = new File(Config.INSTANCE.getExternalStoragePath()).listFiles(file -> isEligibleFile(file));
        if (listFiles == null) {
            return null;
        }
        ArrayList<String> names = new ArrayList<>(listFiles.length);
        for (File file : listFiles) {
            names.add(file.getName());
        }
        return names;
    }

    // removes paths that do not exist or have no size
    public final void removeEmpty(List<String> list) {
        Intrinsics.checkNotNullParameter(list, NativeBridge.decodeString(new byte[]{}, 223));
        // Removes through the iterator so the list can shrink in place while it is walked; the
        // caller's list must be mutable.
        Iterator<String> it2 = list.iterator();
        while (it2.hasNext()) {
            String next = it2.next();
            Config fileUtils2 = Config.INSTANCE;
            // Existence is checked first, so size is read only for existing paths; anything
            // missing or with size 0 or less is dropped.
            if ((fileUtils2.isFileExists(AppHost.instance.getApplication(), next) ? fileUtils2.getSizeOfPath(next) : 0L) <= 0) {
                it2.remove();
            }
        }
    }

    public final List<String> collectPaths(String directory, List<ItemDetail> items) {
        Intrinsics.checkNotNullParameter(directory, StringDecoder.decode(new byte[]{}, 222));
        // Null, not an empty list, when there is nothing to match or no title matches; a non-null
        // result can still be empty if every display name is null.
        if (items == null || items.isEmpty()) {
            return null;
        }
        List<ItemDetail> filterEntries = filterEntries(items, directory);
        if (filterEntries.isEmpty()) {
            return null;
        }
        // Read once before the loop; e.g. an item titled like directory with path "p" gives
        // external + separator + "p".
        String external = Config.INSTANCE.getExternalStoragePath();
        List<String> arrayList = new ArrayList<>();
        for (ItemDetail itemDetail : filterEntries) {
            String displayName = getDisplayName(itemDetail);
            if (displayName != null) {
                arrayList.add(ByteStringDecoder.newBuilder(external).append((Object) File.separator).append(displayName).toString());
            }
        }
        return arrayList;
    }
}
