package com.app.ui;

import java.util.HashMap;

import app.config4.AnalyticsAgent;

public final class Analytics {

    private Analytics() {
    }

    public static native void zNLkMa();

    // The step AnalyticsAgent.init() runs before it loads the trackers: natively zNLkMa(), whose
    // library is not part of the app; as a JNI bridge it has a plain stand-in and prepares nothing.
    public static void prepare() {
    }

    public static void purchaseItem(double realMoney, String currencyType, int number, double purchaseTime, int payChannel) {
        AnalyticsAgent.getInstance().pay(realMoney, currencyType, number, purchaseTime, payChannel);
    }

    public static void logEvent(String eventId, String label) {
        AnalyticsAgent.getInstance().event(eventId, label);
    }

    public static void payAmount(double realMoney, double virtualMoney, int payChannel) {
        AnalyticsAgent.getInstance().pay(realMoney, virtualMoney, payChannel);
    }

    public static void logEventWithParams(String eventId, HashMap<String, String> params) {
        AnalyticsAgent.getInstance().event(eventId, params);
    }

}
