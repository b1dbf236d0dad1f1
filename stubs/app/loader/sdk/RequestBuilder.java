// Stand-in for the ad SDK's init config, built from its Builder and handed to
// SDKInitializer.init (BaseApp.reportError). Plain, no network.
package app.loader.sdk;

import app.loader.sdk.request.AdRequest;

public class RequestBuilder {
    private final AdRequest request;

    public RequestBuilder(Builder builder) {
        this.request = builder.request;
    }

    public static class Builder {
        public AdRequest request;

        public Builder() {
        }
    }
}
