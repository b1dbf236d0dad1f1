package ad.display;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Gives an ad source the activity an ad is shown over.
 */
public interface ActivityBridge {

    Activity getActivity();

    // A ready ad view: a bridge with no container of its own shows it over the activity's content.
    default void onViewEvent(View view, String eventType) {
        Activity activity = getActivity();
        if (activity != null) {
            ((ViewGroup) activity.findViewById(android.R.id.content)).addView(view);
        }
    }
}
