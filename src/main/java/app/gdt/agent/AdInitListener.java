package app.gdt.agent;

/**
 * GDT self-rendered splash agent: the splash is loaded as a native ad for its code id; while it is
 * on screen the back key is its.
 */
public class AdInitListener extends GdtAgent {
    private static final AdInitListener instance = new AdInitListener();

    public boolean backHandled;

    private AdInitListener() {
        super("native splash");
    }

    public static AdInitListener getInstance() {
        return instance;
    }

    public void openSplash(String appId, String codeId, String openType) {
        AdInstance.getInstance().openSplash(appId, codeId, openType);
    }
}
