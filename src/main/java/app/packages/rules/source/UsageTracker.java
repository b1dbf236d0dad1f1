/*
 * Counts, per calendar day, package queries as clicks and zero-argument setLimit calls as pulls,
 * and keeps both counters in one preference string. queryPackage first clears counters left from
 * an earlier day, then records a click, saves, and answers 0 or 5 from isOverThreshold, which
 * compares the pull/click ratio with a configured threshold. Each tracker loads one DailyStats
 * record when it is constructed, and every call works on that record. Every change to a counter is
 * followed by a save. The companion hands out the tracker held by a lazy holder, which
 * InstanceFactory builds on first access.
 */
package app.packages.rules.source;

import com.vhu.x.NLMEqz;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.LazyKt;
import app.analytics.report.ConfigReader;
import app.logging.debug.TaggedLogger;
import app.core.common.util.prefs.PrefsStore;
import app.auth.TokenStore;
import app.core.data.packages.rules.PackageInfo;
import com.google.gson.annotations.SerializedName;

import kotlin.Lazy;
import kotlin.coroutines.Continuation;
import kotlin.text.StringsKt;

public final class UsageTracker implements PackageDataSource {

   /**
    * Loaded once per tracker; every later method changes this same object and writes it back
    * through save, so the stored string follows the in-memory counters.
    */
   private final DailyStats stats = DailyStats.Companion.loadRecord();

   public static final String textTwo;
   private static final String keyName;

   public static final UsageTrackerCompanion Companion;
   private static final Lazy<UsageTracker> instanceHolder;

   static {
      Companion = new UsageTrackerCompanion();
      // Kotlin's default lazy mode is synchronized, so concurrent first calls to getInstance still
      // get one shared tracker.
      instanceHolder = LazyKt.lazy(InstanceFactory.INSTANCE);
      textTwo = NLMEqz.oo00o0o0(new byte[]{}, 41);
      keyName = NLMEqz.oo00o0o0(new byte[]{}, 56);
   }

   public static final Lazy getInstanceHolder() {
      return instanceHolder;
   }

