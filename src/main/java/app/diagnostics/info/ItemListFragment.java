/*
 * Builds a diagnostics screen that lists fourteen labelled text rows, one row per renderer,
 * describing the current AnalyticSession node. createView inflates a ListBinding and keeps it, and
 * onActivityCreated and getRecyclerView later read that stored binding, so createView has to run
 * first. loadItems hands the renderers to the inherited addItem. When a row is drawn, BaseRenderer
 * looks up the current AnalyticNode, lets the subclass pick one slice of it through loadValue, and
 * returns a placeholder when the node or the slice is missing. Otherwise render turns the slice
 * into text. Several renderers suspend on RxJava Singles from CounterStore or AppManager, and they
 * keep their locals in a ContinuationImpl subclass so they can resume at the stored label.
 * Companion creates instances and formats the AdConfig lists that several renderers share.
 */
package app.diagnostics.info;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vhu.x.NativeBridge;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.core.runtime.AppManager;
import app.diagnostics.info.inspector.data.AnalyticNode;
import app.diagnostics.info.inspector.data.AnalyticSession;
import app.diagnostics.info.inspector.data.model.AnalyticEvent;
import app.diagnostics.info.inspector.data.model.AnalyticGroup;
import app.diagnostics.info.inspector.data.model.AnalyticProperties;
import app.diagnostics.info.inspector.data.model.AnalyticSnapshot;
import app.diagnostics.info.inspector.data.model.AnalyticTree;
import app.diagnostics.info.inspector.data.model.AnalyticTreeNode;
import app.diagnostics.info.inspector.data.model.AnalyticValue;
import app.diagnostics.info.inspector.data.model.LabelHolder;
import app.diagnostics.info.inspector.databinding.ListBinding;
import kotlin.ResultKt;
import app.storage.stats.counter.store.impl.CounterStore;
import app.storage.stats.keys.impl.CounterKeys;
import app.strings.builder.support.ByteStringDecoder;
import app.strings.text.decode.impl.StringDecoder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fragment on top of AdController. It provides the layout, the RecyclerView and the row list. Rows
 * are the nested renderer classes, which are static and keep no fragment state.
 */
public final class ItemListFragment extends AdController {
   /**
    * Single Companion instance. Renderers reach the private formatList through it, and the static
    * newInstance goes through it too.
    */
   public static final ItemListFragment.Companion companion = new ItemListFragment.Companion(null);
   /**
    * Binding created in createView. It stays null until then, and onActivityCreated and
    * getRecyclerView throw NullPointerException through Intrinsics.throwNpe if it is still unset.
    */
   private ListBinding listBinding;

   @Override
   public androidx.databinding.ViewDataBinding createView(LayoutInflater inflater, ViewGroup group) {
      // Rejects a null inflater with a Kotlin-style null-parameter exception before anything is
      // inflated.
      Intrinsics.checkNotNullParameter(inflater, StringDecoder.decodeString(new byte[0], 100));
      // Passing false for attachToParent inflates against the group's layout parameters without
      // adding the view to the group. The caller attaches the returned root.
      ListBinding binding = ListBinding.inflate(inflater, group, false);
      Intrinsics.checkNotNull(binding, StringDecoder.decodeString(new byte[0], 81));
      // Stored so later lifecycle calls can reach the same view hierarchy instead of inflating
      // again.
      this.listBinding = binding;
      if (binding == null) {
         Intrinsics.throwNpe(StringDecoder.decodeString(new byte[0], 214));
         throw null;
      }
      return binding;
   }

   @Override
   public Object loadItems(Continuation<? super ArrayList<AdController.Item>> continuation) {
      // Capacity 16 holds the fourteen renderers added below without resizing. The order of these
      // calls is the order in which the renderers reach addItem.
      ArrayList<AdController.Item> items = new ArrayList<>(16);
      addItem(items, new ItemListFragment.TimestampRenderer());
      addItem(items, new BracketRenderer());
      addItem(items, new ItemListFragment.PropertyRenderer());
      addItem(items, new ItemListFragment.SizeRenderer());
      addItem(items, new ItemListFragment.BracesRenderer());
      addItem(items, new ItemListFragment.NameRenderer());
      addItem(items, new ItemListFragment.GroupCountRenderer());
      addItem(items, new InstanceRenderer());
      addItem(items, new ResultRenderer());
      addItem(items, new ItemListFragment.DetailRenderer());
      addItem(items, new ItemListFragment.StatusRenderer());
      addItem(items, new ItemListFragment.LabelRenderer());
      addItem(items, new ItemsRenderer());
      addItem(items, new LabelListRenderer());
      // Returns the list directly and never returns COROUTINE_SUSPENDED, although the signature
      // takes a Continuation.
      return items;
   }

   @Override
   public void onActivityCreated(Bundle bundle) {
      // The superclass runs first, then the stored binding is configured with a decoded string
      // argument.
      super.onActivityCreated(bundle);
      ListBinding binding = this.listBinding;
      if (binding == null) {
         Intrinsics.throwNpe(StringDecoder.decodeString(new byte[0], 190));
         throw null;
      }
      // Fails with a NullPointerException if createView has not stored a binding yet.
      binding.setup(StringDecoder.decodeString(new byte[0], 3));
   }

   @Override
   public RecyclerView getRecyclerView() {
      ListBinding binding = this.listBinding;
      if (binding == null) {
         Intrinsics.throwNpe(StringDecoder.decodeString(new byte[0], 123));
         throw null;
      }
      // The list view comes from the binding rather than a view lookup, so it depends on
      // createView having run.
      RecyclerView recyclerView = binding.recyclerView;
      // Guards against a layout that produced no recyclerView field.
      Intrinsics.checkNotNull(recyclerView, StringDecoder.decodeString(new byte[0], 106));
      return recyclerView;
   }

   /**
    * Static entry point kept for Java callers. It has the same effect as calling
    * companion.newInstance().
    */
   public static final ItemListFragment newInstance() {
      return companion.newInstance();
   }

   @Override
   public void clearFindViewByIdCache() {
   }

   /**
    * Holds construction and shared formatting helpers. The private constructor plus the marker
    * constructor keep creation to the companion field above.
    */
   public static final class Companion {
      private Companion() {
      }

