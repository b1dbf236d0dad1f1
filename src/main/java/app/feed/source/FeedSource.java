/*
 * Loads the records stored under one URL and hands them to a consumer as item groups, and on
 * accept deletes the cached entry behind each item's URL. collect queries the record store with
 * the URL, then passes the grouped records to a scanner chosen by platform level. That scanner is
 * kept in task so that reset can stop a scan collect started; reset before any collect does
 * nothing. An empty or null URL makes collect return false without querying the store.
 */
package app.feed.source;

import com.vhu.x.NativeBridge;

import app.download.model.ItemGroup;
import app.download.model.PushMessage;
import app.catalog.item.ItemDetail;
import app.cache.page.DownloadedFileLoader;
import app.media.fetch.MediaScanner;
import app.media.fetch.DocumentTreeScanner;
import app.media.fetch.MediaScanner2;
import app.records.store.RecordStore;
import app.cache.files.DocumentAccessHelper;
import app.cache.files.Config;
import app.platform.common.base.log.ErrorLogger;
import app.task.base.BaseTask;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

import app.util.text.codec.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

public final class FeedSource extends BaseTask {
    public static final Companion companion = new Companion(null);
    public static final String TAG = StringDecoder.decodeString(new byte[]{}, 146);
    /**
     * Null until collect reaches the scanner step, and replaced by a new scanner on each such
     * call; reset reads it.
     */
    private MediaScanner task;
    private String title;
    private String url;

    public FeedSource(String url, String title) {
        super();
        Intrinsics.checkNotNullParameter(url, NativeBridge.decodeString(new byte[]{}, 186));
        Intrinsics.checkNotNullParameter(title, StringDecoder.decodeString(new byte[]{}, 132));
        this.url = url;
        this.title = title;
    }

    @Override
    public boolean accept(ItemGroup o) {
        Intrinsics.checkNotNullParameter(o, NativeBridge.decodeString(new byte[]{}, 16));
        // An exception from any delete ends the loop early: items before it stay deleted, later
        // ones are left alone, and false is returned.
        try {
            Iterable<PushMessage> songs = o.getItems();
            if (songs != null) {
                for (PushMessage song : songs) {
                    Config.INSTANCE.delete(song.getUrl());
                }
            }
        } catch (Exception unused) {
            return false;
        }
        return true;
    }

    @Override
    public boolean collect(Consumer<ItemGroup> o) {
        try {
            Intrinsics.checkNotNullParameter(o, StringDecoder.decodeString(new byte[]{}, 40));
            if (this.url == null || this.url.length() == 0) {
                return false;
            }
            // The single URL is wrapped in a one-element list because both the store query and
            // groupItems take lists of names.
            List arrayList = CollectionsKt.listOf(new String[]{this.url});
            List<ItemDetail> items = RecordStore.getStore().queryByNames(arrayList);
            ErrorLogger logger = ErrorLogger.Logger2;
            // Logs the URL and the number of matching records, or null when the query returned
            // null.
            logger.debug(Intrinsics.stringPlus(StringDecoder.decodeString(new byte[]{}, 236), this.url), Intrinsics.stringPlus(StringDecoder.decodeString(new byte[]{}, 103), items == null ? null : Integer.valueOf(items.size())));
            // On a miss the consumer still receives one empty group before false is returned, so a
            // caller's consumer runs even when nothing is stored.
            if (items == null || items.isEmpty()) {
                logger.emergency(Intrinsics.stringPlus(StringDecoder.decodeString(new byte[]{}, 237), this.url), StringDecoder.decodeString(new byte[]{}, 69));
                o.accept(new ItemGroup(null, "", "", null, 0L, null, null, 0, 161, null));
                return false;
            }
            // isAtLeastR selects DocumentTreeScanner, otherwise MediaScanner2; either is held
            // through the shared MediaScanner type so reset can stop it.
            this.task = DocumentAccessHelper.INSTANCE.isAtLeastR() ? new DocumentTreeScanner() : new MediaScanner2();
            MediaScanner mediaScanner = this.task;
            if (mediaScanner != null) {
                // The grouped records reach the consumer through the scanner rather than directly
                // from this method.
                mediaScanner.scan(DownloadedFileLoader.instance.groupItems(arrayList, items), o, 1);
                return true;
            }
            return true;
        } catch (Throwable throwable) {
            // Any Throwable, including a checked one thrown by the consumer, propagates as is
            // rather than wrapped in another exception.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the same title that getName reports.
     */
    public final String getLabel() {
        return this.title;
    }

    @Override
    public String getName() {
        return this.title;
    }

    public final String getUrl() {
        return this.url;
    }

    @Override
    public void reset() {
        MediaScanner mediaScanner = this.task;
        if (mediaScanner != null) {
            mediaScanner.stop();
        }
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, NativeBridge.decodeString(new byte[]{}, 56));
        this.title = title;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, NativeBridge.decodeString(new byte[]{}, 32));
        this.url = url;
    }

    // Rethrows checked exceptions (e.g. from Consumer.accept) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no members; the marker constructor only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }
}
