/*
 * Feature provider that exposes a dialog option plus a group of three menu entries, each paired
 * with a suspend task. getTaskGroup rebuilds the list and its task instances on every call. One
 * entry runs a local task that calls ProcessManager.killBackgroundApps, writes the int it returns
 * into the cached option's footer and then waits 700 milliseconds. The other two entries only wait
 * and return TRUE.
 */
package app.banner.color;

import android.toolbox.helper.R;

import com.guard.x.NativeBridge;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import app.crash.handler.ProcessManager;
import app.text.builder.bootstrap.ByteStringDecoder;
import app.text.codec.strings.core.StringDecoder;
import app.dialog.option.CollectionEntry;
import app.dialog.option.DialogOption;
import app.dialog.option.MenuItem2;
import client.core.ui.screen.tools.flags.provider.FlagProvider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class SettingsFeature extends FlagProvider {

    @Override
    public CollectionEntry getTaskGroup() {
        // A new list and new task objects are created per call; nothing is shared between groups
        // returned by separate calls.
        List<MenuItem2> optionItems = new ArrayList<>();

        // 刷新页脚文字后等待 700 毫秒，再返回 true
        final class UpdateFooterTask extends SuspendLambda
                implements Function1<Continuation<? super Boolean>, Object> {
            /**
             * Stays 1 after the first pass, so a resumption after the delay skips the footer
             * update instead of repeating it.
             */
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = label;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 34));
                    }
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    // Runs only on the first pass. The returned int and a decoded fragment are
                    // written into sb, and a second decoded fragment is appended before the footer
                    // is set.
                    int killBackgroundApps = ProcessManager.INSTANCE.killBackgroundApps();
                    // SettingsFeature.this is the enclosing provider that this local class
                    // captures, so the footer is set on that instance's cached option.
                    DialogOption cachedTask = SettingsFeature.this.getCachedTask();
                    StringBuilder sb = new StringBuilder();
                    ByteStringDecoder.appendDecodedAndInt(new byte[]{}, 161, sb, killBackgroundApps);
                    cachedTask.setFooter(sb.append(StringDecoder.decode(new byte[]{}, 120)).toString());
                    // label must be 1 before delay is called so that a resumed run ends at the
                    // return below without touching the footer again.
                    label = 1;
                    if (kotlinx.coroutines.DelayKt.delay(700L, this) == coroutine_SUSPENDED) {
                        return coroutine_SUSPENDED;
                    }
                }

                return Boolean.TRUE;
            }

            /**
             * Built with a null completion in getTaskGroup. invoke goes through create, which
             * makes a fresh instance bound to the real continuation, so the stored instance serves
             * only as a template.
             */
            public UpdateFooterTask(Continuation<? super UpdateFooterTask> completion) {
                super(1, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new UpdateFooterTask((Continuation) completion);
            }

            @Override
            public final Object invoke(Continuation<? super Boolean> completion) {
                return ((UpdateFooterTask) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
            }
        }

        // Entries are added in this order: footer update first, then the two plain 700-millisecond
        // waits.
        optionItems.add(new MenuItem2(NativeBridge.decodeString(new byte[]{}, 77), new UpdateFooterTask(null)));
        optionItems.add(new MenuItem2(NativeBridge.decodeString(new byte[]{}, 246), new DelayedCheckTask(null)));
     optionItems.add(new MenuItem2(StringDecoder.decode(new byte[]{}, 232), new DelayedRetryTask(null)));
        return new CollectionEntry(NativeBridge.decodeString(new byte[]{}, 139), "", optionItems);
    }

    @Override
    public DialogOption createTask() {
        // A new option is built on every call, so changes made to one returned instance do not
        // carry over to the next.
        DialogOption dialogOption =
                new DialogOption(1, NativeBridge.decodeString(new byte[]{}, 46),
                        NativeBridge.decodeString(new byte[]{}, 228), "", NativeBridge.decodeString(new byte[]{}, 220),
                        StringDecoder.decode(new byte[]{},
                                250),

                        StringDecoder.decode(new byte[]{}, 166),
                        NativeBridge.decodeString(new byte[]{}, 137),
                        StringDecoder.decode(new byte[]{},
                                158),
                        false, 512, null);
        dialogOption.setSelectedIndex(7);
        dialogOption.setTag(NativeBridge.decodeString(new byte[]{}, 230));
        return dialogOption;
    }

    @Override
    public int getIconRes() {
        return R.drawable.settings_feature_icon;
    }

    @Override
    public int getBadgeRes() {
        return R.drawable.settings_feature_badge;
    }
}
