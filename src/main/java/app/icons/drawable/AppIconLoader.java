/*
 * Supplies app icons as Drawables to the Glide image library for AppPackage models. A factory
 * builds the loader, and the loader turns each model into load data keyed by the model itself. It
 * hands back one of three fetchers, and each asks the PackageManager for an icon by a different
 * route: an ApplicationInfo already on the model, an archive file path, or the package name held
 * in the model's tag. Every fetcher reports through Glide's callback once per load, with either a
 * drawable or the exception that stopped it, and holds no state besides the context and model it
 * was built with.
 */
package app.icons.drawable;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.vhu.x.NativeBridge;

import app.common.text.codec.decoder.StringDecoder;

import com.bumptech.glide.Priority;
import com.bumptech.glide.signature.ObjectKey;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.data.DataFetcher;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Glide model loader that accepts every model and picks a fetcher per request; it keeps no
 * per-request state, so one instance can serve many loads.
 */
public final class AppIconLoader implements ModelLoader<AppPackage, Drawable> {
    /**
     * Application context taken from whatever context was passed in, so the loader does not keep a
     * shorter-lived context such as an activity alive.
     */
    private final Context appContext;

    /**
     * Throws if the context is null; the application context it yields is also null-checked before
     * being stored.
     */
    public AppIconLoader(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decodeString(new byte[]{}, 180));
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, StringDecoder.decodeString(new byte[]{}, 175));
        this.appContext = applicationContext;
    }

    // Installed app info wins, then an archive file path, then the package name.
    @Override
    public ModelLoader.LoadData<Drawable> buildLoadData(AppPackage model, int width, int height, Options options) {
        Intrinsics.checkNotNullParameter(model, NativeBridge.decodeString(new byte[]{}, 167));
        Intrinsics.checkNotNullParameter(options, StringDecoder.decodeString(new byte[]{}, 40));

        // Glide caches by the ObjectKey, so equal models share a cache entry. For example, a model
        // with no app info and source "/data/local/tmp/a.apk" gets an ArchiveIconFetcher, while
        // the same model with a zero-length source falls through to a PackageIconFetcher, which
        // then looks up the tag as a package name.
        return model.getAppInfo() != null ? new ModelLoader.LoadData<>(new ObjectKey(model), new AppIconFetcher.ModelIconFetcher(this.appContext, model)) : (model.getSource().length() > 0 ?
                new ModelLoader.LoadData<>(new ObjectKey(model), new AppIconFetcher.ArchiveIconFetcher(this.appContext, model)) : new ModelLoader.LoadData<>(new ObjectKey(model), new AppIconFetcher.PackageIconFetcher(this.appContext, model)));
    }

    /**
     * Claims every non-null AppPackage, so Glide always offers this loader for that model type.
     */
    @Override
    public boolean handles(AppPackage model) {
        Intrinsics.checkNotNullParameter(model, StringDecoder.decodeString(new byte[]{}, 168));
        return true;
    }


    /**
     * Base fetcher shared by the three icon routes. Subclasses reach the context and model through
     * the getters and override loadData, except the package-name route, which uses this class's
     * loadData as it stands.
     */
    public static abstract class AppIconFetcher implements DataFetcher<Drawable> {
        private final Context context;
        private final AppPackage model;

        /**
         * Only reachable through the public constructor below, which the subclasses call with a
         * null last argument.
         */
        private AppIconFetcher(Context context, AppPackage model) {
            this.context = context;
            this.model = model;
        }

        public final Context getContext() {
            return this.context;
        }

        /**
         * Icons come from the device's package manager, not the network, so Glide treats results
         * as local data.
         */
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }

        public final AppPackage getModel() {
            return this.model;
        }

        /**
         * Package-name route: the tag is used as the package name, resolved to ApplicationInfo
         * with no extra flags, then to its icon.
         */
        @Override
        public void loadData(Priority priority, DataFetcher.DataCallback<? super Drawable> callback) {
            Intrinsics.checkNotNullParameter(priority, NativeBridge.decodeString(new byte[]{}, 145));
            Intrinsics.checkNotNullParameter(callback, NativeBridge.decodeString(new byte[]{}, 41));
            CharSequence tag = this.model.getTag();

            // A null or zero-length tag has nothing to look up, so the load fails at once with a
            // not-found error.
            if (tag == null || tag.length() == 0) {
                callback.onLoadFailed(new Resources.NotFoundException(NativeBridge.decodeString(new byte[]{}, 48)));
            } else {
                PackageManager packageManager = this.context.getPackageManager();
                ApplicationInfo info;

                // A package that is not installed makes this lookup throw; the exception goes to
                // the callback, and the early return keeps onDataReady from also being called.
                try {
                    info = packageManager.getApplicationInfo(this.model.getTag(), 0);
                } catch (Exception ex) {
                    callback.onLoadFailed(ex);
                    return;
                }

                Intrinsics.checkNotNullExpressionValue(info, StringDecoder.decodeString(new byte[]{}, 73));

                Drawable drawable;

                try {
                    drawable = packageManager.getApplicationIcon(info);
                } catch (Exception ex) {
                    callback.onLoadFailed(ex);
                    return;
                }

                Intrinsics.checkNotNullExpressionValue(drawable, StringDecoder.decodeString(new byte[]{}, 245));
                // Both lookups succeeded, so the icon is delivered once.
                callback.onDataReady(drawable);
            }
        }

        /**
         * Nothing is opened during a load, so there is nothing to release.
         */
        @Override
        public void cleanup() {
        }

        /**
         * loadData finishes before returning, so there is no pending work to stop.
         */
        @Override
        public void cancel() {
        }

        @Override
        public Class<Drawable> getDataClass() {
            return Drawable.class;
        }
        /**
         * Public entry to the private constructor; the third argument is ignored.
         */
        public AppIconFetcher(Context context, AppPackage model, DefaultConstructorMarker defaultConstructorMarker) {
            this(context, model);
        }


        /**
         * Fetcher for models with neither app info nor a source; it relies entirely on the
         * inherited tag lookup.
         */
        public static final class PackageIconFetcher extends AppIconFetcher {
            public PackageIconFetcher(Context context, AppPackage model) {
                super(context, model, null);
                Intrinsics.checkNotNullParameter(context, StringDecoder.decodeString(new byte[]{}, 140));
                Intrinsics.checkNotNullParameter(model, StringDecoder.decodeString(new byte[]{}, 132));
            }

        }

        /**
         * Fetcher for models that already carry ApplicationInfo, so no lookup by name is needed.
         */
        public static final class ModelIconFetcher extends AppIconFetcher {
            public ModelIconFetcher(Context context, AppPackage model) {
                super(context, model, null);
                Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 102));
                Intrinsics.checkNotNullParameter(model, NativeBridge.decodeString(new byte[]{}, 74));
            }

            @Override
            public void loadData(Priority priority, DataFetcher.DataCallback<? super Drawable> callback) {
                Intrinsics.checkNotNullParameter(priority, StringDecoder.decodeString(new byte[]{}, 163));
                Intrinsics.checkNotNullParameter(callback, NativeBridge.decodeString(new byte[]{}, 93));
                PackageManager packageManager = getContext().getPackageManager();
                ApplicationInfo info = getModel().getAppInfo();
                Drawable drawable;

                try {
                    // A null info skips the icon call and leaves the drawable null, which the
                    // check below turns into a failure.
                    drawable = info != null ? packageManager.getApplicationIcon(info) : null;
                } catch (Exception ex) {
                    callback.onLoadFailed(ex);
                    return;
                }

                // buildLoadData only picks this fetcher when app info is present, so the failure
                // branch runs only if the info is null when loadData reads it or the icon call
                // returns null.
                if (drawable != null) {
                    callback.onDataReady(drawable);
                } else {
                    callback.onLoadFailed(new RuntimeException(NativeBridge.decodeString(new byte[]{}, 34)));
                }
            }

        }


        /**
         * Fetcher for a package file on disk that need not be installed, identified by the model's
         * source path.
         */
        public static final class ArchiveIconFetcher extends AppIconFetcher {
            public ArchiveIconFetcher(Context context, AppPackage model) {
                super(context, model, null);
                Intrinsics.checkNotNullParameter(context, StringDecoder.decodeString(new byte[]{}, 30));
                Intrinsics.checkNotNullParameter(model, StringDecoder.decodeString(new byte[]{}, 80));
            }

            @Override
            public void loadData(Priority priority, DataFetcher.DataCallback<? super Drawable> callback) {
                Intrinsics.checkNotNullParameter(priority, NativeBridge.decodeString(new byte[]{}, 3));
                Intrinsics.checkNotNullParameter(callback, NativeBridge.decodeString(new byte[]{}, 135));
                String source = getModel().getSource();
                PackageManager packageManager = getContext().getPackageManager();
                PackageInfo packageInfo;

                try {
                    // Parses the file at the source path with no extra flags; the package manager
                    // returns null for a file it cannot parse, and any exception thrown is passed
                    // to the callback.
                    packageInfo = packageManager.getPackageArchiveInfo(source, 0);
                } catch (Exception ex) {
                    callback.onLoadFailed(ex);
                    return;
                }

                ApplicationInfo info = packageInfo != null ? packageInfo.applicationInfo : null;

                // A null package info or one without application info ends the load, with the
                // source path appended to the error message so the failing file can be identified.
                if (info == null) {
                    callback.onLoadFailed(new RuntimeException(Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 174), source)));
                } else {
                    // An uninstalled archive needs its paths set before its icon can be resolved.
                    info.sourceDir = source;
                    info.publicSourceDir = source;

                    Drawable drawable;

                    try {
                        drawable = packageManager.getApplicationIcon(info);
                    } catch (Exception ex) {
                        callback.onLoadFailed(ex);
                        return;
                    }

                    Intrinsics.checkNotNullExpressionValue(drawable, NativeBridge.decodeString(new byte[]{}, 254));
                    callback.onDataReady(drawable);
                }
            }

        }

    }

    /**
     * Registered with Glide to create loaders; it keeps the context it was given and passes it to
     * each new loader.
     */
    public static final class AppIconLoaderFactory implements ModelLoaderFactory<AppPackage, Drawable> {
        private final Context context2;

        public AppIconLoaderFactory(Context context) {
            Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 88));
            this.context2 = context;
        }

        @Override
        public ModelLoader<AppPackage, Drawable> build(MultiModelLoaderFactory multiFactory) {
            Intrinsics.checkNotNullParameter(multiFactory, StringDecoder.decodeString(new byte[]{}, 14));
            // A fresh loader per call; the multi-factory is only null-checked, since this loader
            // delegates to no other loaders.
            return new AppIconLoader(this.context2);
        }

        /**
         * The factory holds no resources of its own to release.
         */
        @Override
        public void teardown() {
        }

    }

}
