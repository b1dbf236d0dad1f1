package app.config4;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One tracker of TrackerManager, for one tracker type: it relays what happens to it to the
 * callback TrackerManager gave it, tagged with its type. It is ready once loaded; the events
 * tracked through it are held while it is not loaded or paused and handed on when it is loaded,
 * resumed, started or fetched; a report is handed on at once. A released tracker hands on nothing.
 */
public class AdInitListener {

    public interface FlagProvider {
        void onReady(int type);

        void onEvent(String eventName, int type, Map<String, String> params);
    }

    private static final class PendingEvent {
        final String name;
        final Map<String, String> params;

        PendingEvent(String name, Map<String, String> params) {
            this.name = name;
            this.params = params;
        }
    }

    private final int type;
    private final List<PendingEvent> pending = new ArrayList<>();
    private FlagProvider callback;
    private boolean loaded;
    private boolean paused;
    private boolean released;

    public AdInitListener(int type) {
        this.type = type;
    }

    public int getType() {
        return this.type;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public boolean isReleased() {
        return this.released;
    }

    public void setCallback(FlagProvider callback) {
        this.callback = callback;
    }

    // Loads the tracker: it is ready for its type, and what was tracked before is handed on.
    public void load() {
        if (this.released || this.loaded) {
            return;
        }
        this.loaded = true;
        if (this.callback != null) {
            this.callback.onReady(this.type);
        }
        deliverPending();
    }

    // Hands on the events tracked so far.
    public void fetch() {
        deliverPending();
    }

    public void trackEvent(String eventName, Map<String, String> params) {
        if (this.released) {
            return;
        }
        this.pending.add(new PendingEvent(eventName, params == null ? new HashMap<>() : new HashMap<>(params)));
        deliverPending();
    }

    // Hands the event on at once, paused or not.
    public void report(String eventName, Map<String, String> params) {
        if (this.released || this.callback == null) {
            return;
        }
        this.callback.onEvent(eventName, this.type, params == null ? Collections.emptyMap() : params);
    }

    public void pause() {
        this.paused = true;
    }

    public void resume() {
        this.paused = false;
        deliverPending();
    }

    public void start() {
        resume();
    }

    public void release() {
        this.released = true;
        this.pending.clear();
        this.callback = null;
    }

    private void deliverPending() {
        if (this.released || !this.loaded || this.paused || this.callback == null) {
            return;
        }
        while (!this.pending.isEmpty() && this.callback != null) {
            PendingEvent event = this.pending.remove(0);
            this.callback.onEvent(event.name, this.type, event.params);
        }
    }
}
