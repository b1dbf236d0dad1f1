package app.ui.overlay;

import app.config.rule.AdEventType;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The state of one ad request, from queued to closed, as its controllers (StateController,
 * LifecycleComponent) and the ad queue move it on; each state that the page hears of names its
 * AdEventType. The order is part of the contract: the state machine applies the first twelve by
 * ordinal (1 queued, 2 rewarded, 3 ready (the success a controller reports, on which a session
 * renders its ad), 4 finished, 5 failed, 6 clicked (again and again), 7 shown, 8 destroyed,
 * 9 cached, 10 error, 11 dismissed), a component loads from IDLE, FINISHED and the three ends 9 to
 * 11, and closes on 8 to 11.
 */
public enum Action {
    IDLE(null),
    QUEUED(null),
    REWARDED(AdEventType.REWARDED),
    READY(AdEventType.LOAD),
    FINISHED(null),
    FAILED(AdEventType.FAILED),
    CLICKED(AdEventType.CLICKED),
    SHOWN(AdEventType.SHOWN),
    DESTROYED(AdEventType.CLOSED),
    CACHED(AdEventType.LOAD),
    ERROR(AdEventType.FAILED),
    DISMISSED(AdEventType.CLOSED),
    // states outside the machine's transitions
    LOADED(null),
    SHOWING(null),
    CLOSE(null),
    FILTERED(null),
    NONE(null);

    // the ends a controller reports under other names
    public static final Action SUCCESS = READY;
    // a ready ad handed to a waiting controller: it renders as on READY
    public static final Action ATTACH = READY;
    public static final Action FAILURE = ERROR;
    public static final Action ENDED = ERROR;

    public static final Companion companion = new Companion(null);

    private final AdEventType eventType;

    Action(AdEventType eventType) {
        this.eventType = eventType;
    }

    public final AdEventType getEventType() {
        return eventType;
    }

    public final boolean isIn(Action state) {
        return this == state;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // The event of a load that got its ad.
        public final AdEventType getEventType() {
            return READY.getEventType();
        }
    }
}