      /**
       * Turns an AdConfig list into one line. Null gives a decoded placeholder, an empty list
       * gives "", and anything else is joined with ", " and no prefix or postfix. The limit of -1
       * means no truncation, so the "..." marker is never used. Each element goes through the
       * formatList$1 transform, so two configs come out as their two transformed strings separated
       * by a comma and a space.
       */
      private final String formatList(List<AnalyticValue.AdConfig> configs) {
         if (configs == null) {
            return StringDecoder.decodeString(new byte[0], 1);
         }
         if (configs.isEmpty()) {
            return "";
         }
         return kotlin.collections.CollectionsKt.joinToString(configs, ", ", "", "", -1, "...",
               ItemListFragment$Companion$formatList$1.INSTANCE);
      }

      /**
       * Static bridge to the private formatList. The renderer classes use it, since the method is
       * private to Companion.
       */
      public static final String accessFormatList(ItemListFragment.Companion companion, List list) {
         return companion.formatList(list);
      }

      /**
       * Creates the fragment with an empty argument Bundle. No parameters are passed through it.
       */
      public final ItemListFragment newInstance() {
         Bundle bundle = new Bundle();
         ItemListFragment fragment = new ItemListFragment();
         fragment.setArguments(bundle);
         return fragment;
      }

      /**
       * Constructor with an unused DefaultConstructorMarker that forwards to the private
       * constructor. The companion field calls it with null.
       */
      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Base for every row. F is the type of the slice that loadValue takes from the session node,
    * and render receives that slice once it is known to be non-null. renderAll is the only entry
    * point the AdController.TextItem side calls.
    */
   public abstract static class BaseRenderer<F> extends AdController.TextItem {
      public BaseRenderer(CharSequence label) {
         super(label);
         // The label is checked after super has already received it, so a null label fails here
         // rather than in the superclass.
         Intrinsics.checkNotNullParameter(label, StringDecoder.decodeString(new byte[0], 195));
      }

      // Loads the value from the current session and renders it, or returns a placeholder
      public static Object renderAllImpl(ItemListFragment.BaseRenderer renderer, Continuation continuation) {
         // With no current session, the row shows a placeholder from NativeBridge. This is a
         // different source from the one used when the slice is missing.
         AnalyticNode root = AnalyticSession.Companion.getCurrent();
         if (root == null) {
            return NativeBridge.decodeString(new byte[0], 54);
         }
         // Subclasses return the part of the node they display. A null result short-circuits to
         // the second placeholder, so render never sees a null value.
         Object value = renderer.loadValue(root);
         if (value == null) {
            return StringDecoder.decodeString(new byte[0], 47);
         }
         // render may return COROUTINE_SUSPENDED, and that marker is passed straight back to the
         // caller of renderAll.
         return renderer.render(root, value, continuation);
      }

      /**
       * Receives a non-null value. Implementations that await Singles return COROUTINE_SUSPENDED
       * and later resume through their own continuation class.
       */
      public abstract Object render(AnalyticNode root, F value, Continuation<? super CharSequence> continuation);

      @Override
      public Object renderAll(Continuation<? super CharSequence> continuation) {
         // Delegates to the static helper so the lookup and placeholder logic lives in one place.
         return renderAllImpl(this, continuation);
      }

      /**
       * Selects which part of the session node this row reads. Returning null makes the row show a
       * placeholder.
       */
      public abstract F loadValue(AnalyticNode root);
   }

   /**
    * Shared base for the renderers that read root.getValue(). Subclasses only implement render
    * over the AnalyticValue.
    */
   public abstract static class ValueRenderer extends ItemListFragment.BaseRenderer<AnalyticValue> {
      public ValueRenderer(CharSequence label) {
         super(label);
         Intrinsics.checkNotNullParameter(label, NativeBridge.decodeString(new byte[0], 157));
      }

      @Override
      public AnalyticValue loadValue(AnalyticNode root) {
         // The node is checked even though renderAllImpl has already tested it for null before
         // calling.
         Intrinsics.checkNotNullParameter(root, NativeBridge.decodeString(new byte[0], 115));
         return root.getValue();
      }
   }

   /**
    * Builds six lines, one per interval of AnalyticValue. Each line is formatted against the
    * cached timestamp from AppManager.
    */
   public static final class TimestampRenderer extends ValueRenderer {
      public TimestampRenderer() {
         super(NativeBridge.decodeString(new byte[0], 207));
      }

      /**
       * Line text starts with the tag, then the interval and a suffix. The interval value -1 is
       * shown as a decoded word instead of the number.
       */
      private static final String format(long interval, String tag, Long timestamp) {
         Intrinsics.checkNotNullParameter(tag, StringDecoder.decodeString(new byte[0], 29));
         String suffix = StringDecoder.decodeString(new byte[0], 7);
         // Only positive intervals compare against the timestamp. Here the timestamp must be
         // non-null, or checkNotNull throws. For example, with interval 60 and a timestamp 30
         // seconds old, 30 < 60 switches the suffix. At 90 seconds old the default suffix stays.
         // Zero or negative intervals keep the default without reading the clock.
         if (interval > 0L) {
            long currentTimeMillis = System.currentTimeMillis();
            Intrinsics.checkNotNull(timestamp, StringDecoder.decodeString(new byte[0], 53));
            // Age of the cached timestamp in seconds compared with the interval
            if (Math.abs(currentTimeMillis - timestamp.longValue()) / 1000L < interval) {
               suffix = NativeBridge.decodeString(new byte[0], 111);
            }
         }
         String intervalText = interval != -1L ? String.valueOf(interval)
               : StringDecoder.decodeString(new byte[0], 64);
         // The builder starts with the tag. ByteStringDecoder then appends decoded separators
         // together with intervalText and suffix, and the last call returns the finished string.
         StringBuilder builder = ByteStringDecoder.newBuilder(tag);
         ByteStringDecoder.appendDecoded(new byte[0], 241, builder, intervalText);
         return ByteStringDecoder.appendDecodedToString(new byte[0], 213, builder, suffix);
      }

