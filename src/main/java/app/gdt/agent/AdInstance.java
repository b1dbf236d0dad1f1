package app.gdt.agent;

import com.qq.e.ads.GdtAd;

import ad.display.ActivityBridge;
import ad.display.AdRequest;

/**
 * GDT splash agent: a splash shows in its request's container and counts as showing (the back key
 * is the splash's) until it is closed; the splash opened at start is loaded for its code id.
 */
public class AdInstance extends GdtAgent {
    private static final AdInstance instance = new AdInstance();

    public boolean showing;

    private AdInstance() {
        super("splash");
    }

    public static AdInstance getInstance() {
        return instance;
    }

    public void open(AdRequest request, ActivityBridge bridge) {
        showing = true;
        showInContainer(request, bridge);
    }

    @Override
    public void close(AdRequest request) {
        showing = false;
        super.close(request);
    }

    @Override
    GdtAd.Interaction interaction(AdRequest request) {
        GdtAd.Interaction events = super.interaction(request);
        return new GdtAd.Interaction() {
            @Override
            public void onShow() {
                events.onShow();
            }

            @Override
            public void onClick() {
                events.onClick();
            }

            @Override
            public void onClose() {
                showing = false;
                events.onClose();
            }
        };
    }

    public void openSplash(String appId, String codeId, String openType) {
        AdRequest request = new AdRequest();
        request.putParam("posId", codeId);
        request.setType(openType);
        load(request);
    }
}
