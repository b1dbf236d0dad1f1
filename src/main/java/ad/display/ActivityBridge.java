package ad.display;

import android.app.Activity;

/**
 * Gives an ad source the activity an ad is shown over.
 */
public interface ActivityBridge {

    Activity getActivity();
}
