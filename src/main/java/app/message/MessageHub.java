/*
 * A single Handler on the main looper receives messages and passes each one to every registered
 * listener, newest first. With no listeners, the message is only logged. The registration methods
 * are synchronized on the hub, and dispatch works on a copy of the list, so the set of listeners
 * can change during a call.
 */
package app.message;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.log.core.Logger2;
import app.util.codec.StringDecoder;
import com.vhu.x.NativeBridge;

import java.util.Objects;
import java.util.Vector;

public class MessageHub extends Handler {
    private static final String logTag = MessageHub.class.getSimpleName();
    private Vector<MessageListener> listeners = new Vector<>();
    public static class Holder {
        /**
         * Created once, when Holder is first loaded; the JVM's class-initialization rules make
         * this thread-safe.
         */
        private static final MessageHub instance = new MessageHub();
        public static MessageHub getInstance() {
            return instance;
        }
    }

    public interface MessageListener {
        void handleMsg(Message msg);
    }

    private MessageHub() {
        // Binding to the main looper means handleMessage runs on the UI thread, whatever thread
        // sent the message.
        super(Looper.getMainLooper());
        Logger2.emergency(logTag, NativeBridge.decodeString(new byte[] {}, 84));
    }

    // Listeners are notified from the most recently added to the oldest.
    private void notifyListeners(Message msg) {
        // Copying first lets a listener add or remove listeners inside handleMsg without changing
        // this loop.
        Object[] list = listeners.toArray();
        for (int i = list.length - 1; i >= 0; i--) {
            ((MessageListener) list[i]).handleMsg(msg);
        }
    }

    public static MessageHub getInstance() {
        return Holder.getInstance();
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (this.listenerCount() > 0) {
            notifyListeners(msg);
        } else {
            Logger2.emergency(logTag, StringDecoder.decodeString(new byte[] {}, 111));
        }
    }

    public synchronized void addListener(MessageListener listener) {
        Objects.requireNonNull(listener);
        // Duplicates are ignored, so a listener gets each message once.
        if (!this.listeners.contains(listener)) {
            this.listeners.addElement(listener);
        }
    }

    public synchronized void clearListeners() {
        this.listeners.clear();
    }

    public synchronized void removeListener(MessageListener listener) {
        this.listeners.removeElement(listener);
    }

    public synchronized int listenerCount() {
        return listeners.size();
    }
}
