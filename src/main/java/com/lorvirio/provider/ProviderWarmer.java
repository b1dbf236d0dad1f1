/*
 * Builds a content URI from a fixed prefix and the running app's package name, then probes it with
 * a single ContentResolver query. decodeName and buildProviderUri both route their text through
 * ByteStringDecoder. probeProvider discards any returned rows and only closes the cursor.
 * Exceptions from URI parsing or the query are logged through Logger2 rather than propagated to
 * the caller.
 */
package com.lorvirio.provider;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.bridge.x.NativeBridge;
import app.lookup.StringTable;
import com.launch.worker.provider.flag.FlagProvider;
import com.strings.bytes.codec.ByteStringDecoder;
import app.util.Logger2;

public class ProviderWarmer extends FlagProvider {
    /**
     * Runs enc through appendDecoded into an empty builder, then converts that builder with a
     * two-byte table into the returned string.
     */
    public static String decodeName(String enc) {
        StringBuilder sb = new StringBuilder();
        ByteStringDecoder.appendDecoded(new byte[] {}, 209, sb, enc);

        String rtype = ByteStringDecoder.toDecodedString(new byte[] { (byte) 0xae, (byte) 0xd6 }, 0x1c, sb);

        return rtype;
    }

    public static String buildProviderUri(final Context context) {
        // The package name comes from context, so calling this with a null context throws;
        // probeProvider checks for null before calling it.
        StringBuilder sb = new StringBuilder().append(NativeBridge.decodeString(new byte[] {}, 0x04))
                .append(context.getPackageName());

        return ByteStringDecoder.toDecodedString(new byte[] {}, 0x5b, sb);
    }

    // Queries the package's own provider once; the result is only closed.
    public static void probeProvider(final Context context) {
        if (context == null) {
            return;
        }

        Cursor cursor = null;

        try {
            final Uri uri = Uri.parse(buildProviderUri(context));

            cursor = context.getContentResolver().query(
                    uri,
                    null,
                    null,
                    null,
                    null);

            // No cursor means nothing to close, so returning here is enough; any rows returned are
            // never inspected.
            if (cursor == null) {
                return;
            }

        } catch (Throwable e) {
            Logger2.logWarning(
                    StringTable.getLookupString01(),
                    e);
        } finally {
            // finally closes the cursor whether the query succeeded or was logged as failed, and
            // any exception from close is dropped.
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Throwable ignored) {
            }
        }
    }
}
