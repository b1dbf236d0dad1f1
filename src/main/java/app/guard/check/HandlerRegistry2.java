package app.guard.check;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The scenes whose content was shown (an out-of-app page's address once its ad is on screen).
 */
public final class HandlerRegistry2 {
    public static final HandlerRegistry2 instance = new HandlerRegistry2();

    private final Set<String> active = new CopyOnWriteArraySet<>();

    private HandlerRegistry2() {
    }

    public void activate(String key) {
        if (key != null) {
            active.add(key);
        }
    }
}
