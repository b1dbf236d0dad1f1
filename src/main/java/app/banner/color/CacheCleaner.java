/*
 * Scans media directories on the IO dispatcher, keeps the entries that pass an enabled-and-age
 * filter, sorts them and stores the list in a shared atomic reference, then shows the kept count
 * in the dialog's negative text. The cleanup menu built by getTaskGroup reads that same reference.
 * Its middle action deletes each entry's file, sums a value for the deleted ones, clears the
 * reference and writes the result into the dialog's hint and footer. isValid also reads the
 * reference, so a scan through runSuspend must finish before either of them sees any entries.
 */
package app.banner.color;

import android.graphics.Color;

import com.strings.x.NativeBridge;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import app.analytics.facade.MediaScanner;
import app.banner.FlagProvider;
import app.dialog.option.CollectionEntry;
import app.dialog.option.DialogOption;
import app.dialog.option.ItemSummary;
import app.dialog.option.MenuItem2;
import app.storage.files.FileUtils;
import app.storage.files.PackageUtils;
import app.storage.files.SpanHelper;
import app.ui.base.AppHost;
import app.download.model.TriConsumer;
import kotlin.ResultKt;
import app.text.decode.StringDecoder;
import app.text.builder.ByteStringDecoder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;
import app.logging.AppLog;
import app.page.factory.PageItemFactory;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.page.PageItem;

public final class CacheCleaner extends FlagProvider {
   public static final CacheCleaner.Companion COMPANION = new CacheCleaner.Companion(null);
   /**
    * Null before the first scan and again after deletion, and every reader here treats null as an
    * empty list. It is written from IO-dispatcher tasks and read by isValid and the menu.
    */
   private final AtomicReference<List<ItemSummary>> entries = new AtomicReference<>();
   public static final String cacheKey = StringDecoder.decode(new byte[]{}, 218);
   // Three days in milliseconds.
   public static final long expiryMillis = 259200000L;

   /**
    * Static bridge that lets the nested task classes reach the private reference.
    */
   public static final AtomicReference access$getEntries$p(CacheCleaner $this) {
      return $this.entries;
   }

   /**
    * Static bridge to the private scan, passing the caller's continuation straight through.
    */
   public static final Object access$scanStaleEntries(CacheCleaner $this, Continuation $completion) {
      return $this.scanStaleEntries($completion);
   }

