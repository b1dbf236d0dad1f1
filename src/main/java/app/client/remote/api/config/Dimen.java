package app.client.remote.api.config;

import app.client.remote.api.config.model.GatePolicy;

/**
 * The settings node of the remote config: the access gate's policy.
 */
public final class Dimen {
    private GatePolicy policy;

    public final GatePolicy getPolicy() {
        return policy;
    }
}