      /**
       * Suspending helper that awaits AppManager's cached timestamp and maps it through format.
       * Label 0 starts the work and label 1 means the Single has delivered. Any other label is an
       * illegal state.
       */
      private final Object renderTimestamp(long interval, String tag, Continuation<? super String> continuation) {
         // Holds the resume label and the awaited result between the first call and the
         // resumption.
         final class TimestampContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public TimestampContinuation(Continuation completion) {
               super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
               this.result = result;
               // Setting the sign bit marks the continuation as resuming, so the reuse check below
               // knows to keep this state object instead of wrapping it.
               label |= 0x80000000;
               // Arguments are 0L and null because the resumed path (label 1) only returns the
               // awaited result and never reads interval or tag.
               return ItemListFragment.TimestampRenderer.accessRenderTimestamp(ItemListFragment.TimestampRenderer.this, 0L, null, this);
            }
         }
         TimestampContinuation state;
         reuse: {
            // A caller continuation of this class with the sign bit set is a resumption. Clearing
            // the bit restores the real label.
            if ((Object) continuation instanceof TimestampContinuation) {
               state = (TimestampContinuation) (Object) continuation;
               int currentLabel = state.label;
               if ((currentLabel & 0x80000000) != 0) {
                  state.label = currentLabel - Integer.MIN_VALUE;
                  break reuse;
               }
            }
            // Fresh call: wraps the caller's continuation so the awaited value is delivered back
            // into this method.
            state = new TimestampContinuation(continuation);
         }
         Object result = state.result;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int label = state.label;
         if (label != 0) {
            if (label != 1) {
               throw new IllegalStateException(NativeBridge.decodeString(new byte[0], 99));
            }
            // Rethrows a failure from the Single once the method resumes.
            ResultKt.throwOnFailure(result);
         } else {
            ResultKt.throwOnFailure(result);
            // The lambda captures interval and tag. The Single's Long value becomes the timestamp
            // that format checks.
            Single single = AppManager.Companion.getCacheTimestamp()
                  .map(timestamp -> format(interval, tag, timestamp));
            Intrinsics.checkNotNull(single, StringDecoder.decodeString(new byte[0], 171));
            // The label is advanced before await so that, if await suspends, the resumption lands
            // in the label 1 branch.
            state.label = 1;
            result = kotlinx.coroutines.rx3.RxAwaitKt.await(single, state);
            // When await suspends, the marker goes to the caller. The value arrives later through
            // invokeSuspend.
            if (result == suspended) {
               return suspended;
            }
         }
         // A null formatted line is rejected here, which keeps the String casts in render from
         // producing null lines.
         Intrinsics.checkNotNull(result, NativeBridge.decodeString(new byte[0], 55));
         return result;
      }

      /**
       * Static bridge used by the inner continuation, which calls it with the enclosing renderer.
       */
      public static final Object accessRenderTimestamp(ItemListFragment.TimestampRenderer renderer, long interval, String tag, Continuation continuation) {
         return renderer.renderTimestamp(interval, tag, continuation);
      }

