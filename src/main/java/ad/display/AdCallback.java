package ad.display;

/**
 * Told when a placement view has been switched off.
 */
public interface AdCallback {
    void onDisabled();
}
