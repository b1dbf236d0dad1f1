/*
 * Holds one decoded prefix and builds tagged loggers from it. A logger can be tagged with the bare
 * prefix, the prefix plus a decoded suffix, or prefix":"str. Every getter returns a logger rather
 * than a path, despite the method names. EventReporter builds the same prefix":"str tag itself
 * through getPrefix.
 */
package app.session.loader;

import app.log.core.Logger2;
import app.text.codec.StringDecoder;
import com.vhu.x.NativeBridge;
import kotlin.jvm.internal.Intrinsics;

public final class PathResolver {

   public static final PathResolver instance = new PathResolver();
   public static final PathResolver INSTANCE = instance;
   /**
    * The prefix is decoded once at class initialization and shared by every getter.
    */
   private static final String prefix = StringDecoder.decode(new byte[]{}, 124);

   private PathResolver() {}

   public final Logger2.TaggedLogger getBaseDir() {
      Logger2.TaggedLogger logger2 = Logger2.getLogger(prefix);
      return logger2;
   }

   public final Logger2.TaggedLogger getTempDir() {
      Logger2.TaggedLogger logger2 = Logger2.getLogger(Intrinsics.stringPlus(prefix, NativeBridge.decodeString(new byte[]{}, 60)));
      return logger2;
   }

   public final String getPrefix() {
      return prefix;
   }

   /**
    * This uses the same tag format that EventReporter assembles, so both produce loggers with
    * identical tags for a given str.
    */
   public final Logger2.TaggedLogger getDirFor(String str) {
      Logger2.TaggedLogger logger2 = Logger2.getLogger(prefix + ":" + str);
      return logger2;
   }

   /**
    * This returns exactly what getBaseDir returns.
    */
   public final Logger2.TaggedLogger getRootDir() {
      return getBaseDir();
   }
}
