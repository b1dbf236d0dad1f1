/*
 * Emits item groups for installed packages that have stored records. collect gathers the installed
 * package names and looks them up in RecordStore. DownloadedFileLoader groups the matches by key,
 * and the result goes to a scanner that emits groups to the consumer. The scanner is kept in a
 * field so that reset can stop it. accept removes each message's URL from Config.
 */
package app.feed.source;

import android.content.pm.PackageInfo;

import com.vhu.x.NativeBridge;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.cache.files.DocumentAccessHelper;
import app.cache.files.Config;
import app.cache.page.DownloadedFileLoader;
import app.catalog.item.ItemDetail;
import app.ui.base.AppHost;
import app.download.model.ItemGroup;
import app.download.model.PushMessage;
import kotlin.collections.CollectionsKt;
import app.log.core.Logger2;
import app.media.fetch.DocumentTreeScanner;
import app.media.fetch.MediaScanner;
import app.media.fetch.MediaScanner2;
import app.records.store.RecordStore;
import app.storage.files.PackageUtils;
import app.task.base.BaseTask;
import app.text.decode.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PackageScanner extends BaseTask {
    public static final Companion companion = new Companion(null);
    public static final String sourceTag = StringDecoder.decodeString(new byte[]{}, 154);
    /**
     * Null until the first collect that finds records; replaced on each such call, so reset only
     * stops the latest scanner.
     */
    private MediaScanner scanner;

    @Override // app.task.base.BaseTask
    public String getName() {
        return NativeBridge.decodeString(new byte[]{}, 174);
    }

    @Override // app.task.base.BaseTask
    public void reset() {
        // Reads the field once so the null check and the stop call use the same instance.
        MediaScanner mediaScanner = this.scanner;
        if (mediaScanner != null) {
            mediaScanner.stop();
        }
    }

    @Override // app.task.base.BaseTask
    public boolean accept(ItemGroup itemGroup) {
        Intrinsics.checkNotNullParameter(itemGroup, NativeBridge.decodeString(new byte[]{}, 126));
        try {
            List<PushMessage> items = itemGroup.getItems();
            if (items != null) {
                for (PushMessage pushMessage : items) {
                    Config.INSTANCE.delete(pushMessage.getUrl());
                }
            }
            return true;
        } catch (Exception ignored) {
            return false;
        }
    }

    @Override // app.task.base.BaseTask
    public boolean collect(Consumer<ItemGroup> consumer) {
        Intrinsics.checkNotNullParameter(consumer, StringDecoder.decodeString(new byte[]{}, 18));
        Iterable<PackageInfo> installedPackages = PackageUtils.getInstalledPackages$default(PackageUtils.INSTANCE, AppHost.instance.getApplication(), false, false, 6, null);
        // collectionSizeOrDefault presizes the list with the iterable's size when it is a
        // Collection, and 10 otherwise.
        ArrayList<String> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(installedPackages, 10));
        for (PackageInfo packageInfo : installedPackages) {
            arrayList.add(packageInfo.packageName);
        }
        List<ItemDetail> queryByNames = RecordStore.StoreHolder.getStore().queryByNames(arrayList);
        // No matching records ends the run with false before any scanner is created, leaving an
        // earlier scanner in the field.
        if (queryByNames == null || queryByNames.isEmpty()) {
            Logger2.emergency(StringDecoder.decodeString(new byte[]{}, 64), NativeBridge.decodeString(new byte[]{}, 56));
            return false;
        }
        Map<String, List<ItemDetail>> groupItems = DownloadedFileLoader.instance.groupItems(arrayList, queryByNames);
        MediaScanner mediaScanner;
        // The scanner type depends on isAtLeastR: DocumentTreeScanner when it is true,
        // MediaScanner2 otherwise.
        if (DocumentAccessHelper.INSTANCE.isAtLeastR()) {
            mediaScanner = new DocumentTreeScanner();
        } else {
            mediaScanner = new MediaScanner2();
        }
        // Assigned before scan starts, so a reset call that reads the field stops this scanner
        // rather than an older one.
        this.scanner = mediaScanner;
        if (mediaScanner != null) {
            // collect returns true once scan has been called, whatever the scanner goes on to
            // emit.
            mediaScanner.scan(groupItems, consumer, 1);
        }
        return true;
    }

    /**
     * Holds no state; the marker constructor only forwards to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
