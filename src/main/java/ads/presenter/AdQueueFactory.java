/*
 * Supplies the lazy singleton holder with its AdQueue, built through the marker constructor when
 * first requested.
 */
package ads.presenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdQueueFactory extends Lambda<AdQueue> implements Function0<AdQueue> {
  public static final AdQueueFactory INSTANCE = new AdQueueFactory();

  public AdQueueFactory() {
    super(0);
  }

  @Override
  public final AdQueue invoke() {
    return new AdQueue(null);
  }
}
