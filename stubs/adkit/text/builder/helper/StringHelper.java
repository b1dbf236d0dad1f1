// Stand-in for an outlined string helper of a hidden-string decoder whose data was stripped: its members do the plain appending/concatenation their names and call sites show; the log helper logs with android.util.Log.
package adkit.text.builder.helper;

import android.util.Log;

public final class StringHelper {

    private StringHelper() {
    }

    public static StringBuilder newBuilder(String s) {
        return new StringBuilder(s);
    }

    public static void appendAndLog(StringBuilder sb, Object value, String tag) {
        Log.d(tag, sb.append(value).toString());
    }
}