   /**
    * Runs ScanTask on Dispatchers.IO via withContext and returns its Boolean, or the suspension
    * marker while the caller is suspended.
    */
   private final Object scanStaleEntries(Continuation<? super Boolean> $completion) {
      Dispatchers dispatchers = Dispatchers.INSTANCE;
      final class ScanTask extends SuspendLambda
              implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
         public int label;

         @Override
         public final Object invokeSuspend(Object $result) {
            // The body has no suspension point, so only label 0 is valid and any resume throws.
            if (label != 0) {
               throw new IllegalStateException(NativeBridge.decode(new byte[]{}, 165));
            }
            // Rethrows any failure carried in the resume value before doing work.
            ResultKt.throwOnFailure($result);
            Iterable scanned = MediaScanner.INSTANCE.scanDirectories();
            Collection kept = new ArrayList<>();
            Iterator iterator = scanned.iterator();
            while (true) {
               boolean hasNext = iterator.hasNext();
               boolean keep = true;
               if (!hasNext) {
                  break;
               }
               Object element = iterator.next();
               ItemSummary it = (ItemSummary) element;
               // The entry's description is passed as the identifier to the enabled check.
               boolean enabled = PackageUtils.INSTANCE.isAppEnabled(AppHost.INSTANCE.getApplication(), it.getDescription());
               // Elapsed time between now and the entry's getSizeBytes value, which the three-day
               // comparison treats as milliseconds.
               long staleness = System.currentTimeMillis() - it.getSizeBytes();
               AppLog.INSTANCE.logDebug(StringDecoder.decode(new byte[]{}, 94),
                       StringDecoder.decode(new byte[]{}, 92) + enabled
                       + NativeBridge.decode(new byte[]{}, 147) + staleness);
               // An entry is dropped only when the check fails and it is at most three days old.
               if (!enabled && staleness <= CacheCleaner.expiryMillis) {
                  // Example: an entry that is not enabled with staleness 86,400,000 (one day) is
                  // dropped. One with 300,000,000 exceeds 259,200,000 and is kept. An enabled
                  // entry is kept at any age.
                  keep = false;
               }
               if (keep) {
                  kept.add(element);
               }
            }

            // sortedWith returns a new list ordered by descending getModifiedTime; the unsorted
            // collection is not kept.
            List sorted = CollectionsKt.sortedWith(kept, new TimestampComparator<>());
            // Replaces any earlier scan result as a whole rather than merging.
            CacheCleaner.access$getEntries$p(CacheCleaner.this).set(sorted);
            List<ItemSummary> current = CacheCleaner.this.getEntries();
            int count;
            // A null list yields a count of 0, and a scan that kept nothing also yields 0.
            if (current == null) {
               count = 0;
            } else {
               count = current.size();
            }
            // The same text goes into the message and into colorAll, so the count digits are the
            // part that gets colored.
            String countText = String.valueOf(count);
            StringBuilder builder = new StringBuilder();
            ByteStringDecoder.appendDecoded(new byte[]{}, 216, builder, countText);
            String message = ByteStringDecoder.finishDecoded(new byte[]{}, 228, builder);
            // The dialog is updated from inside the IO context, before control returns to the
            // caller's dispatcher.
            CacheCleaner.this.getDialog()
                    .setNegativeText(SpanHelper.INSTANCE.colorAll(message,
                    new String[]{countText},
                    Color.parseColor(NativeBridge.decode(new byte[]{}, 187))));
            // Reports TRUE whatever the count, including zero.
            return Boolean.TRUE;
         }

         public ScanTask(Continuation<? super ScanTask> completion) {
            super(2, (Continuation) completion);
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            // Each create returns a fresh instance at label 0, so one task object is never resumed
            // twice.
            return (Continuation<Unit>) (Continuation) new ScanTask((Continuation) completion);
         }

         @Override
         public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> completion) {
            return ((ScanTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         }
      }
      // Suspends the caller until the task finishes on the IO dispatcher.
      return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new ScanTask(null), $completion);
   }

   public static final Object access$deleteStaleEntries(CacheCleaner $this, Continuation $completion) {
      return $this.deleteStaleEntries($completion);
   }

   /**
    * Deletes the stored entries on Dispatchers.IO and returns Unit, or the suspension marker.
    */
   private final Object deleteStaleEntries(Continuation<? super Unit> $completion) {
      Dispatchers dispatchers = Dispatchers.INSTANCE;
      final class DeleteTask extends SuspendLambda
              implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
         public int label;

         @Override
         public final Object invokeSuspend(Object $result) {
            if (label != 0) {
               throw new IllegalStateException(NativeBridge.decode(new byte[]{}, 66));
            }
            ResultKt.throwOnFailure($result);
            // Running total of getModifiedTime values for the entries whose delete succeeded.
            long freed = 0L;
            Iterable current = CacheCleaner.this.getEntries();
            // With no stored list nothing is deleted and freed stays 0, so the footer reports a
            // zero size.
            if (current != null) {
               for (ItemSummary it : (Iterable<ItemSummary>) current) {
                  // Example: values 100, 200 and 300 where the second delete fails give freed =
                  // 400.
                  if (FileUtils.INSTANCE.delete(it.getAuthor())) {
                     freed += it.getModifiedTime();
                  }
               }
            }
            // Cleared even when some deletes failed, so isValid stays false until the next scan.
            CacheCleaner.access$getEntries$p(CacheCleaner.this).set(null);
            String sizeText = String.valueOf(FileUtils.INSTANCE.formatFileSizeCompact(freed));
            StringBuilder builder = new StringBuilder();
            ByteStringDecoder.appendDecodedValue(new byte[]{}, 2, builder, sizeText);
            String message = ByteStringDecoder.finishDecoded(new byte[]{}, 229, builder);
            // The hint is replaced with a fixed decoded string, whatever the result.
            CacheCleaner.this.getDialog()
                    .setHintText(NativeBridge.decode(new byte[]{}, 78));
            // The size text is highlighted inside the message, the same way the scan highlights
            // its count.
            CacheCleaner.this.getDialog()
                    .setFooter(SpanHelper.INSTANCE.colorAll(message,
                    new String[]{sizeText}, Color.parseColor(NativeBridge.decode(new byte[]{}, 143))));
            return Unit.INSTANCE;
         }

         public DeleteTask(Continuation<? super DeleteTask> completion) {
            super(2, (Continuation) completion);
         }

         @Override
         public final Continuation<Unit> create(Object value, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new DeleteTask((Continuation) completion);
         }

         @Override
         public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
            return ((DeleteTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
         }
      }
      Object outcome = kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new DeleteTask(null), $completion);
      // The task's own Unit is discarded; only the suspension marker is passed up.
      if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return outcome;
      } else {
         return Unit.INSTANCE;
      }
   }

   public final List<ItemSummary> getEntries() {
      return this.entries.get();
   }

   @Override
   public CollectionEntry getTaskGroup() {
      List<MenuItem2> items = new ArrayList<>();
      items.add(new MenuItem2(NativeBridge.decode(new byte[]{}, 195), new DelayedTrueRunner(null)));
      // Deletes the collected entries, then waits briefly before reporting success.
      final class RunCleanupJob extends SuspendLambda
              implements Function1<Continuation<? super Boolean>, Object> {
         /**
          * Label 0 starts the job, 1 resumes after deletion and 2 resumes after the delay.
          */
         public int label;

         @Override
         public final Object invokeSuspend(Object $result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            // On a resume, label 1 falls through to the delay, label 2 returns TRUE and any other
            // label throws.
            if (label != 0) {
               if (label != 1) {
                  if (label != 2) {
                     throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 213));
                  }
                  ResultKt.throwOnFailure($result);
                  return Boolean.TRUE;
               }
               ResultKt.throwOnFailure($result);
            } else {
               ResultKt.throwOnFailure($result);
               CacheCleaner cleaner = CacheCleaner.this;
               // Set before the call so that a resume after suspension enters the label-1 path
               // instead of deleting again.
               this.label = 1;
               if (CacheCleaner.access$deleteStaleEntries(cleaner, this) == suspended) {
                  return suspended;
               }
            }
            // Set before the delay so that the resume returns TRUE directly.
            this.label = 2;
            if (kotlinx.coroutines.DelayKt.delay(700L, this) == suspended) {
               return suspended;
            }
            return Boolean.TRUE;
         }

         public RunCleanupJob(Continuation<? super RunCleanupJob> completion) {
            super(1, (Continuation) completion);
         }

         @Override
         public final Continuation<Unit> create(Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new RunCleanupJob((Continuation) completion);
         }

         @Override
         public final Object invoke(Continuation<? super Boolean> completion) {
            return ((RunCleanupJob) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
         }
      }
      items.add(new MenuItem2(NativeBridge.decode(new byte[]{}, 98), new RunCleanupJob(null)));
      items.add(new MenuItem2(StringDecoder.decode(new byte[]{}, 193), new DelayedTrueTask(null)));
      return new CollectionEntry(StringDecoder.decode(new byte[]{}, 180), "", items);
   }

   @Override
   public DialogOption createTask() {
      // Returns a new option on every call with type 1 and decoded texts; index 18 is then set as
      // selected.
      DialogOption option = new DialogOption(1,
              StringDecoder.decode(new byte[]{}, 152),
              StringDecoder.decode(new byte[]{}, 87), "",
              StringDecoder.decode(new byte[]{}, 181),
              NativeBridge.decode(new byte[]{}, 168),
              NativeBridge.decode(new byte[]{}, 167),
              NativeBridge.decode(new byte[]{}, 227), "", false, 512, null);
      option.setSelectedIndex(18);
      return option;
   }

   @Override
   public Object runSuspend(Object input, Continuation<? super Boolean> continuation) {
      return scanStaleEntries(continuation);
   }

   @Override
   public boolean isValid(Object data) {
      List<ItemSummary> list = this.getEntries();
      return (list == null ? 0 : list.size()) >= 3;
   }

   @Override
   public PageItem awaitState(TriConsumer<PageItem, Boolean, Boolean> consumer) {
      return PageItemFactory.create(consumer);
   }

   public CacheCleaner() {
   }

   /**
    * Holds no members besides its constructors.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