      // Suspend state machine: each step formats one interval and resumes at the step stored in label
      @Override
      public Object render(AnalyticNode root, AnalyticValue value, Continuation<? super CharSequence> continuation) {
         // L$0 through L$5 keep the renderer, the value and the lines finished so far across
         // suspensions. The slot layout changes for step 6.
         final class RenderContinuation extends ContinuationImpl {
            public Object L$4;
            public int label;
            public Object L$3;
            public Object L$2;
            public Object L$0;
            public Object L$1;
            public Object L$5;
            public Object result;

            public RenderContinuation(Continuation completion) {
               super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
               this.result = result;
               label |= 0x80000000;
               // Resumption passes nulls because the saved slots supply the renderer, the value
               // and the earlier lines.
               return ItemListFragment.TimestampRenderer.this.render(null, null, this);
            }
         }
         RenderContinuation state;
         reuse: {
            if ((Object) continuation instanceof RenderContinuation) {
               state = (RenderContinuation) (Object) continuation;
               int currentLabel = state.label;
               if ((currentLabel & 0x80000000) != 0) {
                  state.label = currentLabel - Integer.MIN_VALUE;
                  break reuse;
               }
            }
            state = new RenderContinuation(continuation);
         }
         Object result = state.result;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // Declared outside the labelled blocks so every resume path can fill them before breaking
         // to the code that continues from that step.
         String fifthLine;
         String fourthLine;
         String thirdLine;
         String secondLine;
         String firstLine;
         // The nested blocks line up with the steps. Breaking out of afterSecond lands on the code
         // that takes the second line, and the same holds for afterThird through afterSixth.
         afterSixth: {
            AnalyticValue currentValue;
            ItemListFragment.TimestampRenderer renderer;
            afterFifth: {
               afterFourth: {
                  afterThird: {
                     afterSecond: {
                        // The label names the renderTimestamp call that just returned. Cases 0 and
                        // 1 both fall out of the switch to handle the first line. Cases 2 through
                        // 6 restore their slots and break to the matching step.
                        switch (state.label) {
                           case 0:
                              {
                                 ResultKt.throwOnFailure(result);
                                 // Step 0 computes the first line. The renderer and value go into
                                 // slots first because the call may suspend.
                                 long firstInterval = value.getFirstInterval();
                                 String tag = StringDecoder.decodeString(new byte[0], 157);
                                 state.L$0 = this;
                                 state.L$1 = value;
                                 state.label = 1;
                                 result = renderTimestamp(firstInterval, tag, state);
                                 if (result == suspended) {
                                    return suspended;
                                 }
                                 renderer = this;
                                 break;
                              }
                           case 1:
                              value = (AnalyticValue) state.L$1;
                              renderer = (ItemListFragment.TimestampRenderer) state.L$0;
                              ResultKt.throwOnFailure(result);
                              break;
                           case 2:
                              firstLine = (String) state.L$2;
                              currentValue = (AnalyticValue) state.L$1;
                              renderer = (ItemListFragment.TimestampRenderer) state.L$0;
                              ResultKt.throwOnFailure(result);
                              break afterSecond;
                           case 3:
                              secondLine = (String) state.L$3;
                              firstLine = (String) state.L$2;
                              currentValue = (AnalyticValue) state.L$1;
                              renderer = (ItemListFragment.TimestampRenderer) state.L$0;
                              ResultKt.throwOnFailure(result);
                              break afterThird;
                           case 4:
                              thirdLine = (String) state.L$4;
                              secondLine = (String) state.L$3;
                              firstLine = (String) state.L$2;
                              currentValue = (AnalyticValue) state.L$1;
                              renderer = (ItemListFragment.TimestampRenderer) state.L$0;
                              ResultKt.throwOnFailure(result);
                              break afterFourth;
                           case 5:
                              fourthLine = (String) state.L$5;
                              thirdLine = (String) state.L$4;
                              secondLine = (String) state.L$3;
                              firstLine = (String) state.L$2;
                              currentValue = (AnalyticValue) state.L$1;
                              renderer = (ItemListFragment.TimestampRenderer) state.L$0;
                              ResultKt.throwOnFailure(result);
                              break afterFifth;
                           case 6:
                              // After the fifth line only the five strings are kept, in L$0 to
                              // L$4, since the last step needs nothing else.
                              fifthLine = (String) state.L$4;
                              fourthLine = (String) state.L$3;
                              thirdLine = (String) state.L$2;
                              secondLine = (String) state.L$1;
                              firstLine = (String) state.L$0;
                              ResultKt.throwOnFailure(result);
                              break afterSixth;
                           default:
                              throw new IllegalStateException(NativeBridge.decodeString(new byte[0], 81));
                        }
                        // From here on, every step appends one more saved slot before the next
                        // call. If the order of these slot writes changes, the restore code in the
                        // switch cases has to change with it.
                        firstLine = (String) result;
                        long secondInterval = value.getSecondInterval();
                        String tag = NativeBridge.decodeString(new byte[0], 59);
                        state.L$0 = renderer;
                        state.L$1 = value;
                        state.L$2 = firstLine;
                        state.label = 2;
                        result = renderer.renderTimestamp(secondInterval, tag, state);
                        if (result == suspended) {
                           return suspended;
                        }
                        currentValue = value;
                     }
                     secondLine = (String) result;
                     long thirdInterval = currentValue.getThirdInterval();
                     String tag = StringDecoder.decodeString(new byte[0], 112);
                     state.L$0 = renderer;
                     state.L$1 = currentValue;
                     state.L$2 = firstLine;
                     state.L$3 = secondLine;
                     state.label = 3;
                     result = renderer.renderTimestamp(thirdInterval, tag, state);
                     if (result == suspended) {
                        return suspended;
                     }
                  }
                  thirdLine = (String) result;
                  long fourthInterval = currentValue.getFourthInterval();
                  String tag = NativeBridge.decodeString(new byte[0], 154);
                  state.L$0 = renderer;
                  state.L$1 = currentValue;
                  state.L$2 = firstLine;
                  state.L$3 = secondLine;
                  state.L$4 = thirdLine;
                  state.label = 4;
                  result = renderer.renderTimestamp(fourthInterval, tag, state);
                  if (result == suspended) {
                     return suspended;
                  }
               }
               fourthLine = (String) result;
               long fifthInterval = currentValue.getFifthInterval();
               String tag = StringDecoder.decodeString(new byte[0], 204);
               state.L$0 = renderer;
               state.L$1 = currentValue;
               state.L$2 = firstLine;
               state.L$3 = secondLine;
               state.L$4 = thirdLine;
               state.L$5 = fourthLine;
               state.label = 5;
               result = renderer.renderTimestamp(fifthInterval, tag, state);
               if (result == suspended) {
                  return suspended;
               }
            }
            fifthLine = (String) result;
            long sixthInterval = currentValue.getSixthInterval();
            String tag = StringDecoder.decodeString(new byte[0], 35);
            // The renderer and value are left out of the last save. L$5 is cleared so it no longer
            // holds the fourth line.
            state.L$0 = firstLine;
            state.L$1 = secondLine;
            state.L$2 = thirdLine;
            state.L$3 = fourthLine;
            state.L$4 = fifthLine;
            state.L$5 = null;
            state.label = 6;
            result = renderer.renderTimestamp(sixthInterval, tag, state);
            if (result == suspended) {
               return suspended;
            }
         }
         String sixthLine = (String) result;
         // The six lines are joined through ByteStringDecoder, which appends a decoded separator
         // before each later line and returns the final string.
         StringBuilder builder = ByteStringDecoder.newBuilder(firstLine);
         ByteStringDecoder.appendDecoded(new byte[0], 54, builder, secondLine);
         ByteStringDecoder.appendDecodedValue(new byte[0], 197, builder, thirdLine);
         ByteStringDecoder.appendDecodedValue(new byte[0], 208, builder, fourthLine);
         ByteStringDecoder.appendDecodedValue(new byte[0], 28, builder, fifthLine);
         return ByteStringDecoder.appendDecodedToString(new byte[0], 192, builder, sixthLine);
      }
   }

   /**
    * Shows the instance configs, the current instance counter and the instance limit from the
    * AnalyticValue.
    */
   public static final class InstanceRenderer extends ValueRenderer {
      public InstanceRenderer() {
         super(StringDecoder.decodeString(new byte[0], 48));
      }

      @Override
      public Object render(AnalyticNode root, AnalyticValue value, Continuation<? super CharSequence> continuation) {
         // L$0 keeps the value and I$0 keeps the limit while the counter Single is awaited.
         final class RenderContinuation extends ContinuationImpl {
            public int label;
            public Object result;
            public Object L$0;
            public int I$0;

            public RenderContinuation(Continuation completion) {
               super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
               this.result = result;
               label |= 0x80000000;
               // Resumes with null arguments because the value and limit come back from the saved
               // slots.
               return InstanceRenderer.this.render(null, null, this);
            }
         }
         RenderContinuation state;
         reuse: {
            if ((Object) continuation instanceof RenderContinuation) {
               state = (RenderContinuation) (Object) continuation;
               int currentLabel = state.label;
               if ((currentLabel & 0x80000000) != 0) {
                  state.label = currentLabel - Integer.MIN_VALUE;
                  break reuse;
               }
            }
            state = new RenderContinuation(continuation);
         }
         Object result = state.result;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int label = state.label;
         // Stays null, so a null config list leaves configText null, and string concatenation then
         // writes "null".
         String emptyText = null;
         int limit;
         if (label != 0) {
            if (label != 1) {
               throw new IllegalStateException(StringDecoder.decodeString(new byte[0], 51));
            }
            limit = state.I$0;
            AnalyticValue savedValue = (AnalyticValue) state.L$0;
            ResultKt.throwOnFailure(result);
            value = savedValue;
         } else {
            ResultKt.throwOnFailure(result);
            // The limit is read before the await and saved, so the text uses the limit as it was
            // when the row started rendering.
            limit = value.getInstanceLimit();
            // Counts the entry stored under the instance key in the default CounterStore. The rest
            // of the method waits for that Single.
            Single single = CounterStore.Counter.count$default(CounterStore.Companion.getDefault(),
                  CounterKeys.Companion.getInstanceKey(), 0, 2, null);
            state.L$0 = value;
            state.I$0 = limit;
            state.label = 1;
            result = kotlinx.coroutines.rx3.RxAwaitKt.await(single, state);
            if (result == suspended) {
               return suspended;
            }
         }
         // Resumed or immediate, the awaited result is the counter as an Integer.
         Integer count = (Integer) result;
         List<AnalyticValue.AdConfig> configs = value.getInstanceConfigs();
         String configText = configs != null ? ItemListFragment.Companion.accessFormatList(ItemListFragment.companion, configs) : emptyText;
         // Ends with the count followed by the limit in parentheses. For example, a count of 3 and
         // a limit of 5 end the text with "3(5)".
         return StringDecoder.decodeString(new byte[0], 79) + configText + NativeBridge.decodeString(new byte[0], 82)
               + count + "(" + limit + ")";
      }
   }

