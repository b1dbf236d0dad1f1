package app.main.base.service.auth.user;

/**
 * A user of the app, known by its id.
 */
public final class UserInfo {
    private final String userId;

    public UserInfo(String userId) {
        this.userId = userId;
    }

    public final String getUserId() {
        return userId;
    }
}
