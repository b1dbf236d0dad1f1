// Stand-in for the ad SDK's request settings object that the app puts into the SDK config
// (BaseApp.reportError: builder.request = new AdRequest()). Plain, no network.
package app.loader.sdk.request;

public class AdRequest {
    public AdRequest() {
    }
}