   /**
    * Shows the node's AnalyticGroup through its toString, followed by its group id in square
    * brackets.
    */
   public static final class BracketRenderer extends ItemListFragment.BaseRenderer<AnalyticGroup> {
      public BracketRenderer() {
         super(NativeBridge.decodeString(new byte[0], 61));
      }

      @Override
      public Object render(AnalyticNode root, AnalyticGroup group, Continuation<? super CharSequence> continuation) {
         // The group is concatenated through its toString, then a decoded separator and the id,
         // and then a closing bracket.
         return group + NativeBridge.decodeString(new byte[0], 228)
               + group.getGroupId() + "]";
      }

      @Override
      public AnalyticGroup loadValue(AnalyticNode root) {
         Intrinsics.checkNotNullParameter(root, StringDecoder.decodeString(new byte[0], 91));
         return root.getGroup();
      }
   }

   /**
    * Lists the types of the four AnalyticProperties entries and closes the text with a brace.
    */
   public static final class PropertyRenderer extends ItemListFragment.BaseRenderer<AnalyticProperties> {
      public PropertyRenderer() {
         super(StringDecoder.decodeString(new byte[0], 144));
      }

      @Override
      public Object render(AnalyticNode root, AnalyticProperties properties, Continuation<? super CharSequence> continuation) {
         StringBuilder builder = new StringBuilder().append(NativeBridge.decodeString(new byte[0], 249));
         AnalyticProperties.Property first = properties.getFirstProperty();
         // A missing property appends through append(Object) with null, which writes "null" in its
         // place.
         StringBuilder firstBuilder = builder.append(first == null ? (Object) null : (Object) first.getType())
               .append(StringDecoder.decodeString(new byte[0], 134));
         AnalyticProperties.Property second = properties.getSecondProperty();
         StringBuilder secondBuilder = firstBuilder.append(second == null ? (Object) null : (Object) second.getType())
               .append(NativeBridge.decodeString(new byte[0], 238));
         AnalyticProperties.Property third = properties.getThirdProperty();
         StringBuilder thirdBuilder = secondBuilder.append(third == null ? (Object) null : (Object) third.getType())
               .append(NativeBridge.decodeString(new byte[0], 18));
         AnalyticProperties.Property fourth = properties.getFourthProperty();
         // The fourth type is followed by the closing brace. Decoded separators sit between the
         // four types.
         return thirdBuilder.append(fourth != null ? (Object) fourth.getType() : (Object) null).append('}').toString();
      }

      @Override
      public AnalyticProperties loadValue(AnalyticNode root) {
         Intrinsics.checkNotNullParameter(root, NativeBridge.decodeString(new byte[0], 77));
         return root.getProperties();
      }
   }

   /**
    * Shows how many AnalyticTree nodes the tree holds. A null node list counts as 0.
    */
   public static final class SizeRenderer extends ItemListFragment.BaseRenderer<AnalyticTree> {
      public SizeRenderer() {
         super(NativeBridge.decodeString(new byte[0], 157));
      }

      @Override
      public Object render(AnalyticNode root, AnalyticTree tree, Continuation<? super CharSequence> continuation) {
         List<AnalyticTreeNode> nodes = tree.getNodes();
         int size;
         if (nodes == null) {
            size = 0;
         } else {
            int count = nodes.size();
            // The count is boxed and unboxed again, so the value stays the plain list size.
            size = new Integer(count);
         }
         // The decoded prefix is joined with the size. For a tree of three nodes, the prefix is
         // followed by "3".
         return Intrinsics.stringPlus(NativeBridge.decodeString(new byte[0], 140), new Integer(size));
      }

      @Override
      public AnalyticTree loadValue(AnalyticNode root) {
         Intrinsics.checkNotNullParameter(root, StringDecoder.decodeString(new byte[0], 57));
         return root.getTree();
      }
   }

   /**
    * Shows the result name, the result configs, the result counter and the result limit.
    */
   public static final class ResultRenderer extends ValueRenderer {
      public ResultRenderer() {
         super(StringDecoder.decodeString(new byte[0], 207));
      }

