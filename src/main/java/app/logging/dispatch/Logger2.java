/*
 * Five logging operations: three taking an int, two taking a string.
 */
package app.logging.dispatch;

import java.util.Map;

public interface Logger2 {
    void logInt(int i10);

    void logIntAlt(int i10);

    void logIntExtra(int i10);

    void logWithParams(String str, Map<String, String> map);

    void send(String str);
}
