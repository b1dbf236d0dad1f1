package app.base.shared.constants.strings;

import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * Names ChargeMonitor works with: the battery broadcasts and their extras, the battery service,
 * and the tag and texts of its log.
 */
public final class ActionNames {
    public static final ActionNames DeviceInfo = new ActionNames();

    private ActionNames() {
    }

    public final String batteryChangedAction() {
        return Intent.ACTION_BATTERY_CHANGED;
    }

    public final String powerConnectedAction() {
        return Intent.ACTION_POWER_CONNECTED;
    }

    public final String powerDisconnectedAction() {
        return Intent.ACTION_POWER_DISCONNECTED;
    }

    public final String levelExtra() {
        return BatteryManager.EXTRA_LEVEL;
    }

    public final String statusExtra() {
        return BatteryManager.EXTRA_STATUS;
    }

    public final String batteryServiceName() {
        return Context.BATTERY_SERVICE;
    }

    public final String loggerTag() {
        return "ChargeMonitor";
    }

    public final String startMessage() {
        return "start";
    }

    public final String stopMessage() {
        return "stop";
    }

    public final String batteryStateMessage() {
        return "battery";
    }

    public final String powerConnectedMessage() {
        return "power connected";
    }

    public final String powerDisconnectedMessage() {
        return "power disconnected";
    }

    public final String registerBatteryReceiverError() {
        return "battery receiver not registered";
    }

    public final String unregisterBatteryReceiverError() {
        return "battery receiver not unregistered";
    }

    public final String registerPowerReceiverError() {
        return "power receiver not registered";
    }

    public final String unregisterPowerReceiverError() {
        return "power receiver not unregistered";
    }
}