      @Override
      public Object render(AnalyticNode root, AnalyticValue value, Continuation<? super CharSequence> continuation) {
         // L$0 keeps the value and L$1 keeps the formatted config text while the counter Single is
         // awaited.
         final class RenderContinuation extends ContinuationImpl {
            public int label;
            public Object result;
            public Object L$0;
            public Object L$1;

            public RenderContinuation(Continuation completion) {
               super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
               this.result = result;
               label |= 0x80000000;
               return ResultRenderer.this.render(null, null, this);
            }
         }
         RenderContinuation state;
         reuse: {
            if ((Object) continuation instanceof RenderContinuation) {
               state = (RenderContinuation) (Object) continuation;
               int currentLabel = state.label;
               if ((currentLabel & 0x80000000) != 0) {
                  state.label = currentLabel - Integer.MIN_VALUE;
                  break reuse;
               }
            }
            state = new RenderContinuation(continuation);
         }
         Object result = state.result;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int label = state.label;
         String configText;
         if (label != 0) {
            if (label != 1) {
               throw new IllegalStateException(StringDecoder.decodeString(new byte[0], 135));
            }
            configText = (String) state.L$1;
            AnalyticValue savedValue = (AnalyticValue) state.L$0;
            ResultKt.throwOnFailure(result);
            value = savedValue;
         } else {
            ResultKt.throwOnFailure(result);
            // The config text is formatted before the await and saved, so the resumed path does
            // not format it again.
            List<AnalyticValue.AdConfig> configs = value.getResultConfigs();
            if (configs == null) {
               configText = null;
            } else {
               configText = ItemListFragment.Companion.accessFormatList(ItemListFragment.companion, configs);
            }
            // Awaits the counter for the result key from the default CounterStore.
            Single single = CounterStore.Counter.count$default(CounterStore.Companion.getDefault(),
                  CounterKeys.Companion.getResultKey(), 0, 2, null);
            state.L$0 = value;
            state.L$1 = configText;
            state.label = 1;
            result = kotlinx.coroutines.rx3.RxAwaitKt.await(single, state);
            if (result == suspended) {
               return suspended;
            }
         }
         Integer count = (Integer) result;
         // The limit is read after resuming, from the restored value.
         int limit = value.getResultLimit();
         StringBuilder builder = new StringBuilder().append(NativeBridge.decodeString(new byte[0], 182))
               .append(value.getResultName())
               .append(NativeBridge.decodeString(new byte[0], 254)).append((Object) configText)
               .append(NativeBridge.decodeString(new byte[0], 35))
               .append(count).append('(').append(limit);
         // finishDecoded completes the builder, which already ends in "(" followed by the limit,
         // and returns the string.
         return ByteStringDecoder.finishDecoded(new byte[0], 166, builder);
      }
   }

   /**
    * Shows the node's AnalyticSnapshot through its toString, inside braces.
    */
   public static final class BracesRenderer extends ItemListFragment.BaseRenderer<AnalyticSnapshot> {
      public BracesRenderer() {
         super(StringDecoder.decodeString(new byte[0], 56));
      }

      @Override
      public Object render(AnalyticNode root, AnalyticSnapshot snapshot, Continuation<? super CharSequence> continuation) {
         return "{" + snapshot + "}";
      }

      @Override
      public AnalyticSnapshot loadValue(AnalyticNode root) {
         Intrinsics.checkNotNullParameter(root, StringDecoder.decodeString(new byte[0], 103));
         return root.getSnapshot();
      }
   }

   /**
    * Non-suspending row that combines the primary and secondary names with the name detail.
    */
   public static final class NameRenderer extends ValueRenderer {
      public NameRenderer() {
         super(NativeBridge.decodeString(new byte[0], 64));
      }

      @Override
      public Object render(AnalyticNode root, AnalyticValue value, Continuation<? super CharSequence> continuation) {
         String primaryName = value.getPrimaryName();
         String secondaryName = value.getSecondaryName();
         StringBuilder builder = new StringBuilder();
         // ByteStringDecoder adds decoded labels together with the two names. The detail is then
         // appended after another decoded separator.
         ByteStringDecoder.appendDecoded(new byte[0], 147, builder, primaryName);
         ByteStringDecoder.appendDecodedValue(new byte[0], 158, builder, secondaryName);
         return builder.append(StringDecoder.decodeString(new byte[0], 246)).append(value.getNameDetail()).toString();
      }
   }

   /**
    * Shows the detail id, title, configs, detail counter and limit, primary name, description and
    * secondary name.
    */
   public static final class DetailRenderer extends ValueRenderer {
      public DetailRenderer() {
         super(NativeBridge.decodeString(new byte[0], 36));
      }

      @Override
      public Object render(AnalyticNode root, AnalyticValue value, Continuation<? super CharSequence> continuation) {
         // L$0 keeps the value and I$0 keeps the limit across the await on the detail counter.
         final class RenderContinuation extends ContinuationImpl {
            public int label;
            public Object result;
            public Object L$0;
            public int I$0;

            public RenderContinuation(Continuation completion) {
               super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
               this.result = result;
               label |= 0x80000000;
               return ItemListFragment.DetailRenderer.this.render(null, null, this);
            }
         }
         RenderContinuation state;
         reuse: {
            if ((Object) continuation instanceof RenderContinuation) {
               state = (RenderContinuation) (Object) continuation;
               int currentLabel = state.label;
               if ((currentLabel & 0x80000000) != 0) {
                  state.label = currentLabel - Integer.MIN_VALUE;
                  break reuse;
               }
            }
            state = new RenderContinuation(continuation);
         }
         Object result = state.result;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int label = state.label;
         String emptyText = null;
         int limit;
         if (label != 0) {
            if (label != 1) {
               throw new IllegalStateException(NativeBridge.decodeString(new byte[0], 106));
            }
            limit = state.I$0;
            AnalyticValue savedValue = (AnalyticValue) state.L$0;
            ResultKt.throwOnFailure(result);
            value = savedValue;
         } else {
            ResultKt.throwOnFailure(result);
            // As in InstanceRenderer, the limit is saved before the await and restored on resume.
            limit = value.getDetailLimit();
            Single single = CounterStore.Counter.count$default(CounterStore.Companion.getDefault(),
                  CounterKeys.Companion.getDetailKey(), 0, 2, null);
            state.L$0 = value;
            state.I$0 = limit;
            state.label = 1;
            result = kotlinx.coroutines.rx3.RxAwaitKt.await(single, state);
            if (result == suspended) {
               return suspended;
            }
         }
         Integer count = (Integer) result;
         String title = value.getDetailTitle();
         String primaryName = value.getPrimaryName();
         String secondaryName = value.getSecondaryName();
         String description = value.getDetailDescription();
         List<AnalyticValue.AdConfig> configs = value.getDetailConfigs();
         // Null configs give a null configText, which StringBuilder writes as "null".
         String configText = configs != null ? ItemListFragment.Companion.accessFormatList(ItemListFragment.companion, configs) : emptyText;
         StringBuilder builder = new StringBuilder();
         builder.append(StringDecoder.decodeString(new byte[0], 241));
         builder.append(value.getDetailId());
         ByteStringDecoder.appendDecoded(new byte[0], 193, builder, title);
         builder.append(NativeBridge.decodeString(new byte[0], 178));
         builder.append((Object) configText);
         builder.append(StringDecoder.decodeString(new byte[0], 61));
         // Count and limit appear as count followed by "(" and the limit. Any closing text comes
         // from the decoded pieces that follow.
         builder.append(count);
         builder.append('(');
         builder.append(limit);
         ByteStringDecoder.appendDecoded(new byte[0], 182, builder, primaryName);
         ByteStringDecoder.appendDecodedValue(new byte[0], 54, builder, description);
         // The secondary name goes in last, and this call returns the built string.
         return ByteStringDecoder.appendDecodedToString(new byte[0], 182, builder, secondaryName);
      }
   }

