package app.media.playback.ui;

import androidx.fragment.app.FragmentActivity;

import app.download.model.ValueConsumer;

/**
 * The launch screen as RewardTaskProvider's steps see it: the activity they run in, the runtime
 * permissions the app asks for at start, the progress display and the host-side steps.
 */
public interface PlaybackView {

    FragmentActivity getHost();

    String[] getPermissions();

    // Shows the launch progress: value out of max.
    void seekTo(long max, long progress);

    // Asks the user for the permissions still missing; true when all are granted.
    void requestPermission(ValueConsumer<Boolean> callback);

    // Stores the user's launch options; true once stored.
    void saveOption(ValueConsumer<Boolean> callback);

    // Checks the network; hands on the number of usable network transports.
    void runNetworkCheck(ValueConsumer<Integer> callback);

    // Prepares the first content once device access was granted.
    void prepareContent(ValueConsumer<Boolean> callback);
}
