package app.loader;

import android.content.Context;

/**
 * Base of a request for one string: the context it runs in, the source it reads and the key
 * of the string.
 */
public class StringLoader {
   protected final Context context;
   protected final String source;
   protected final String key;

   public StringLoader(final Context context, final String source, final String key) {
      this.context = context;
      this.source = source;
      this.key = key;
   }
}
