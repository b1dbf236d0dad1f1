package ad.display;

/**
 * The error a placement view (AdView) hands its listener: a TrackEvent under the name AdView uses.
 */
public class AdError extends TrackEvent {

    public AdError(String code, String message, String label, String value) {
        super(code, message, label, value);
    }
}
