/*
 * Turns media-store file rows into package item groups for a consumer. collect queries the files
 * collection through the application's content resolver. For each row it reads the name, path and
 * size, and passes them to createItem. createItem reads the package archive at that path and, when
 * it succeeds, builds a group holding one message. accept removes each message's URL from Config,
 * and reset has nothing to undo because the cursor is closed inside collect.
 */
package app.feed.source;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;

import com.vhu.x.NativeBridge;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.cache.files.Config;
import app.ui.base.AppHost;
import app.download.model.ItemGroup;
import app.download.model.PushMessage;
import app.log.core.Logger2;
import app.storage.files.PackageUtils;
import app.task.base.BaseTask;
import app.text.decode.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ApkSource extends BaseTask {
    public static final Companion companion = new Companion(null);
    public static final String sourceTag = NativeBridge.decodeString(new byte[]{}, 8);

    /**
     * Returns null in two cases, each after a fatal log: when the size is zero or negative, or
     * when no archive info can be read from the path. For example, a row with size 0 never reaches
     * PackageUtils. Otherwise it returns a group of type 8 wrapping exactly one PushMessage.
     */
    private final ItemGroup createItem(String name, long size, String path) {
        if (size <= 0L) {
            Logger2.fatal(StringDecoder.decodeString(new byte[]{}, 134), NativeBridge.decodeString(new byte[]{}, 24));
        } else {
            PackageUtils packageUtils = PackageUtils.INSTANCE;
            AppHost appHost = AppHost.instance;
            PackageInfo archiveInfo = packageUtils.getArchiveInfo(appHost.getApplication(), path);
            if (archiveInfo != null) {
                Application application = appHost.getApplication();
                String packageName = archiveInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(packageName, StringDecoder.decodeString(new byte[]{}, 1));
                // The description joins "v", the version name, a space and one of two labels
                // chosen by isAppEnabled for this package. For example, versionName "1.2" gives
                // "v1.2 " followed by the label. A null versionName is concatenated as "null".
                String description = "v" + archiveInfo.versionName + ' ' + (packageUtils.isAppEnabled(application, packageName) ? NativeBridge.decodeString(new byte[]{}, 77) : NativeBridge.decodeString(new byte[]{}, 249));
                List<PushMessage> items = new ArrayList<>();
                String itemPackageName = archiveInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(itemPackageName, StringDecoder.decodeString(new byte[]{}, 194));
                String thumb = StringDecoder.decodeString(new byte[]{}, 20);
                // 3872 is the mask of the constructor's defaulted arguments
                items.add(new PushMessage(itemPackageName, 5, 6, thumb, description, 0L, size, path, null, 0, null, null, 3872, null));
                Integer type = 8;
                String groupPackageName = archiveInfo.packageName;
                Intrinsics.checkNotNullExpressionValue(groupPackageName, NativeBridge.decodeString(new byte[]{}, 249));
                Drawable icon = packageUtils.getIcon(appHost.getApplication(), archiveInfo);
                // The group uses the cursor's display name but the archive's package name, so the
                // two can differ for the same file.
                return new ItemGroup(type, name, groupPackageName, icon, size, null, items, 0, 160, null);
            }
            // Only reached when getArchiveInfo returned null; execution then falls through to the
            // shared null return.
            Logger2.fatal(StringDecoder.decodeString(new byte[]{}, 32), StringDecoder.decodeString(new byte[]{}, 162));
        }
        return null;
    }

    @Override // app.task.base.BaseTask
    public boolean collect(Consumer<ItemGroup> consumer) {
        Intrinsics.checkNotNullParameter(consumer, NativeBridge.decodeString(new byte[]{}, 166));
        Cursor cursor = null;
        try {
            Uri contentUri = MediaStore.Files.getContentUri(NativeBridge.decodeString(new byte[]{}, 28));
            String[] projection = {};
            String selection = StringDecoder.decodeString(new byte[]{}, 5);
            String[] selectionArgs = {};
            cursor = AppHost.instance.getApplication().getContentResolver().query(contentUri, projection, selection, selectionArgs, null);
            if (cursor == null) {
                Logger2.debug(NativeBridge.decodeString(new byte[]{}, 109), StringDecoder.decodeString(new byte[]{}, 59));
                return false;
            }
            // getColumnIndexOrThrow throws if a column is absent; the Exception handler then
            // closes the cursor and returns true without emitting anything.
            int nameColumn = cursor.getColumnIndexOrThrow(NativeBridge.decodeString(new byte[]{}, 89));
            int pathColumn = cursor.getColumnIndexOrThrow(StringDecoder.decodeString(new byte[]{}, 251));
            int sizeColumn = cursor.getColumnIndexOrThrow(StringDecoder.decodeString(new byte[]{}, 63));
            while (cursor.moveToNext()) {
                String name = cursor.getString(nameColumn);
                String path = cursor.getString(pathColumn);
                // A null path throws here, ending the loop through the Exception handler. The
                // name, by contrast, is only checked after the debug log, so a null name still
                // gets logged first.
                Intrinsics.checkNotNullExpressionValue(path, NativeBridge.decodeString(new byte[]{}, 107));
                long size = cursor.getLong(sizeColumn);
                Logger2.debug(NativeBridge.decodeString(new byte[]{}, 53), NativeBridge.decodeString(new byte[]{}, 245) + name + StringDecoder.decodeString(new byte[]{}, 95) + path + StringDecoder.decodeString(new byte[]{}, 134) + size);
                Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decodeString(new byte[]{}, 51));
                // Rejected rows (bad size or unreadable archive) are skipped silently apart from
                // createItem's own log.
                ItemGroup createItem = createItem(name, size, path);
                if (createItem != null) {
                    consumer.accept(createItem);
                }
            }
            // There is no finally block, so every exit path closes the cursor itself: here, and in
            // both catch branches.
            cursor.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            if (cursor == null) {
                return true;
            }
            cursor.close();
            return true;
        } catch (Throwable e) {
            if (cursor != null) {
                cursor.close();
            }
            throw sneakyThrow(e);
        }
    }

    @Override // app.task.base.BaseTask
    public boolean accept(ItemGroup itemGroup) {
        Intrinsics.checkNotNullParameter(itemGroup, StringDecoder.decodeString(new byte[]{}, 45));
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
    public void reset() {
    }

    @Override // app.task.base.BaseTask
    public String getName() {
        return StringDecoder.decodeString(new byte[]{}, 155);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Holds no state; the constructor taking the marker simply delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
