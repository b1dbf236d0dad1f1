/*
 * Supplies new RequestBuilder objects through a zero-argument Kotlin function, and
 * RequestBuilder's lazy singleton uses the shared INSTANCE to build its one builder.
 */
package app.loader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BuilderFactory extends Lambda<RequestBuilder> implements Function0<RequestBuilder> {
   public static final BuilderFactory INSTANCE = new BuilderFactory();

   @Override
   public final RequestBuilder invoke() {
      return new RequestBuilder();
   }

   public BuilderFactory() {
      super(0);
   }
}
