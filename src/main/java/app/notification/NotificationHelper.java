/*
 * Manages notifications keyed by string tags through a lazily created singleton. show turns a tag
 * into a numeric id with an ELF-style hash, records it in notificationIdsByTag, builds either a
 * standard builder or one backed by a custom RemoteViews layout, and posts it. The update methods
 * and showDownloaded edit the stored builder or remoteViews and repost under the id looked up for
 * their tag; they return early until show has stored a builder. Tapping either kind of
 * notification sends a broadcast to DownloadCompleteReceiver carrying style, id and tag extras,
 * and showDownloaded records a file per tag for getFile.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.client.app.R;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.cqqua.DownloadCompleteReceiver;
import com.nativebridge.core.NativeBridge;

import java.io.File;
import java.util.HashMap;

import common.text.util.codec.impl.StringDecoder;
import androidx.core.app.NotificationCompat;

public class NotificationHelper {
    public static final String EMPTY_TAG = null;
    public static final int STYLE_STANDARD = 1, STYLE_CUSTOM = 2, STYLE_SILENT = 3;
    public static final int STYLE_LOW = 1, STYLE_PROGRESS = 2, STYLE_HIGH = 3, STYLE_URGENT = 4;
    /**
     * Created by getInstance; it keeps the Context from the first call.
     */
    private static NotificationHelper instance;
    private Context context;
    /**
     * Set by show on each post and returned by getNotification.
     */
    private Notification notification;
    /**
     * Builder from the latest show; every update method edits and rebuilds this single object,
     * while the id it reposts under comes from the tag passed in.
     */
    private NotificationCompat.Builder builder;
    /**
     * Assigned only in buildRemoteViewNotification and never cleared here, so after one
     * custom-style show the update methods take their RemoteViews branch from then on.
     */
    private RemoteViews remoteViews;
    private NotificationManager notificationManager;
    /**
     * Maps each tag to its id stored as a decimal string; readers turn it back into an int with
     * Integer.parseInt.
     */
    private HashMap<String, String> notificationIdsByTag;
    /**
     * Files recorded by showDownloaded, keyed by tag; cancelByTag removes entries.
     */
    private HashMap<String, File> filesByTag;

    /**
     * The channel id is the notification id as a string, and the id is also the PendingIntent
     * request code, so FLAG_UPDATE_CURRENT replaces the extras of an earlier intent with the same
     * id.
     */
    private NotificationCompat.Builder buildNormalNotification(Context context, int notificationId, String title, String message, String tag, int iconResId, int style) {
        Intent intent = new Intent(context, DownloadCompleteReceiver.class);
        intent.setAction(StringDecoder.decode(new byte[]{}, 195));
        intent.putExtra(NativeBridge.decodeString(new byte[]{}, 26), style);
        intent.putExtra(NativeBridge.decodeString(new byte[]{}, 118), notificationId);
        intent.putExtra(NativeBridge.decodeString(new byte[]{}, 246), tag);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // Channels exist only from Android 8.0; each id gets its own minimum-importance channel
        // with sound and vibration turned off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(String.valueOf(notificationId), title, NotificationManager.IMPORTANCE_MIN);
            notificationChannel.setDescription(message);
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            notificationChannel.setVibrationPattern(null);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, String.valueOf(notificationId));
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setSmallIcon(iconResId);
        long currentTimeMillis = System.currentTimeMillis();
        builder.setWhen(currentTimeMillis);
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), iconResId));
        builder.setContentIntent(pendingIntent);
        // -1 is NotificationCompat.PRIORITY_LOW and visibility 1 is VISIBILITY_PUBLIC.
        builder.setPriority(-1);
        builder.setDefaults(8);
        builder.setVisibility(1);
        // Ongoing stops the user swiping it away, while auto-cancel still removes it when tapped.
        builder.setOngoing(true);
        builder.setOnlyAlertOnce(true);
        builder.setAutoCancel(true);

        return builder;
    }

    /**
     * Same intent and channel setup as the standard builder, but content comes from
     * layout_notification through a RemoteViews kept in the remoteViews field so later updates can
     * change its views; the group key is the id string.
     */
    private NotificationCompat.Builder buildRemoteViewNotification(Context context, int notificationId, String title, String message, String tag, int iconResId, int style) {
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_notification);
        remoteViews.setImageViewResource(R.id.notification_icon, iconResId);
        remoteViews.setTextViewText(R.id.notification_title, title);
        remoteViews.setTextViewText(R.id.notification_message, message);
        Intent intent = new Intent(context, DownloadCompleteReceiver.class);
        intent.setAction(StringDecoder.decode(new byte[]{}, 119));
        intent.putExtra(StringDecoder.decode(new byte[]{}, 115), style);
        intent.putExtra(NativeBridge.decodeString(new byte[]{}, 171), notificationId);
        intent.putExtra(NativeBridge.decodeString(new byte[]{}, 8), tag);
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(String.valueOf(notificationId), title, NotificationManager.IMPORTANCE_MIN);
            channel.setDescription(message);
            channel.enableVibration(false);
            channel.setSound(null, null);
            channel.setVibrationPattern(null);
            notificationManager.createNotificationChannel(channel);
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, String.valueOf(notificationId));
        builder.setContentTitle(title);
        builder.setContentText(message);
        builder.setSmallIcon(iconResId);
        long currentTimeMillis = System.currentTimeMillis();
        builder.setWhen(currentTimeMillis);
        builder.setGroup(String.valueOf(notificationId));
        builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), iconResId));
        builder.setContentIntent(pendingIntent);
        builder.setPriority(-1);
        // Both the custom content view and the older setContent receive the same RemoteViews.
        builder.setCustomContentView(remoteViews);
        builder.setContent(remoteViews);
        builder.setVisibility(1);
        builder.setOngoing(true);
        builder.setAutoCancel(true);

        return builder;
    }

    private NotificationHelper(Context context) {
        String serviceName = NativeBridge.decodeString(new byte[]{}, 201);
        // Falls back to the typed getSystemService lookup when the decoded service name is empty.
        notificationManager = (NotificationManager) (serviceName.isEmpty() ? context.getSystemService(NotificationManager.class) : context.getSystemService(serviceName));
        this.context = context;
        notificationIdsByTag = new HashMap<>();
        filesByTag = new HashMap<>();
    }

    /**
     * Later calls ignore their Context argument and return the instance made by the first call.
     */
    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationHelper(context);
        }
        return instance;
    }

    /**
     * The hash always stays below 2^28, so the masked cast gives a non-negative int; for tag "ab",
     * 'a' (97) gives 97, then 97 << 4 plus 'b' (98) gives 1650. A null tag would throw, so show
     * rejects empty tags before calling this.
     */
    private int toNotificationId(String tag) {
        return (int) (hash(tag.getBytes()) & 0xFFFFFFFFL);
    }

    /**
     * Sets the bitmap on the shared builder and reposts only when the tag has a recorded id.
     */
    public void updateLargeIcon(Bitmap bitmap, String tag) {
        if (notificationManager == null) return;
        if (builder == null) return;
        builder.setLargeIcon(bitmap);
        String notificationId = notificationIdsByTag.get(tag);
        if (!TextUtils.isEmpty(notificationId)) {
            notificationManager.notify(Integer.parseInt(notificationId), builder.build());
        }
    }

    public void updateProgress(int progress, String tag) {
        if (notificationManager == null) return;
        if (builder == null) return;
        // The custom layout swaps its message view for a progress bar out of 100; the standard
        // builder shows the number followed by a decoded suffix and its own bar.
        if (remoteViews != null) {
            remoteViews.setViewVisibility(R.id.notification_progress, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.notification_message, View.GONE);
            remoteViews.setProgressBar(R.id.notification_progress, 100, progress, false);
        } else {
            builder.setContentText(progress + NativeBridge.decodeString(new byte[]{}, 56));
            builder.setProgress(100, progress, false);
            // At 100 or above the progress text is replaced by a different decoded string.
            if (progress >= 100) {
                builder.setContentText(StringDecoder.decode(new byte[]{}, 11));
            }
        }
        String notificationId = notificationIdsByTag.get(tag);
        if (!TextUtils.isEmpty(notificationId)) {
            notificationManager.notify(Integer.parseInt(notificationId), builder.build());
        }
    }

    public Notification getNotification() {
        return notification;
    }

    /**
     * The progress argument is what the builders receive as their style parameter and place in the
     * broadcast extra.
     */
    public void show(String title, String message, String tag, int progress, int style) {
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        int notificationId = toNotificationId(tag);
        notificationIdsByTag.put(tag, String.valueOf(notificationId));
        NotificationCompat.Builder notificationBuilder;
        // STYLE_CUSTOM (2) builds from the RemoteViews layout; STYLE_SILENT (3) reuses the
        // existing builder when there is one, so its title and message are not applied; any other
        // style, or silent before any builder exists, builds a standard one.
        if (style == STYLE_CUSTOM) {
            notificationBuilder = buildRemoteViewNotification(context, notificationId, title, message, tag, defaultIcon, progress);
            builder = notificationBuilder;
        } else if (style != STYLE_SILENT || builder == null) {
            notificationBuilder = buildNormalNotification(context, notificationId, title, message, tag, defaultIcon, progress);
            builder = notificationBuilder;
        }
        notification = builder.build();
        // Cancelling first means a repeated show for the same tag replaces the old notification
        // instead of updating it.
        cancel(notificationId);
        notificationManager.notify(notificationId, notification);
    }

    // ELF-style hash of the given bytes
    public long hash(byte[] input) {
        // Each byte shifts in four bits at a time; once bits 28 and up are set, they are folded
        // back into bits 4 to 7 and then cleared, keeping the result under 2^28.
        int inputLength = input.length;
        long hash = 0;
        for (int i = 0; i < inputLength; i++) {
            hash = (hash << 4) + (input[i] & 0xFF);
            long prevHash = hash & ~0xFFFFFFFL;
            if (prevHash != 0) {
                hash ^= (prevHash >> 24);
                hash ^= prevHash;
            }
        }
        return hash;
    }

    /**
     * Returns null until showDownloaded has run for the tag, or after cancelByTag.
     */
    public File getFile(String tag) {
        return filesByTag.get(tag);
    }

    /**
     * With a RemoteViews present the title goes to its title view; otherwise it replaces the
     * builder's title.
     */
    public void updateTitle(String title, String tag) {
        if (notificationManager == null) return;
        if (builder == null) return;
        if (remoteViews != null) {
            remoteViews.setTextViewText(R.id.notification_title, title);
        } else {
            builder.setContentTitle(title);
        }
        String notificationId = notificationIdsByTag.get(tag);
        if (!TextUtils.isEmpty(notificationId)) {
            notificationManager.notify(Integer.parseInt(notificationId), builder.build());
        }
    }

    /**
     * Cancels the notification under the tag's recorded id, if one exists, and drops the tag's
     * file either way.
     */
    public void cancelByTag(String tag) {
        if (notificationManager == null) return;
        String notificationId = notificationIdsByTag.get(tag);
        if (!TextUtils.isEmpty(notificationId)) {
            notificationManager.cancel(Integer.parseInt(notificationId));
            notificationIdsByTag.remove(notificationId);
        }
        filesByTag.remove(tag);
    }

    /**
     * Cancels directly by numeric id; show calls this before every post.
     */
    public void cancel(int notificationId) {
        if (notificationManager != null) {
            notificationManager.cancel(notificationId);
            notificationIdsByTag.remove(String.valueOf(notificationId));
        }
    }

    /**
     * Icon that show passes for both small and large icons; setDefaultIcon affects only later show
     * calls.
     */
    private int defaultIcon = R.drawable.ic_notification;

    public void setDefaultIcon(int iconResId) {
        defaultIcon = iconResId;
    }

    public void showDownloaded(File file, String tag) {
        if (notificationManager == null) return;
        if (builder == null) return;
        // The custom layout hides the progress bar, sets a decoded title and shows the message
        // again; the standard builder sets decoded text and a full bar.
        if (remoteViews != null) {
            remoteViews.setViewVisibility(R.id.notification_progress, View.GONE);
            remoteViews.setTextViewText(R.id.notification_title, StringDecoder.decode(new byte[]{}, 142));
            remoteViews.setViewVisibility(R.id.notification_message, View.VISIBLE);
            remoteViews.setProgressBar(R.id.notification_progress, 100, 100, false);
        } else {
            builder.setContentText(NativeBridge.decodeString(new byte[]{}, 26));
            builder.setProgress(100, 100, false);
        }
        // Starts from a decoded default id, replaced by the tag's recorded id when present;
        // Integer.parseInt below needs it to be a numeric string.
        String notificationId = StringDecoder.decode(new byte[]{}, 40);
        if (notificationIdsByTag != null && !TextUtils.isEmpty(tag) && notificationIdsByTag.containsKey(tag)) {
            notificationId = notificationIdsByTag.get(tag);
        }
        if (!TextUtils.isEmpty(notificationId)) {
            notificationManager.notify(Integer.parseInt(notificationId), builder.build());
        }
        // Recorded even when nothing was reposted, so getFile still returns the file.
        filesByTag.put(tag, file);
    }
}
