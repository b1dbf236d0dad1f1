/*
 * Glide ModelLoader that turns a ZipEntryModel into an InputStream read from one entry of a zip
 * file on disk. The factory builds a loader, and buildLoadData keys the request by the model
 * itself and hands it a ZipEntryFetcher. The fetcher's loadData opens the zip, looks up the entry
 * and opens its stream, storing the zip and the stream in fields that cleanup later closes. Each
 * failure is reported through onLoadFailed and ends the attempt, so onDataReady is reached only
 * once all three steps succeed.
 */
package app.icons.drawable;

import android.content.res.Resources;
import android.util.Log;

import app.log.core.Logger2;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.vhu.x.NLMEqz;

import java.io.File;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads an [InputStream] from a specific entry in a zip file on disk.
 */
public final class ZipStreamLoader implements ModelLoader<ZipEntryModel, InputStream> {
    public static final String TAG = /* DECODER */ NLMEqz.oo00o0o0(new byte[]{}, 187);

    public static final Companion COMPANION = new Companion(null);

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(ZipEntryModel model, int width, int height, Options options) {
        Intrinsics.checkNotNullParameter(model, /* DECODER */ o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 198));
        Intrinsics.checkNotNullParameter(options, /* DECODER */ o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 232));

        // ObjectKey relies on ZipEntryModel equals and hashCode, so requests for the same file and
        // entry share one cache key; the fetcher does no work until loadData.
        return new ModelLoader.LoadData<>(new ObjectKey(model), new ZipEntryFetcher(model));
    }

    @Override
    public boolean handles(ZipEntryModel model) {
        Intrinsics.checkNotNullParameter(model, /* DECODER */ NLMEqz.oo00o0o0(new byte[]{}, 82));
        // Every model is accepted; a wrong path or entry only shows up later as a failed load.
        return true;
    }

    public static final class ZipStreamLoaderFactory implements ModelLoaderFactory<ZipEntryModel, InputStream> {

        @Override
        public ModelLoader<ZipEntryModel, InputStream> build(MultiModelLoaderFactory context) {
            Intrinsics.checkNotNullParameter(context, /* DECODER */ NLMEqz.oo00o0o0(new byte[]{}, 113));

            // A new stateless loader per build; teardown has nothing to release.
            return new ZipStreamLoader();
        }

        @Override
        public void teardown() {
        }
    }

    /**
     * Converts a [ZipEntryModel] into an [InputStream] using a [ZipFile].
     */
    public static final class ZipEntryFetcher implements DataFetcher<InputStream> {
        private final ZipEntryModel model;
        /**
         * Both are set by loadData and closed by cleanup; each stays null when the step that would
         * set it was not reached.
         */
        private ZipFile zipFile;
        private InputStream stream;

        /**
         * @param model The File/Zip pair to load data from.
         */
        public ZipEntryFetcher(ZipEntryModel model) {
            Intrinsics.checkNotNullParameter(model, /* DECODER */ o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 192));

            this.model = model;
        }

        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @Override
        public DataSource getDataSource() {
            // The data is read from a file on the device.
            return DataSource.LOCAL;
        }

        @Override
        public void cleanup() {
            // The stream is closed before the zip file it reads from; each close is guarded
            // separately so a failure on the stream still lets the zip file close.
            try {
                if (stream != null) stream.close();
            } catch (Exception e) {
                /* Nothing to do. */
            }

            try {
                if (zipFile != null) zipFile.close();
            } catch (Exception e) {
                /* Nothing to do */
            }
        }

        @Override
        public void loadData(Priority priority,
                             DataFetcher.DataCallback<? super InputStream> callback) {
            Intrinsics.checkNotNullParameter(priority, /* DECODER */ o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 57));
            Intrinsics.checkNotNullParameter(callback, /* DECODER */ o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 152));

            try {
                // Opening fails for a missing, unreadable or malformed file; the error goes to the
                // callback and zipFile stays null.
                zipFile = new ZipFile(new File(model.getZipPath()));
            } catch (Exception e) {
                if (Logger2.isLoggable(/* DECODER */ o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 111), Log.DEBUG)) {
                    Logger2.alert(/* DECODER */ o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 159), /* DECODER */ NLMEqz.oo00o0o0(new byte[]{}, 231), e);
                }
                callback.onLoadFailed(e);
                return;
            }

            ZipEntry entry;
            try {
                // From here on zipFile is open; returning on failure leaves it for cleanup to
                // close.
                entry = zipFile.getEntry(model.getEntryName());
            } catch (Exception e) {
                if (Logger2.isLoggable(/* DECODER */ o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 147), Log.DEBUG)) {
                    Logger2.alert(/* DECODER */ o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 179), /* DECODER */ o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 0) + model.getEntryName()
                            + /* DECODER */ NLMEqz.oo00o0o0(new byte[]{}, 54), e);
                }
                callback.onLoadFailed(e);
                return;
            }

            // getEntry returns null when no entry has that name; this is reported as a
            // Resources.NotFoundException carrying the same text that is logged.
            if (entry == null) {
                StringBuilder builder = new StringBuilder()
                        .append(/* DECODER */ o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 175)).append(model.getEntryName());
                // The error text is derived from the builder holding a fixed prefix and the entry
                // name.
                String error = /* DECODER */ o00OO00O.ooOOoOo0.oo0ooOo0.oo00o0o0.oo00o0o0.o0oooOO(new byte[]{}, 95, builder);
                if (Logger2.isLoggable(/* DECODER */ o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 173), Log.DEBUG)) {
                    Logger2.fatal(/* DECODER */ NLMEqz.oo00o0o0(new byte[]{}, 49), error);
                }
                callback.onLoadFailed(new Resources.NotFoundException(error));
                return;
            }

            try {
                // The stream is kept in a field so cleanup can close it once the caller has read
                // it.
                stream = zipFile.getInputStream(entry);
            } catch (Exception e) {
                if (Logger2.isLoggable(/* DECODER */ NLMEqz.oo00o0o0(new byte[]{}, 106), Log.DEBUG)) {
                    Logger2.alert(/* DECODER */ o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 12), /* DECODER */ o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 70) + model.getEntryName()
                            + /* DECODER */ NLMEqz.oo00o0o0(new byte[]{}, 140), e);
                }
                callback.onLoadFailed(e);
                return;
            }

            // Only reached after the zip, the entry and the stream were all obtained.
            callback.onDataReady(stream);
        }

        /**
         * A load already in progress is not interrupted; resources are still released by cleanup.
         */
        @Override
        public void cancel() {
            // Do nothing.
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
