package app.main.base.service.auth;

import app.core.runtime.AppManager;
import app.main.base.service.auth.user.UserInfo;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The account the app runs as. The app has no sign-in of its own: its user is the one the start-up
 * core signs requests with (the app info provider's user id); without a user id there is none.
 */
public final class AccountManager {
    public static final Companion companion = new Companion(null);
    private static final AccountManager instance = new AccountManager();

    private AccountManager() {
    }

    public final UserInfo getCurrentUser() {
        String userId = AppManager.getDeviceInfoRef().getUserId();
        if (userId == null || userId.length() == 0) {
            return null;
        }
        return new UserInfo(userId);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final AccountManager getInstance() {
            return instance;
        }
    }
}
