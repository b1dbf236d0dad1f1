/*
 * Turns error details into one-entry string maps for reporting, built from a message, an integer
 * code or a Throwable. The class has a single INSTANCE and a private constructor, and every mapper
 * is static. errorToMap tests the Throwable against a fixed list of types, and the first match
 * picks the key and value. Seven key constants are decoded once when the class is initialized.
 */
package app.analytics.report;

import android.net.ParseException;

import app.internal.strings.codec.runtime.StringDecoder;

import com.google.gson.JsonParseException;
import com.vhu.x.NativeBridge;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;

import retrofit2.HttpException;

public final class ErrorReportMapper {
    private static final String ERROR_KEY_QUINARY;
    private static final String ERROR_KEY_SENARY;
    private static final String ERROR_KEY_SEPTENARY;
    public static final String ERROR_KEY_PRIMARY;
    public static final String ERROR_KEY_QUATERNARY;
    public static final String ERROR_KEY_SECONDARY;
    public static final String ERROR_KEY_TERTIARY;
    public static final ErrorReportMapper INSTANCE = new ErrorReportMapper();

    private ErrorReportMapper() {
    }

    static {
        // These run once, during class initialization, before any static method can read the
        // constants.
        ERROR_KEY_PRIMARY = NativeBridge.decodeString(new byte[]{}, 199);
        ERROR_KEY_SECONDARY = StringDecoder.decode(new byte[]{}, 127);
        ERROR_KEY_TERTIARY = StringDecoder.decode(new byte[]{}, 236);
        ERROR_KEY_QUATERNARY = NativeBridge.decodeString(new byte[]{}, 192);
        ERROR_KEY_QUINARY = StringDecoder.decode(new byte[]{}, 106);
        ERROR_KEY_SENARY = NativeBridge.decodeString(new byte[]{}, 169);
        ERROR_KEY_SEPTENARY = StringDecoder.decode(new byte[]{}, 110);
    }

    public static final Map<String, String> toParamMap(String sError) {
        // A null message throws; the map always has exactly one entry under a fixed key.
        Intrinsics.checkNotNullParameter(sError, NativeBridge.decodeString(new byte[]{}, 99));
        return MapsKt.mapOf(new Pair[]{new Pair<>(StringDecoder.decode(new byte[]{}, 18), sError)});
    }

    public static final Map<String, String> toCodeMap(int iErrorCode) {
        // The code becomes its decimal text, so 404 maps to "404" and -1 to "-1".
        return MapsKt.mapOf(new Pair[]{new Pair<>(NativeBridge.decodeString(new byte[]{}, 65), String.valueOf(iErrorCode))});
    }

    // The names the remote data source calls these by.
    public static final Map<String, String> fromMessage(String sError) {
        // Gives the same result as toParamMap; fromException likewise returns whatever errorToMap
        // returns.
        return toParamMap(sError);
    }

    public static final Map<String, String> fromException(Throwable throwable) {
        return errorToMap(throwable);
    }

    public static final Map<String, String> errorToMap(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, NativeBridge.decodeString(new byte[]{}, 253));
        String key;
        // The checks run in order and the first instanceof match wins, so a Throwable of one of
        // these types never reaches a later branch.
        if (throwable instanceof HttpException) {
            key = StringDecoder.decode(new byte[]{}, 119);
            // The value is the HTTP status as text, for example 500 becomes "500".
            return MapsKt.mapOf(new Pair[]{new Pair<>(key, String.valueOf(((HttpException)throwable).code()))});
        } else if (throwable instanceof JsonParseException) {
            // Gson's JsonParseException and org.json's JSONException are different types, so each
            // gets its own branch.
            key = NativeBridge.decodeString(new byte[]{}, 8);
            return MapsKt.mapOf(new Pair[]{new Pair<>(key, StringDecoder.decode(new byte[]{}, 4))});
        } else if (throwable instanceof JSONException) {
            key = StringDecoder.decode(new byte[]{}, 202);
            return MapsKt.mapOf(new Pair[]{new Pair<>(key, StringDecoder.decode(new byte[]{}, 58))});
        } else if (throwable instanceof ParseException) {
            key = StringDecoder.decode(new byte[]{}, 33);
            return MapsKt.mapOf(new Pair[]{new Pair<>(key, StringDecoder.decode(new byte[]{}, 54))});
        } else if (throwable instanceof ConnectException) {
            key = NativeBridge.decodeString(new byte[]{}, 234);
            return MapsKt.mapOf(new Pair[]{new Pair<>(key, StringDecoder.decode(new byte[]{}, 154))});
        } else if (throwable instanceof UnknownHostException) {
            key = StringDecoder.decode(new byte[]{}, 75);
            return MapsKt.mapOf(new Pair[]{new Pair<>(key, StringDecoder.decode(new byte[]{}, 74))});
        } else if (throwable instanceof ConfigException) {
            key = NativeBridge.decodeString(new byte[]{}, 89);
            // The exception's code is appended to a fixed prefix, and a null code would be
            // appended as "null".
            return MapsKt.mapOf(new Pair[]{new Pair<>(key, Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 241), ((ConfigException)throwable).getCode()))});
        } else {
            // Any other Throwable falls through to this fixed key and value.
            key = StringDecoder.decode(new byte[]{}, 56);
            return MapsKt.mapOf(new Pair[]{new Pair<>(key, StringDecoder.decode(new byte[]{}, 89))});
        }
    }
}
