/*
 * Builds a flag-provider page about partial charging. The constructor formats the partial charge
 * time once. getTaskGroup returns a group of two menu items, each wrapping a suspend step that
 * waits 700 ms and returns true. createTask builds the dialog option whose message embeds the
 * formatted time, colored only when a decoded color string is non-empty. The icon and badge
 * getters return fixed drawables.
 */
package app.banner.color;

import android.graphics.Color;

import app.battery.charge.ChargeMonitor;
import kotlin.ResultKt;
import app.dialog.option.CollectionEntry;
import app.dialog.option.DialogOption;
import app.dialog.option.MenuItem2;
import client.core.ui.screen.tools.flags.provider.FlagProvider;
import app.storage.files.SpanHelper;
import app.text.codec.strings.StringDecoder;
import app.text.format.util.ByteStringDecoder;
import com.vhu.x.NativeBridge;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FeaturePage extends FlagProvider {

    /**
     * Computed once at construction, so the dialog text shows the charge time from when the page
     * was created, not from when createTask runs.
     */
    private final String chargeTimeText;

    public FeaturePage() {
        chargeTimeText = ChargeMonitor.INSTANCE.formatDuration(ChargeMonitor.INSTANCE.getPartialChargeTime());
    }

    @Override
    public CollectionEntry getTaskGroup() {
        ArrayList arrayList = new ArrayList();

        // Suspend step: posts a status text to the host, then waits 700 ms and reports success.
        final class DelayedStep extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
            /**
             * Resume state: 0 before the status post and delay, 1 after resuming; other values are
             * rejected.
             */
            public int step;

            @Override
            public final Object invokeSuspend(Object obj) {
                Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = step;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 190));
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    // The status is posted only on first entry, so resuming after the delay does
                    // not show it twice.
                    FeaturePage.this.getHost()
                            .showStatus(StringDecoder.decode(new byte[]{}, 30));
                    step = 1;
                    if (kotlinx.coroutines.DelayKt.delay(700L, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }
                return Boolean.TRUE;
            }

            public DelayedStep(Continuation<? super DelayedStep> continuation) {
                super(1, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new DelayedStep((Continuation) continuation);
            }

            @Override
            public final Object invoke(Continuation<? super Boolean> continuation) {
                // invoke runs a new instance made by create, so every run of the menu item starts
                // again at step 0.
                return ((DelayedStep) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }

        // DelayedStep is an inner class because it calls getHost on this page, while DelayedTask
        // needs no page. Both are built with a null completion and receive their real continuation
        // through create when invoked.
        arrayList.add(new MenuItem2(NativeBridge.decodeString(new byte[]{}, 2), new DelayedStep(null)));
        arrayList.add(new MenuItem2(NativeBridge.decodeString(new byte[]{}, 85), new DelayedTask(null)));
        return new CollectionEntry(NativeBridge.decodeString(new byte[]{}, 96), "", arrayList);
    }

    @Override
    public DialogOption createTask() {
        DialogOption dialogOption = new DialogOption(
                4,
                NativeBridge.decodeString(new byte[]{}, 6),
                NativeBridge.decodeString(new byte[]{}, 5),
                "",
                NativeBridge.decodeString(new byte[]{}, 136),
                NativeBridge.decodeString(new byte[]{}, 87),
                StringDecoder.decode(new byte[]{}, 48).isEmpty() ? ByteStringDecoder.concat(new StringBuilder().append(StringDecoder.decode(new byte[]{}, 125)), chargeTimeText, '\u949f') : SpanHelper.INSTANCE.sizeAll(
                        ByteStringDecoder.concat(new StringBuilder()
                                .append(StringDecoder.decode(new byte[]{}, 125)), chargeTimeText, '\u949f'),
                        new String[]{Intrinsics.stringPlus(chargeTimeText, NativeBridge.decodeString(new byte[]{}, 59))},
                        Color.parseColor(StringDecoder.decode(new byte[]{}, 48))
                ),
                StringDecoder.decode(new byte[]{}, 219),
                "",
                false,
                512,
                null
        );
        dialogOption.setSelectedIndex(14);
        dialogOption.setTag(NativeBridge.decodeString(new byte[]{}, 244));
        return dialogOption;
    }

    /**
     * The icon and badge ids are constants, so they do not change with charge state.
     */
    @Override
    public int getIconRes() {
        return android.gosctsyd.atqctsapple.R.drawable.d83;
    }

    @Override
    public int getBadgeRes() {
        return android.gosctsyd.atqctsapple.R.drawable.if4;
    }
}
