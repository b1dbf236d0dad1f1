/*
 * Holds one fixed integer view identifier, webView, in a class whose private constructor blocks
 * outside instantiation.
 */
package app.deeplink.router;

public final class ViewIds {
    public static final int webView = 2131298274;
    
    private ViewIds() {
        super();
    }
}