   /**
    * Raw base type: the Object overload of render casts to List and calls the typed overload, so
    * loadValue's List<AnalyticEvent> reaches it.
    */
   public static final class GroupCountRenderer extends ItemListFragment.BaseRenderer {
      public GroupCountRenderer() {
         super(NativeBridge.decodeString(new byte[0], 147));
      }

      @Override
      public Object render(AnalyticNode root, Object value, Continuation continuation) {
         // The unchecked cast relies on loadValue returning List<AnalyticEvent>.
         return render(root, (List) value, continuation);
      }

      public Object render(AnalyticNode root, List<AnalyticEvent> events, Continuation<? super CharSequence> continuation) {
         // A null or empty event list returns a decoded placeholder before any counting.
         if ((events != null && !events.isEmpty() ? 0 : 1) != 0) {
            return StringDecoder.decodeString(new byte[0], 191);
         }
         // Number of events per group
         ArrayMap counts = new ArrayMap<>(4);
         // Counts events by group name. Events in groups A, B, A give A=2 and B=1.
         for (AnalyticEvent event : events) {
            Integer count = (Integer) counts.get(event.getGroupName());
            if (count == null) {
               count = new Integer(0);
            }
            String groupName = event.getGroupName();
            int next = count.intValue() + 1;
            // Writes the incremented count back, so a repeated group name keeps a single entry.
            counts.put(groupName, new Integer(next));
         }
         StringBuilder builder = new StringBuilder();
         // Entries come out in ArrayMap's internal order, which is not the order in which the
         // events arrived.
         for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            // A separator goes before every entry except the first.
            if ((builder.length() > 0 ? 1 : 0) != 0) {
               builder.append(StringDecoder.decodeString(new byte[0], 2));
            }
            builder.append((String) entry.getKey());
            builder.append(StringDecoder.decodeString(new byte[0], 52));
            Object countValue = entry.getValue();
            Intrinsics.checkNotNull(countValue, NativeBridge.decodeString(new byte[0], 29));
            builder.append(((Number) countValue).intValue());
         }
         // The total number of events comes first, then the per-group text, closed by a brace. For
         // the A, B, A example the total is 3.
         return NativeBridge.decodeString(new byte[0], 69) + events.size()
               + StringDecoder.decodeString(new byte[0], 124) + builder + "}";
      }

