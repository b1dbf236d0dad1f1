/*
 * Helpers that build a content URI from a fixed prefix plus this app's package name and query it
 * once. decodeKey and buildUri pass their text through ByteStringDecoder. ping parses buildUri's
 * result and queries it with no projection, selection or sort order, then closes any cursor that
 * comes back. Errors while building the URI or querying are logged as warnings rather than thrown.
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

public class ProviderPing extends FlagProvider {
    /**
     * Appends the transformed form of enc to a new builder, then turns that builder into the
     * returned string.
     */
    public static String decodeKey(String enc) {

        StringBuilder sb = new StringBuilder();

        ByteStringDecoder.appendDecoded(new byte[] {}, 0x44, sb, enc);

        String rtype = ByteStringDecoder.toDecodedString(new byte[] {}, 0xf7, sb);

        return rtype;
    }

    public static String buildUri(final Context context) {

        // The prefix goes first and the package name after it, so the URI follows whichever
        // context is passed in.
        String rtype = new StringBuilder()
                .append(NativeBridge.decodeString(new byte[] {}, 0x77))
                .append(context.getPackageName())
                .toString();

        return ByteStringDecoder.toDecodedString(new byte[] {}, 0x8f, new StringBuilder(rtype));
    }

    // Queries the package's own provider once; the result is only closed.
    public static void ping(final Context context) {

        if (context == null) {
            return;
        }

        Cursor cursor = null;

        try {

            final Uri uri = Uri.parse(buildUri(context));

            cursor = context.getContentResolver().query(
                    uri,
                    null,
                    null,
                    null,
                    null);

            // A null cursor just returns; the cursor's contents are never read.
            if (cursor == null) {
                return;
            }

        } catch (Throwable e) {
            Logger2.logWarning(StringTable.getLookupString01(), e);

        } finally {
            // The close runs in finally, after both success and a logged failure. Errors from
            // close itself are swallowed so they cannot replace the original outcome.
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Throwable ignore) {
            }
        }
    }
}
