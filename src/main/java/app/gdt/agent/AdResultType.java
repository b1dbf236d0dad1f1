package app.gdt.agent;

import app.assets.config.LogUtils;

/**
 * The GDT source settings the app received.
 */
public final class AdResultType {
    private static volatile String sourceData = "";

    private AdResultType() {
    }

    public static void handle(String data) {
        sourceData = data == null ? "" : data;
        LogUtils.logDebugTagged("GDTAdapter", "source settings " + sourceData);
    }
}
