/*
 * Fetches an identifier by posting a request to a background handler thread, then blocking the
 * caller on a shared lock for up to two seconds. Once the wait ends, it sets the static pendingId
 * and cachedId fields according to the request type. getInstance sets up the singleton, the worker
 * thread and handler, the ContextHolder and the supported flag. It must run before request or
 * postMessage, which use workerHandler. All of this state is static and shared by every caller.
 */
package app.identity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;

import java.lang.reflect.Method;

import app.log.core.Logger2;
import app.util.text.StringDecoder;
import com.vhu.x.NativeBridge;

public class IdentityManager {
    /**
     * Holds a value waiting on a request's outcome; every handled type clears it, and type 0 first
     * copies it into cachedId.
     */
    public static String pendingId;
    public static String cachedId;
    public static IdentityObserver observer;
    public static volatile ContextHolder store;
    public static volatile IdentityManager instance;
    public static Object lock = new Object();
    public static boolean supported;
    public static Context appContext;
    public static Handler workerHandler;
    public static HandlerThread workerThread;

    static {
        // The decoded values are not kept.
        StringDecoder.decode(new byte[]{}, 124);
        NativeBridge.decode(new byte[]{}, 76);
        StringDecoder.decode(new byte[]{}, 228);
        NativeBridge.decode(new byte[]{}, 91);
        NativeBridge.decode(new byte[]{}, 212);
        NativeBridge.decode(new byte[]{}, 45);
        StringDecoder.decode(new byte[]{}, 157);
        StringDecoder.decode(new byte[]{}, 0);
    }

    /**
     * instance and store are checked separately, so a call that finds instance set but store null
     * builds only the worker thread, handler, store and support flag.
     */
    public static IdentityManager getInstance(Context context) {
        if (instance == null) {
            synchronized (IdentityManager.class) {
                appContext = context.getApplicationContext();
                instance = new IdentityManager();
            }
        }
        if (store == null) {
            synchronized (IdentityManager.class) {
                appContext = context.getApplicationContext();
                // The thread is started before getLooper because getLooper returns null for a
                // thread that has not started.
                workerThread = new HandlerThread(StringDecoder.decode(new byte[]{}, 48));
                workerThread.start();
                workerHandler = new AdResultType(workerThread.getLooper());
                store = new ContextHolder(appContext);
                checkSupport();
            }
        }
        return instance;
    }

    public static void checkSupport() {
        // result starts as a decoded fallback, so if the reflective call throws, supported depends
        // only on whether that fallback equals expected.
        String expected = StringDecoder.decode(new byte[]{}, 216);
        String value = StringDecoder.decode(new byte[]{}, 76);
        String result = StringDecoder.decode(new byte[]{}, 124);
        try {
            Class<?> clazz = Class.forName(NativeBridge.decode(new byte[]{}, 120));
            Method method = clazz.getMethod(StringDecoder.decode(new byte[]{}, 223), String.class, String.class);
            // The class object is passed as receiver, which Java ignores for a static method; a
            // non-String return fails the cast and is caught below.
            result = (String) method.invoke(clazz, value, StringDecoder.decode(new byte[]{}, 173));
        } catch (Exception e) {
            e.printStackTrace();
        } catch (Throwable t) {
        }
        supported = expected.equals(result);
    }

    public void request(int type, String param) {
        synchronized (lock) {
            postMessage(type, param);
            long startTime = SystemClock.uptimeMillis();
            try {
                // wait releases lock until another thread notifies on it or 2000 ms pass, so a
                // notifier can enter the block meanwhile.
                lock.wait(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Returning in under 2000 ms counts as an answer: a notify after 300 ms reaches the
            // switch, while a full timeout logs instead. Type 3 or any other value changes
            // nothing.
            if (SystemClock.uptimeMillis() - startTime < 2000) {
                switch (type) {
                    case 0:
                        cachedId = pendingId;
                        pendingId = null;
                        break;
                    case 1:
                        if (pendingId != null) {
                            pendingId = null;
                        } else {
                            Logger2.emergency(NativeBridge.decode(new byte[]{}, 237), StringDecoder.decode(new byte[]{}, 48));
                        }
                        break;
                    case 2:
                        if (pendingId != null) {
                            pendingId = null;
                        } else {
                            Logger2.emergency(StringDecoder.decode(new byte[]{}, 45), StringDecoder.decode(new byte[]{}, 56));
                        }
                        pendingId = null;
                        break;
                    case 4:
                        pendingId = null;
                        break;
                }
            } else {
                Logger2.fatal(StringDecoder.decode(new byte[]{}, 228), StringDecoder.decode(new byte[]{}, 118));
            }
        }
    }

    public final void postMessage(int type, String param) {
        Message message = workerHandler.obtainMessage();
        // Every request uses what 11; only types 1 and 2 also carry param in the Bundle.
        message.what = 11;
        Bundle bundle = new Bundle();
        bundle.putInt(NativeBridge.decode(new byte[]{}, 192), type);
        if (type == 1 || type == 2) {
            bundle.putString(NativeBridge.decode(new byte[]{}, 79), param);
        }
        message.setData(bundle);
        workerHandler.sendMessage(message);
    }
}
