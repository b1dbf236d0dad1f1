/*
 * Flag provider offering a task group of three timed steps. The first step calls
 * ProcessManager.killBackgroundApps and writes the outcome into the cached task's footer.
 * createTask builds the DialogOption, and getTaskGroup packs a local CleanupStep plus DelayedShow
 * and DelayedDismiss into MenuItem2 entries under one CollectionEntry. Each step is a suspend
 * lambda that waits 700 milliseconds and then yields true.
 */
package app.banner.color;

import android.gosctsyd.atqctsapple.R;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import app.crash.handler.ProcessManager;
import app.text.bytes.decoder.ByteStringDecoder;
import app.text.codec.core.strings.StringDecoder;
import app.dialog.option.CollectionEntry;
import app.dialog.option.DialogOption;
import app.dialog.option.MenuItem2;
import client.core.ui.screen.tools.flags.provider.FlagProvider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class WelcomeTour extends FlagProvider {

   @Override
   public int getBadgeRes() {
      return R.drawable.ia3;
   }

   @Override
   public int getIconRes() {
      return R.drawable.s8x;
   }

   @Override
   public DialogOption createTask() {
      DialogOption opt = new DialogOption(1, StringDecoder.decode(new byte[]{}, 5), NativeBridge.decodeString(new byte[]{}, 213), "", StringDecoder.decode(new byte[]{}, 147), NativeBridge.decodeString(new byte[]{}, 7), StringDecoder.decode(new byte[]{}, 144), StringDecoder.decode(new byte[]{}, 118), "", false, 512, null);
      opt.setSelectedIndex(2);
      opt.setTag(StringDecoder.decode(new byte[]{}, 132));
      return opt;
   }

   @Override
   public CollectionEntry getTaskGroup() {
      List<MenuItem2> tasks = new ArrayList<>();
      // Runs the cleanup, then writes its result into the task's footer.
      final class CleanupStep extends SuspendLambda
              implements Function1<Continuation<? super Boolean>, Object> {
         public int label;

         @Override
         public final Object invokeSuspend(Object result) {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
            case 0:
               ResultKt.throwOnFailure(result);
               ProcessManager pm = ProcessManager.INSTANCE;
               // The returned count n is fed into the footer through appendDecoded, ahead of the
               // other pieces.
               int n = pm.killBackgroundApps();
               // The footer is set on whatever getCachedTask returns, with no null check, so that
               // option must exist by the time the step runs. The step reaches it through its
               // enclosing WelcomeTour instance.
               DialogOption option = WelcomeTour.this.getCachedTask();
               StringBuilder builder = new StringBuilder();
               ByteStringDecoder.appendDecoded(new byte[]{}, 26, builder, n);
               // The footer joins the count text, a fixed piece, a random whole number from 15 to
               // 25 inclusive, and a closing piece. IntRange is closed at both ends, so both 15
               // and 25 can appear.
               option.setFooter(builder.append(NativeBridge.decodeString(new byte[]{}, 202))
                       .append(RangesKt.random(new IntRange(15, 25), Random.Default))
                       .append(StringDecoder.decode(new byte[]{}, 187)).toString());
               // The footer is written before the wait, so it is already set during the delay.
               // Label 1 makes the resumed call skip case 0, so the apps are not stopped twice and
               // the footer is not rewritten.
               this.label = 1;
               if (kotlinx.coroutines.DelayKt.delay(700L, this) == suspended) {
                  return suspended;
               }
               break;
            case 1:
               // Any failure the delay resumed with, such as cancellation, is rethrown instead of
               // yielding true.
               ResultKt.throwOnFailure(result);
               break;
            default:
               throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 228));
            }

            return Boolean.TRUE;
         }

         public CleanupStep(Continuation<? super CleanupStep> completion) {
            super(1, (Continuation) completion);
         }

         @Override
         public final Continuation<Unit> create(Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new CleanupStep((Continuation) completion);
         }

         @Override
         public final Object invoke(Continuation<? super Boolean> p1) {
            // Each invoke runs a fresh copy from case 0, so the cleanup and footer update repeat
            // on every call.
            return ((CleanupStep) (Object) create(p1)).invokeSuspend(Unit.INSTANCE);
         }
      }
      // Items keep this order: cleanup first, then DelayedShow, then DelayedDismiss. The null
      // completion given here is replaced through create whenever a step is invoked.
      tasks.add(new MenuItem2(NativeBridge.decodeString(new byte[]{}, 203), new CleanupStep(null)));
      tasks.add(new MenuItem2(NativeBridge.decodeString(new byte[]{}, 149), new DelayedShow(null)));
      tasks.add(new MenuItem2(NativeBridge.decodeString(new byte[]{}, 57), new DelayedDismiss(null)));
      return new CollectionEntry(StringDecoder.decode(new byte[]{}, 185), "", tasks);
   }
}
