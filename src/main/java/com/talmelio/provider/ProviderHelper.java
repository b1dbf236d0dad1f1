/*
 * Builds a content provider address from a decoded prefix and the app's own package name, queries
 * that address once, and discards the result. decodeString is a separate helper that passes its
 * argument through the byte-based decoder. touchProvider logs any failure as a warning instead of
 * throwing it, and its finally block closes the cursor whenever one was obtained.
 */
package com.talmelio.provider;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import app.util.Logger2;
import app.lookup.StringTable;
import app.core.component.worker.helper.WorkerHelperBase;
import app.util.bytes.codec.ByteStringDecoder;
import app.util.text.codec.decode.StringDecoder;

public class ProviderHelper extends WorkerHelperBase {

    public static String decodeString(String symblo) {
        StringBuilder result = new StringBuilder();
        ByteStringDecoder.appendDecoded(new byte[]{}, 243, result, symblo);
        return ByteStringDecoder.finishDecode(new byte[]{}, 108, result);
    }

    // 由解码前缀和包名拼出内容提供者的地址
    public static String buildProviderUri(Context context) {
        String baseUri = StringDecoder.decodeString(new byte[]{}, 216) + context.getPackageName();
        return ByteStringDecoder.finishDecodeUri(new byte[]{}, 254, new StringBuilder().append(baseUri));
    }

    // 查询一次内容提供者并立即关闭游标
    public static void touchProvider(Context context) {
        // A null context returns at once, before any resolver lookup.
        if (context == null) {
            return;
        }
        Cursor cursor = null;
        try {
            ContentResolver contentResolver = context.getContentResolver();
            String uri = buildProviderUri(context);
            Uri mUri = Uri.parse(uri);
            cursor = contentResolver.query(mUri, null, null, null, null);
            // A null cursor leaves nothing to close, and the finally block also checks for null.
            if (cursor == null) {
                return;
            }
        } catch (Throwable e) {
            Logger2.logWarning(StringTable.getLogTag(), e);
        } finally {
            // Errors from close are swallowed, so nothing escapes this helper.
            try {
                if (cursor != null) {
                    cursor.close();
                }
            } catch (Throwable th2) {
            }
        }
    }
}
