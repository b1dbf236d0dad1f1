/*
 * Sorts ItemSummary values by getModifiedTime, largest first, by swapping the arguments; any other
 * type fails the cast.
 */
package app.banner.color;

import java.util.Comparator;

import app.dialog.option.ItemSummary;
import kotlin.comparisons.ComparisonsKt;

// Orders entries in descending order.
public final class TimestampComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T a, T b) {
      return ComparisonsKt.compareValues(((ItemSummary) b).getModifiedTime(), ((ItemSummary) a).getModifiedTime());
   }
}
