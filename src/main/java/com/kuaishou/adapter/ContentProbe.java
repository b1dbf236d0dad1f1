/*
 * Builds strings from decoded fragments. providerUri prefixes the app's package name with a
 * decoded fragment to form a content URI. touchProvider parses that URI, queries it through the
 * ContentResolver, closes any cursor it gets back and logs query failures, so issuing the query is
 * its only effect.
 */
package com.kuaishou.adapter;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.launch.worker.provider.probe.ProbeBase;
import app.lookup.StringTable;
import app.util.Logger2;
import app.strings.builder.core.ByteStringDecoder;
import app.strings.decode.core.impl.StringDecoder;

public class ContentProbe extends ProbeBase {
    public static String format(String value) {
        StringBuilder builder = new StringBuilder();
        // The decoded fragment and value go into builder, and buildDecoded finishes the result
        // from that buffer.
        ByteStringDecoder.appendDecoded(new byte[]{}, 22, builder, value);
        return ByteStringDecoder.buildDecoded(new byte[]{}, 183,
                builder);
    }

    public static String providerUri(Context context) {
        StringBuilder builder = new StringBuilder();
        // The package name comes from the given context, so the URI differs per installed package.
        builder.append(StringDecoder.decode(new byte[]{}, 39));
        builder.append(context.getPackageName());
        return ByteStringDecoder.buildDecoded(new byte[]{}, 39,
                builder);
    }

    // Queries the package's provider URI and closes the cursor; query failures are logged
    public static void touchProvider(Context context) {
        if (context == null) {
            return;
        }
        // Declared outside the try so the finally block can close it on every exit path.
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse(providerUri(context));
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            // A null cursor returns early, and the finally block still runs but has nothing to
            // close.
            if (cursor == null) {
                return;
            }
        } catch (Throwable throwable) {
            Logger2.logWarning(StringTable.getLogTag(), throwable);
        } finally {
            if (cursor != null) {
                try {
                    // Close errors are swallowed so cleanup never throws out of this method.
                    cursor.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }
}
