/*
 * Pairs a single static event listener with a set of static native methods whose bodies live
 * outside Java. dispatchEvent passes its three arguments unchanged to whichever listener
 * setListener stored last. When no listener is set it logs an emergency-level error instead, so
 * events arriving before setListener are logged rather than queued. Calling a native method before
 * its library is loaded throws UnsatisfiedLinkError.
 */
package com.ralrilin;

import com.codec.x.NativeBridge;

import app.platform.common.base.log.ErrorLogger;
import app.text.decode.strings.impl.StringDecoder;

/**
 * Native entry points plus a Java method that forwards events to a listener.
 */
public class NativeEventBridge {

    /**
     * Event listener callback interface.
     */
    public interface EventListener {
        /**
         * Receives exactly the three values dispatchEvent was given.
         */
        void onEvent(int eventId, String viewId, String eventName);
    }

    /**
     * One listener is shared by all callers; setListener replaces it, and passing null makes
     * dispatchEvent log instead of forward.
     */
    private static EventListener listener;

    /**
     * Set the event listener.
     */
    public static void setListener(EventListener l) {
        listener = l;
    }

    /**
     * Forwards an event to the listener, or logs an error when none is set.
     */
        public static void dispatchEvent(int eventId, String viewId, String eventName) {
        if (listener != null) {
            listener.onEvent(eventId, viewId, eventName);
        } else {
            ErrorLogger.Logger2.emergency(StringDecoder.decode(new byte[] {  }, 152), NativeBridge.decodeString(new byte[] {  }, 54));
        }
    }

    /**
     * Each signature must match its native implementation exactly; renaming a method or changing a
     * parameter type breaks the link at call time.
     */
    native public static void YvjsWMBQpgOqgZxtHJ(java.lang.String first, java.lang.String second, java.lang.String third, java.lang.String fourth);

    native public static void DBcbDXGWKKCnrllObroj();

    native public static void VdLeJ();

    native public static void beDFXxXJfNjpChr();

    native public static void cXNUGi();

    native public static void iSkoKzmjecFomkWeJIat(int level);

    native public static void qDSzvvWkeTQXiDIWAc();

    native public static void JtkEa(java.lang.String first, java.lang.String second, java.lang.String third, java.lang.String fourth);

    native public static void eVOfgQhUdnvnRvdSsh(java.lang.String name, java.lang.String value);

    native public static void ARJnna(java.lang.String text, int number, float value);

    native public static void lEvpMYL(java.lang.String text, int number, float value);

    native public static void xYxeYznXea(java.lang.String text, int number, float value);
    native public static void FHGVq(java.lang.String first, java.lang.String second, float value);
    native public static void biBZOemY(java.lang.String first, java.lang.String second, float value);
    native public static void QJsNiuGLwHTaceIW(java.lang.String text, float value);
    native public static void UpEmPx(int first, java.lang.String text, int second);
    native public static void FRdCnlhDDl(java.lang.String name);
    native public static void haqTap(java.lang.String name);
    native public static void yrytDLLMvFsLjBuo();
}
