// Stand-in for the support library's Fragment (com.android.support:support-fragment), which the
// served ARouter (built before AndroidX) still checks its fragment routes against; in an app
// build, jetifier rewrites that check to androidx.fragment.app.Fragment. No page is one of these,
// so the check fails and the router hands the page out as it is.
package android.support.v4.app;

public class Fragment {
    public void setArguments(android.os.Bundle args) {
    }
}