   // True when no threshold is configured or the pull/click ratio is still below it.
   private final boolean isOverThreshold() {
      // A threshold of 0 counts as "not configured" and makes the method return true whatever the
      // ratio is.
      float threshold = ConfigReader.readThreshold(ConfigReader.INSTANCE, 0.0F, 1, null);
      // This is float division: 3 pulls and 10 clicks give 0.3, so a threshold of 0.5 yields true
      // and 0.2 yields false. With zero clicks the ratio is NaN or Infinity, the comparison fails,
      // and only the zero-threshold case returns true. When reached through queryPackage, clicks
      // are at least 1.
      float ratio = (float) this.stats.getPullCount() / this.stats.getClickCount();
      TaggedLogger.log(TokenStore.instance, NLMEqz.oo00o0o0(new byte[]{}, 255), o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 225) + threshold + NLMEqz.oo00o0o0(new byte[]{}, 216) + ratio + o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 172) + this.stats.getPullCount() + NLMEqz.oo00o0o0(new byte[]{}, 64) + this.stats.getClickCount(), null, 4, null);
      return threshold == 0.0F || threshold > ratio;
   }

   @Override
   public void setLimit(int maxDays) {
      // Only a zero argument counts as a pull, and other values change and save nothing. No date
      // reset happens here, so a pull stays on the loaded record's date until the next query
      // resets it.
      if (maxDays == 0) {
         this.stats.setPullCount(this.stats.getPullCount() + 1);
         DailyStats.Companion.save(this.stats);
      }
   }

   @Override
   public Object queryPackage(String message, Continuation<? super Integer> data) {
      DailyStats.DailyStatsStore totalRequests = DailyStats.Companion;
      // The reset must come before the increment, or the first click of a new day would be added
      // to the old totals and then cleared.
      totalRequests.resetIfStale(this.stats);
      this.stats.setClickCount(this.stats.getClickCount() + 1);
      totalRequests.save(this.stats);
      // For example, a threshold of 0.5 with 1 pull and 4 clicks gives a ratio of 0.25, so the
      // check is true and the result is 0.
      return new Integer(this.isOverThreshold() ? 0 : 5);
   }

   @Override
   public Object updatePackage(String interceptor, boolean enabled, Continuation<? super Integer> continuation) {
      // Returns 0 and leaves the counters untouched.
      return new Integer(0);
   }

   public static final UsageTracker getInstance() {
      return Companion.getInstance();
   }

   @Override
   public Object getPackages(Continuation<? super PackageInfo> date) {
      return null;
   }

   /**
    * Holds one day's date and counters. The Gson names are declared, but save persists the record
    * as a joined string instead.
    */
   public static final class DailyStats {

      @SerializedName(
         value = "date"
      )
      private String date;
      @SerializedName(
         value = "click_c"
      )
      private int clickCount;
      @SerializedName(
         value = "pull_c"
      )
      private int pullCount;
      public static final UsageTracker.DailyStats.DailyStatsStore Companion = new UsageTracker.DailyStats.DailyStatsStore();

      public final String getDate() {
         return this.date;
      }

      public final int getClickCount() {
         return this.clickCount;
      }

      public final int getPullCount() {
         return this.pullCount;
      }

      public final void setDate(String date) {
         this.date = date;
      }

      public final void setClickCount(int count) {
         this.clickCount = count;
      }

      public final void setPullCount(int count) {
         this.pullCount = count;
      }

      public DailyStats() {
         this.date = "";
      }

      public static final class DailyStatsStore {

         private final String formatToday() {
            // Builds a new formatter on each call, because a shared SimpleDateFormat is not
            // thread-safe.
            String result = (new SimpleDateFormat(NLMEqz.oo00o0o0(new byte[]{}, 137), Locale.getDefault())).format(new Date());
            return result;
         }

         // Starts a fresh day's counters once the stored date is no longer today.
         public final void resetIfStale(DailyStats record) {
            String loadedDate = record.getDate();
            String currentDate = this.formatToday();
            TokenStore token = TokenStore.instance;
            String payloadMessage = NLMEqz.oo00o0o0(new byte[]{}, 33);
            StringBuilder builder = new StringBuilder();
            o00OO00O.ooOOoOo0.oo0ooOo0.oo00o0o0.oo00o0o0.ooo0O0oo(new byte[]{}, 193, builder, loadedDate);
            TaggedLogger.log(token, payloadMessage, o00OO00O.ooOOoOo0.oo0ooOo0.oo00o0o0.oo00o0o0.oOOOoO0o(new byte[]{}, 70, builder, currentDate), null, 4, null);
            // Objects.equals tolerates a null stored date. Any mismatch, including a changed
            // pattern, starts a fresh day with both counters at 0.
            if (!Objects.equals(loadedDate, currentDate)) {
               record.setDate(currentDate);
               record.setClickCount(0);
               record.setPullCount(0);
            }

         }

         public final DailyStats loadRecord() {
            PrefsStore localPrefs = PrefsStore.INSTANCE;
            // An empty default when nothing is stored leads to the fresh-record branch below.
            CharSequence rawValue = PrefsStore.getString(o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 156), "");
            boolean isEmptyValue = rawValue.length() == 0;
            List<String> records;
            DailyStats result;
            // The stored value is used only if it is non-empty, contains the separator and splits
            // into exactly three parts; otherwise a record dated today with zero counters is
            // created.
            if (!isEmptyValue && StringsKt.contains(rawValue, o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 51), false)
                  && (records = StringsKt.split(rawValue, new String[]{}, false, 0)).size() == 3) {
               result = new DailyStats();
               result.setDate(records.get(0));

               // An unparsable count becomes 0 but the rest of the record is kept, so a click
               // field of "x" gives 0 clicks with the date and pulls unchanged.
               Integer parsedClickCount = StringsKt.toIntOrNull(records.get(1));
               result.setClickCount(parsedClickCount == null ? 0 : parsedClickCount.intValue());

               Integer parsedPullCount = StringsKt.toIntOrNull(records.get(2));
               result.setPullCount(parsedPullCount != null ? parsedPullCount.intValue() : 0);
            } else {
               result = null;
            }

            if (result == null) {
               result = new DailyStats();
               // Dating the new record today keeps the next resetIfStale from treating it as
               // stale.
               result.setDate(UsageTracker.DailyStats.Companion.formatToday());
            }

            return result;
         }

         // Stored as "date:clicks:pulls".
         public final void save(DailyStats record) {
            // For example, a date D with 4 clicks and 1 pull is stored as "D:4:1"; loadRecord
            // splits it back into three parts.
            String recordValue = record.getDate() + ":" + record.getClickCount() + ":" + record.getPullCount();
            PrefsStore localPrefs = PrefsStore.INSTANCE;
            PrefsStore.putString(NLMEqz.oo00o0o0(new byte[]{}, 143), recordValue);
         }

         private DailyStatsStore() {
         }
      }
   }

   public static final class UsageTrackerCompanion {

      private final UsageTracker instance() {
         // The first getValue runs InstanceFactory.invoke, and later calls return the same
         // tracker.
         return (UsageTracker) UsageTracker.getInstanceHolder().getValue();
      }

      public final UsageTracker getInstance() {
         return this.instance();
      }

      private UsageTrackerCompanion() {
      }
   }
}
