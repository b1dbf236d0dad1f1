/*
 * Runs an action under logging and analytics reporting keyed by a load-type string. runSafely logs
 * the start and reports a permission event unless the type is SILENT, then runs the action. On an
 * exception it logs, extracts a numeric code and reports a request failure, again skipping SILENT.
 * Both report methods first read a configured list of types. When no list is available, only
 * PRIMARY reports. When a list is present, only types it contains report, each with its own
 * message.
 */
package app.session.loader;

import app.analytics.report.ConfigReader;
import app.core.runtime.EventSender;
import app.deeplink.router.RouteException;
import app.guard.type.LoadType;
import app.log.core.Logger2;
import app.log.info.SessionInfo;
import app.text.codec.StringDecoder;
import app.ui.lottie.OneTimeInitializer;
import kotlin.collections.MapsKt;
import com.vhu.x.NativeBridge;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class EventReporter {

   /**
    * A null list restricts reporting to PRIMARY, while a non-null list that lacks str sends
    * nothing at all. A listed type that matches none of PRIMARY, SILENT or SECONDARY falls through
    * to the final branch.
    */
   public static final void reportPermission(String str) {
      List<String> list = ConfigReader.INSTANCE.parseStringList(StringDecoder.decode(new byte[]{}, 6));
      if (list == null) {
         if (Intrinsics.areEqual(str, LoadType.PRIMARY.getType())) {
            EventSender.INSTANCE.sendMessage(NativeBridge.decodeString(new byte[]{}, 85));
            return;
         }
         return;
      }
      if (list.contains(str)) {
         if (Intrinsics.areEqual(str, LoadType.PRIMARY.getType())) {
            EventSender.INSTANCE.sendMessage(NativeBridge.decodeString(new byte[]{}, 158));
         } else if (Intrinsics.areEqual(str, LoadType.SILENT.getType())) {
            EventSender.INSTANCE.sendMessage(StringDecoder.decode(new byte[]{}, 94));
         } else if (Intrinsics.areEqual(str, LoadType.SECONDARY.getType())) {
            EventSender.INSTANCE.sendMessage(NativeBridge.decodeString(new byte[]{}, 206));
         } else {
            EventSender.INSTANCE.sendMessage(NativeBridge.decodeString(new byte[]{}, 230));
         }
      }
   }

   /**
    * The gating is the same as in reportPermission, but this uses sendEvent with a one-entry map
    * that carries errorCode under a key chosen per type.
    */
   public static final void reportRequest(String str, String errorCode) {
      List<String> list = ConfigReader.INSTANCE.parseStringList(StringDecoder.decode(new byte[]{}, 82));
      if (list == null) {
         if (Intrinsics.areEqual(str, LoadType.PRIMARY.getType())) {
            EventSender.sendEvent(NativeBridge.decodeString(new byte[]{}, 171), MapsKt.mapOf(new Pair<>(StringDecoder.decode(new byte[]{}, 104), errorCode)));
            return;
         }
         return;
      }
      if (list.contains(str)) {
         if (Intrinsics.areEqual(str, LoadType.PRIMARY.getType())) {
            EventSender.sendEvent(StringDecoder.decode(new byte[]{}, 241), MapsKt.mapOf(new Pair<>(StringDecoder.decode(new byte[]{}, 108), errorCode)));
            return;
         }
         if (Intrinsics.areEqual(str, LoadType.SILENT.getType())) {
            EventSender.sendEvent(NativeBridge.decodeString(new byte[]{}, 100), MapsKt.mapOf(new Pair<>(NativeBridge.decodeString(new byte[]{}, 244), errorCode)));
            return;
         } else if (Intrinsics.areEqual(str, LoadType.SECONDARY.getType())) {
            EventSender.sendEvent(StringDecoder.decode(new byte[]{}, 143), MapsKt.mapOf(new Pair<>(NativeBridge.decodeString(new byte[]{}, 111), errorCode)));
            return;
         } else {
            EventSender.sendEvent(StringDecoder.decode(new byte[]{}, 191), MapsKt.mapOf(new Pair<>(NativeBridge.decodeString(new byte[]{}, 156), errorCode)));
            return;
         }
      }
   }

   /**
    * Any Exception thrown by the action is caught and not rethrown, so callers never see it;
    * Errors are not caught.
    */
   public static final void runSafely(String str, Function0<Unit> action) {
      try {
         Logger2.getLogger(PathResolver.instance.getPrefix() + ":" + str).noticeMessage(Intrinsics.stringPlus(str, NativeBridge.decodeString(new byte[]{}, 32)));
         // SILENT skips the permission report here, and it also skips the failure report in the
         // catch block.
         if (!Intrinsics.areEqual(str, LoadType.SILENT.getType())) {
            reportPermission(str);
         }
         action.invoke();
      } catch (Exception e) {
         RouteException routeException;
         if (e instanceof RouteException) {
            routeException = (RouteException) e;
         } else {
            routeException = null;
         }
         // The code stays -1 unless the exception is a RouteException.
         int code = -1;
         if (routeException != null) {
            code = routeException.getCode();
         }
         Logger2.getLogger(PathResolver.instance.getPrefix() + ":" + str).warnWithThrowable(Intrinsics.stringPlus(SessionInfo.INSTANCE.getSummary(), StringDecoder.decode(new byte[]{}, 188)), e.getMessage(), code);
         // Only code 1031 also triggers runOnce, passing a map whose value is str.
         if (code == 1031) {
            OneTimeInitializer.instance.runOnce(NativeBridge.decodeString(new byte[]{}, 32), MapsKt.mapOf(new Pair<>(NativeBridge.decodeString(new byte[]{}, 6), str)));
         }
         if (Intrinsics.areEqual(str, LoadType.SILENT.getType())) {
            return;
         }
         // The code is reported as decimal text, for example "-1" for a plain exception.
         reportRequest(str, String.valueOf(code));
      }
   }
}
