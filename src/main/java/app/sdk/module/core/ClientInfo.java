package app.sdk.module.core;

import app.start.config.AutoStartManager;

/**
 * What the config request says of this client: whether this start is an auto start (the flag the
 * request is signed with).
 */
public final class ClientInfo {
    public static final ClientInfo INSTANCE = new ClientInfo();

    private ClientInfo() {
    }

    public final boolean getClientId() {
        return AutoStartManager.instance.isAutoStart();
    }
}
