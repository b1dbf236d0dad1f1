package app.crash.handler;

import com.vhu.x.NativeBridge;

import app.log.core.Logger2;

public final class AdController {

    public static final AdController instance = new AdController();

    private AdController() {

    }
    private static final Logger2.TaggedLogger logger =
            Logger2.getLogger(NativeBridge.decodeString(new byte[]{}, 205));


    public void logInfo(String tag, String string) {
        AdController.instance.getLog().emergencyMessage(tag + " " + string);
    }

    public void logWarning(String tag, String string) {
        AdController.instance.getLog().warnMessage(tag + " " + string);
    }

    public Logger2.TaggedLogger getLog() {
        return logger;
    }

    public void logError(String tag, String string) {
        AdController.instance.getLog().criticalMessage(tag + " " + string);
    }

    public void logDebug(String tag, String string) {
        AdController.instance.getLog().noticeMessage(tag + " " + string);
    }
}
