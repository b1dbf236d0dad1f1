/*
 * Sends a message to the java.util.logging logger named by the tag, at INFO for Log.INFO and at
 * WARNING for every other Android level; instances cannot be created.
 */
package app.network.http.logging;

import android.util.Log;

import java.util.logging.Level;
import java.util.logging.Logger;

public class JulLogUtil {
    public JulLogUtil(){
        throw new UnsupportedOperationException();
    }

    public static void log(int logLevel, String tag, String message) {
        Logger logger = Logger.getLogger(tag);
        if(logLevel != Log.INFO) {
            logger.log(Level.WARNING, message);
        }
        else {
            logger.log(Level.INFO, message);
        }
    }
}
