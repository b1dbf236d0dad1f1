/*
 * Opens a request through the Config singleton and sends each Keyed<TaskConfig> result through
 * handleResult. That step may activate HandlerRegistry2 under the request's string key, then
 * passes the result on to an optional consumer. openWithDefaults resolves Kotlin-style
 * default-argument bits before it delegates to open.
 */
package app.session.loader;

import android.content.Context;

import app.banner.model.overlay.Keyed;
import app.config.rule.AdEventType;
import app.config.rule.TaskConfig;
import app.download.model.ValueConsumer;
import app.guard.check.HandlerRegistry2;
import app.sdk.api.open.links.Config;
import com.talvelor.ads.PlaceholderActivity;

public final class ContentLoader {

   public static final ContentLoader INSTANCE = new ContentLoader();
   public static final ContentLoader instance = INSTANCE;

   private ContentLoader() {}

   /**
    * Bit 4 of mask forces enabled to true and bit 16 drops the consumer; other bits and marker are
    * ignored. For example, mask 20 opens with enabled true and no consumer, while mask 0 keeps
    * both arguments as passed.
    */
   public static void openWithDefaults(ContentLoader contentLoader, Context context, PlaceholderActivity.Params request, boolean enabled, String str, ValueConsumer valueConsumer, int mask, Object marker) {
      if ((mask & 4) != 0) {
         enabled = true;
      }
      if ((mask & 16) != 0) {
         valueConsumer = null;
      }
      contentLoader.open(context, request, enabled, str, valueConsumer);
   }

   private static final void handleResult(String str, ValueConsumer valueConsumer, Keyed<TaskConfig> keyed) {
      AdEventType adEventType = keyed.getType2();
      // only the event type with ordinal 3 activates the registry for this type
      switch (adEventType.ordinal()) {
         case 3:
            HandlerRegistry2.instance.activate(str);
            break;
      }
      // With a null consumer the result only has its effect on the registry.
      if (valueConsumer != null) {
         valueConsumer.accept(keyed);
      }
   }

   public final void open(Context context, PlaceholderActivity.Params request, boolean enabled, String str, ValueConsumer<Keyed<TaskConfig>> valueConsumer) {
      // The lambda captures str and the consumer, so every result delivered for this request is
      // handled with the same key.
      Config.INSTANCE.openRequest(context, request, enabled, keyed -> handleResult(str, valueConsumer, keyed));
   }
}
