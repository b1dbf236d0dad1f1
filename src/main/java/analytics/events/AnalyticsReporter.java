/*
 * Implements Logger2 by forwarding to the shared AnalyticsManager. The three int methods turn a
 * level number into its string form and start, finish or fail that level, passing an empty string
 * where a second argument is taken. send and logWithParams first collect device info into a map,
 * then write a tagged debug line with the event name and values, and finally post the event with
 * the application context.
 */
package analytics.events;

import com.vhu.x.StringCodec;

import java.util.HashMap;
import java.util.Map;

import app.cache.files.AppHolder;
import app.logging.dispatch.Logger2;
import app.device.info.DeviceInfoReporter;
import app.device.store.StoredValue;
import app.logging.debug.TaggedLogger;
import stats.dispatch.AnalyticsManager;
import app.util.lang.builder.StringBuilders;
import app.util.text.encoding.decoder.StringDecoder;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AnalyticsReporter implements Logger2 {
   public static final Defaults instance = new Defaults(null);
   public static final String label = StringDecoder.decode(new byte[]{}, 130);

   @Override
   public void logInt(int level) {
      AnalyticsManager.getInstance().finishLevel(String.valueOf(level), "");
   }

   @Override
   public void logWithParams(String event, Map<String, String> params) {
      HashMap<String, String> values = DeviceInfoReporter.instance.collectDeviceInfo(false);
      // Keys in params replace device-info keys of the same name because putAll overwrites. A null
      // params throws NullPointerException here.
      if(!params.isEmpty()) {
         values.putAll(params);
      }

      // Mask 4 leaves the final logger argument at its default.
      TaggedLogger.log$default(StoredValue.ANALYTICS, StringDecoder.decode(new byte[]{}, 210), StringBuilders.startWith(event).append(StringDecoder.decode(new byte[]{}, 131)).append(values).toString(), null, 4, null);
      AnalyticsManager.getInstance().event(AppHolder.instance.getContext(), event, values);
   }

   @Override
   public void logIntAlt(int level) {
      AnalyticsManager.getInstance().startLevel(String.valueOf(level));
   }

   @Override
   public void logIntExtra(int level) {
      AnalyticsManager.getInstance().failLevel(String.valueOf(level), "");
   }

   @Override
   public void send(String event) {
      // Works like logWithParams without caller parameters, so only the device info is sent.
      HashMap<String, String> values = DeviceInfoReporter.instance.collectDeviceInfo(false);
      TaggedLogger.log$default(StoredValue.ANALYTICS, StringCodec.decode(new byte[]{}, 112), StringBuilders.startWith(event).append(StringDecoder.decode(new byte[]{}, 145)).append(values).toString(), null, 4, null);
      AnalyticsManager.getInstance().event(AppHolder.instance.getContext(), event, values);
   }

   public static final class Defaults {
      private Defaults() {
      }

      public Defaults(DefaultConstructorMarker marker) {
         this();
      }
   }
}
