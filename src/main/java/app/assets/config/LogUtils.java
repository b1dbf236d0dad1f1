/*
 * Thin static wrappers that forward a tag, a message and an optional throwable to the LoggerFacade
 * singleton at a fixed android.util.Log priority. Nothing is kept here: each call fetches the
 * instance anew, and the priority depends only on which wrapper is called.
 */
package app.assets.config;

import android.util.Log;

import app.log.LoggerFacade;

public final class LogUtils {
    /**
     * The private constructor keeps the class a holder for static methods only.
     */
    private LogUtils()
    {
    }

    /**
     * 记录警告日志，含异常
     * @param key
     * @param thrown
     */
    public static void logWarnCause(String key, Throwable thrown)
    {
        // Sends an empty message, so only the key and the throwable carry information.
        LoggerFacade.getInstance().log(Log.WARN, key, "", thrown);
    }

    /**
     * 记录调试日志，含异常
     * @param key
     * @param value
     * @param thrown
     */
    public static void logDebugThrown(String key, String value, Throwable thrown)
    {
        LoggerFacade.getInstance().log(Log.DEBUG, key, value, thrown);
    }

    public static void logWarn(String key, String warn, Throwable thrown)
    {
        LoggerFacade.getInstance().log(Log.WARN, key, warn, thrown);
    }

    public static void logWarnMessage(String key, String warn)
    {
        // Passes null as the throwable, as every wrapper without a Throwable parameter does.
        LoggerFacade.getInstance().log(Log.WARN, key, warn, null);
    }
    /**
     * 记录详情信息
     * @param key
     * @param verbose
     */
    public static void logVerbose(String key, String verbose)
    {
        LoggerFacade.getInstance().log(Log.VERBOSE, key, verbose, null);
    }

    /**
     * 记录详情及失败信息
     * @param key
     * @param verbose
     */
    public static void logVerboseWithCause(String key, String verbose, Throwable thrown)
    {
        LoggerFacade.getInstance().log(Log.VERBOSE, key, verbose, thrown);
    }


    /**
     * 开发阶段日志
     *
     * @param key
     * @param debug
     */
    public static void logDebug(String key, String debug)
    {
        LoggerFacade.getInstance().log(Log.DEBUG, key, debug, null);
    }

    /**
     * Info log
     *
     * @param key
     * @param info
     */
    public static void i(String key, String info)
    {
        LoggerFacade.getInstance().log(Log.INFO, key, info, null);
    }

    public static void logDebugPlain(String key, String error)
    {
        // Makes the same DEBUG call as logDebug. The parameter name does not change the priority,
        // so text logged here is filtered as debug output.
        LoggerFacade.getInstance().log(Log.DEBUG, key, error, null);
    }

    public static void logDebugTagged(String key, String error)
    {
        // Identical to logDebugPlain, also at DEBUG priority.
        LoggerFacade.getInstance().log(Log.DEBUG, key, error, null);
    }

    /**
     * 开发阶段日志＋log原因
     *
     * @param key
     * @param debug
     */
    public static void logDebugWithCauseA(String key, String debug, Throwable cause)
    {
        LoggerFacade.getInstance().log(Log.DEBUG, key, debug, cause);
    }

    public static void logDebugWithCauseB(String key, String message, Throwable cause)
    {
        LoggerFacade.getInstance().log(Log.DEBUG, key, message, cause);
    }

    // An error with its cause.
    public static void logError(String key, String message, Throwable cause)
    {
        LoggerFacade.getInstance().log(Log.ERROR, key, message, cause);
    }

    // The same, under the name the interstitial template calls.
    public static void logWithCause(String key, String message, Throwable cause)
    {
        // Delegates to logError, so the entry is written at ERROR priority.
        logError(key, message, cause);
    }

}