      @Override
      public List<AnalyticEvent> loadValue(AnalyticNode root) {
         Intrinsics.checkNotNullParameter(root, NativeBridge.decodeString(new byte[0], 94));
         // Takes the node's event list. renderAllImpl has already turned a null list into a
         // placeholder.
         return root.getEvents();
      }
   }

   /**
    * Shows the status name, code, configs and text, followed by the total and the counter for the
    * status keys.
    */
   public static final class StatusRenderer extends ValueRenderer {
      public StatusRenderer() {
         super(NativeBridge.decodeString(new byte[0], 69));
      }

      @Override
      public Object render(AnalyticNode root, AnalyticValue value, Continuation<? super CharSequence> continuation) {
         // L$0 to L$2 keep the value, config text and status text. L$3 adds the first count before
         // the second await.
         final class RenderContinuation extends ContinuationImpl {
            public Object result;
            public Object L$3;
            public Object L$2;
            public Object L$0;
            public Object L$1;
            public int label;

            public RenderContinuation(Continuation completion) {
               super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
               this.result = result;
               label |= 0x80000000;
               return ItemListFragment.StatusRenderer.this.render(null, null, this);
            }
         }
         RenderContinuation state;
         reuse: {
            if ((Object) continuation instanceof RenderContinuation) {
               state = (RenderContinuation) (Object) continuation;
               int currentLabel = state.label;
               if ((currentLabel & 0x80000000) != 0) {
                  state.label = currentLabel - Integer.MIN_VALUE;
                  break reuse;
               }
            }
            state = new RenderContinuation(continuation);
         }
         Object result = state.result;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int label = state.label;
         Integer firstCount;
         String statusText;
         String configText;
         AnalyticValue currentValue;
         afterSecond: {
            // Label 2 restores all four slots and skips ahead. Label 1 restores three slots and
            // goes on to the second await. Any other nonzero label is an illegal state.
            if (label != 0) {
               if (label != 1) {
                  if (label != 2) {
                     throw new IllegalStateException(NativeBridge.decodeString(new byte[0], 74));
                  }
                  firstCount = (Integer) state.L$3;
                  statusText = (String) state.L$2;
                  configText = (String) state.L$1;
                  currentValue = (AnalyticValue) state.L$0;
                  ResultKt.throwOnFailure(result);
                  break afterSecond;
               }
               statusText = (String) state.L$2;
               configText = (String) state.L$1;
               AnalyticValue savedValue = (AnalyticValue) state.L$0;
               ResultKt.throwOnFailure(result);
               value = savedValue;
            } else {
               ResultKt.throwOnFailure(result);
               List<AnalyticValue.AdConfig> configs = value.getStatusConfigs();
               if (configs == null) {
                  configText = null;
               } else {
                  configText = ItemListFragment.Companion.accessFormatList(ItemListFragment.companion, configs);
               }
               statusText = value.getStatusText();
               // First await: the status counter from the default CounterStore.
               Single single = CounterStore.Counter.count$default(CounterStore.Companion.getDefault(),
                     CounterKeys.Companion.getStatusKey(), 0, 2, null);
               state.L$0 = value;
               state.L$1 = configText;
               state.L$2 = statusText;
               state.label = 1;
               result = kotlinx.coroutines.rx3.RxAwaitKt.await(single, state);
               if (result == suspended) {
                  return suspended;
               }
            }
            // The first count is saved in L$3 so it survives the second suspension.
            firstCount = (Integer) result;
            // Second await: getTotal on the status total key, with 0 as its second argument.
            Single single = CounterStore.Companion.getDefault()
                  .getTotal(CounterKeys.Companion.getStatusTotalKey(), 0);
            state.L$0 = value;
            state.L$1 = configText;
            state.L$2 = statusText;
            state.L$3 = firstCount;
            state.label = 2;
            result = kotlinx.coroutines.rx3.RxAwaitKt.await(single, state);
            if (result == suspended) {
               return suspended;
            }
            currentValue = value;
         }
         // The second awaited value is shown before the first one in the final text.
         Integer secondCount = (Integer) result;
         StringBuilder builder = new StringBuilder();
         builder.append(StringDecoder.decodeString(new byte[0], 200));
         builder.append(currentValue.getStatusName());
         builder.append(NativeBridge.decodeString(new byte[0], 99));
         builder.append(currentValue.getStatusCode());
         builder.append(StringDecoder.decodeString(new byte[0], 139));
         builder.append((Object) configText);
         ByteStringDecoder.appendDecoded(new byte[0], 180, builder, statusText);
         StringBuilder fullBuilder = builder.append(StringDecoder.decodeString(new byte[0], 191)).append(secondCount)
               .append(NativeBridge.decodeString(new byte[0], 245)).append(firstCount);
         // closeDecoded appends the last decoded piece and returns the string.
         return ByteStringDecoder.closeDecoded(new byte[0], 157, fullBuilder);
      }
   }

   /**
    * Shows the label name, the label configs and the label counter.
    */
   public static final class LabelRenderer extends ValueRenderer {
      public LabelRenderer() {
         super(NativeBridge.decodeString(new byte[0], 89));
      }

      @Override
      public Object render(AnalyticNode root, AnalyticValue value, Continuation<? super CharSequence> continuation) {
         // L$0 keeps the value and L$1 keeps the config text across the await on the label
         // counter.
         final class RenderContinuation extends ContinuationImpl {
            public int label;
            public Object result;
            public Object L$0;
            public Object L$1;

            public RenderContinuation(Continuation completion) {
               super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
               this.result = result;
               label |= 0x80000000;
               return ItemListFragment.LabelRenderer.this.render(null, null, this);
            }
         }
         RenderContinuation state;
         reuse: {
            if ((Object) continuation instanceof RenderContinuation) {
               state = (RenderContinuation) (Object) continuation;
               int currentLabel = state.label;
               if ((currentLabel & 0x80000000) != 0) {
                  state.label = currentLabel - Integer.MIN_VALUE;
                  break reuse;
               }
            }
            state = new RenderContinuation(continuation);
         }
         Object result = state.result;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int label = state.label;
         String configText;
         if (label != 0) {
            if (label != 1) {
               throw new IllegalStateException(StringDecoder.decodeString(new byte[0], 109));
            }
            configText = (String) state.L$1;
            AnalyticValue savedValue = (AnalyticValue) state.L$0;
            ResultKt.throwOnFailure(result);
            value = savedValue;
         } else {
            ResultKt.throwOnFailure(result);
            List<AnalyticValue.AdConfig> configs = value.getLabelConfigs();
            if (configs == null) {
               configText = null;
            } else {
               configText = ItemListFragment.Companion.accessFormatList(ItemListFragment.companion, configs);
            }
            // Awaits the counter stored under the label key.
            Single single = CounterStore.Counter.count$default(CounterStore.Companion.getDefault(),
                  CounterKeys.Companion.getLabelKey(), 0, 2, null);
            state.L$0 = value;
            state.L$1 = configText;
            state.label = 1;
            result = kotlinx.coroutines.rx3.RxAwaitKt.await(single, state);
            if (result == suspended) {
               return suspended;
            }
         }
         Integer count = (Integer) result;
         StringBuilder builder = new StringBuilder()
               .append(StringDecoder.decodeString(new byte[0], 17)).append(value.getLabelName())
               .append(NativeBridge.decodeString(new byte[0], 186)).append((Object) configText)
               .append(NativeBridge.decodeString(new byte[0], 107)).append(count);
         // The count is the last value appended before finishDecoded completes the text.
         return ByteStringDecoder.finishDecoded(new byte[0], 214, builder);
      }
   }

   /**
    * Non-suspending row with the item name and the formatted item configs, closed by a brace.
    */
   public static final class ItemsRenderer extends ValueRenderer {
      public ItemsRenderer() {
         super(NativeBridge.decodeString(new byte[0], 76));
      }

      @Override
      public Object render(AnalyticNode root, AnalyticValue value, Continuation<? super CharSequence> continuation) {
         List<AnalyticValue.AdConfig> configs = value.getItemConfigs();
         // Null configs leave configText null, which concatenation writes as "null".
         String configText = configs == null ? null : ItemListFragment.Companion.accessFormatList(ItemListFragment.companion, configs);
         return NativeBridge.decodeString(new byte[0], 123) + value.getItemName()
               + StringDecoder.decodeString(new byte[0], 57) + configText + "}";
      }
   }

   /**
    * Shows the title and labels from the node's LabelHolder. It reads root instead of the
    * AnalyticValue it receives.
    */
   public static final class LabelListRenderer extends ValueRenderer {
      public LabelListRenderer() {
         super(StringDecoder.decodeString(new byte[0], 91));
      }

      @Override
      public Object render(AnalyticNode root, AnalyticValue value, Continuation<? super CharSequence> continuation) {
         // The holder comes straight from root, so it can be null even when the value is present.
         LabelHolder holder = root.getLabelHolder();
         String emptyText = null;
         String labelText;
         List<String> labels;
         // Labels are joined only when both the holder and its label list exist. Otherwise
         // labelText stays null.
         if (holder != null && (labels = holder.getLabels()) != null) {
            // Joined with ", " and no truncation, since the limit is -1. The render$1 transform is
            // applied to every label.
            labelText = kotlin.collections.CollectionsKt.joinToString(labels, ", ", "", "", -1, "...",
                  ItemListFragment$LabelListRenderer$render$1.INSTANCE);
         } else {
            labelText = null;
         }
         // A null holder writes "null" for the title, a missing label list writes "null" for the
         // labels, and the text ends with a closing bracket.
         return new StringBuilder()
               .append(StringDecoder.decodeString(new byte[0], 18)).append(holder != null ? (Object) holder.getTitle() : (Object) emptyText)
               .append(NativeBridge.decodeString(new byte[0], 49)).append((Object) labelText)
               .append(']').toString();
      }
   }
}
