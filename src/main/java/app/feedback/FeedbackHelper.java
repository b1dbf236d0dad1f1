/*
 * Quality-feedback helper used through one shared instance. It reads one delimited segment of the
 * current item's app code from the session config, sends a report event built from an error's code
 * and message plus a detail string, and opens the feedback page for a resumed activity. getSegment
 * and sendReport stand alone, while showDialog checks the context and its lifecycle before
 * launching and passes the launch result to logError.
 */
package app.feedback;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.talvelor.ads.PlaceholderActivity;
import com.vhu.x.NativeBridge;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.core.runtime.EventReporter;
import app.env.core.device.info.AppEnvironment;
import app.config.rule.AdEventType;
import app.logging.debug.TaggedLogger;
import app.remote.data.SessionConfig;
import app.module.ads.data.session.log.LogCategory;
import app.ads.AdSlot;
import app.module.ads.data.session.model.ErrorInfo;
import app.crash.handler.AdController;
import app.sdk.api.open.links.Config;
import app.util.format.codec.ByteStringDecoder;
import app.util.text.codec.strings.StringDecoder;

import androidx.lifecycle.Lifecycle;

/**
 * 质量反馈辅助类
 */
public final class FeedbackHelper {

    /**
     * The only instance, since the constructor below is private.
     */
    public static final FeedbackHelper INSTANCE = new FeedbackHelper();

    private static final String TAG = NativeBridge.decodeString(new byte[]{}, 205);

    private FeedbackHelper() {
    }

    /**
     * Used only as the launch callback in showDialog: it writes the returned result after the
     * environment's log prefix to the debug log.
     */
    private static void logError(final AdEventType error) {
        AdController.instance.logDebug(NativeBridge.decodeString(new byte[]{}, 213), AppEnvironment.INSTANCE.getLogPrefix() + StringDecoder.decode(new byte[]{}, 155) + error);
    }

    /**
     * 从当前广告详情中获取分段字段
     *
     * @param index 分段字段索引
     * @return 分段字段值
     */
    public final String getSegment(int index) {
        AdSlot slot = SessionConfig.companion.getInstance().getCurrentItem();
        // The empty string is returned on every failure path (no current item, a null or empty app
        // code, or an index past the last part), and each failure is logged rather than thrown.
        String segment = "";
        if (slot == null) {
            TaggedLogger.log(LogCategory.GENERAL, StringDecoder.decode(new byte[]{}, 131), NativeBridge.decodeString(new byte[]{}, 136), null, 4, null);
        } else {
            AdSlot.AppCode code = slot.getAppCode();
            CharSequence charSequence = code == null ? null : code.getCode();
            if (charSequence == null || charSequence.length() == 0) {
                TaggedLogger.log(LogCategory.GENERAL, NativeBridge.decodeString(new byte[]{}, 24), NativeBridge.decodeString(new byte[]{}, 24), null, 4, null);
            } else {
                List parts = kotlin.text.StringsKt.split(charSequence, new String[]{}, false, 0);
                // With 3 parts, indexes 0 to 2 pass; index 3 gives 2 < 3, so the requested index
                // and the part count are logged and "" is returned.
                if (parts.size() - 1 < index) {
                    String tag = NativeBridge.decodeString(new byte[]{}, 166);
                    StringBuilder builder = new StringBuilder();
                    ByteStringDecoder.appendDecoded(new byte[]{}, 238, builder, index);
                    TaggedLogger.log(LogCategory.GENERAL, tag, builder.append(StringDecoder.decode(new byte[]{}, 250)).append(parts.size()).append(']').toString(), null, 4, null);
                } else {
                    segment = (String) parts.get(index);
                }
            }
        }
        return segment;
    }

    /**
     * 发送“上报问题”事件
     */
    public final void sendReport(ErrorInfo errorInfo, String detail) {
        Map linkedHashMap = new LinkedHashMap();
        String key = StringDecoder.decode(new byte[]{}, 126);
        String errorCode = errorInfo.getErrorCode();
        // A null error code becomes "" so this key is always present, while the message and detail
        // go in as given; LinkedHashMap keeps the three entries in insertion order.
        linkedHashMap.put(key, errorCode == null ? "" : errorCode);
        linkedHashMap.put(NativeBridge.decodeString(new byte[]{}, 73), errorInfo.getErrorMessage());
        linkedHashMap.put(NativeBridge.decodeString(new byte[]{}, 36), detail);
        EventReporter.INSTANCE.sendEvent(StringDecoder.decode(new byte[]{}, 163), linkedHashMap);
    }

    public final void showDialog(final Context context) {
        // A null context is logged and ignored. A context that is not a FragmentActivity is logged
        // with its value and ignored, since the lifecycle checks need one.
        if (context == null) {
            AdController.instance.logDebug(StringDecoder.decode(new byte[]{}, 239), NativeBridge.decodeString(new byte[]{}, 26));
            return;
        }
        if (!(context instanceof FragmentActivity)) {
            AdController.instance.logDebug(NativeBridge.decodeString(new byte[]{}, 233), NativeBridge.decodeString(new byte[]{}, 94) + context + StringDecoder.decode(new byte[]{}, 226));
            return;
        }
        FragmentActivity activity = (FragmentActivity) context;
        // A destroyed or finishing activity returns silently with no log, unlike the two cases
        // above.
        if (!(activity.isDestroyed() || activity.isFinishing())) {
            // only shown while the activity is resumed
            if (activity.getLifecycle().getCurrentState() != Lifecycle.State.RESUMED) {
                return;
            }
            String url = AppEnvironment.INSTANCE.getFeedbackUrl();
            Config launcher = Config.INSTANCE;
            // The parameters carry the feedback URL and are made non-cancelable before launch.
            PlaceholderActivity.Params params = new PlaceholderActivity.Params(url, false, false, null, null, 0, 62, null);
            params.setCancelable(false);
            // The outcome is only logged; nothing else reacts to it.
            launcher.openRequestWithResult(context, params, true, result -> logError(result));
        }
    }
}
