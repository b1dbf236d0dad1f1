package app.banner.color;

import java.util.Comparator;

import app.dialog.option.ItemSummary;
import app.runtime.support.LazyFactory;

// Orders entries in descending order.
public final class TimestampComparator<T> implements Comparator<T> {
   @Override
   public final int compare(T a, T b) {
      return LazyFactory.compareValues(((ItemSummary) b).getModifiedTime(), ((ItemSummary) a).getModifiedTime());
   }
}
