/*
 * Collects item groups from a lazily built GroupSource and shows their summed size in a cleaning
 * banner. runSuspend moves to the IO dispatcher and runs CacheStoreJob. That job clears groups and
 * cachedSize, collects each group through storeGroup, then writes new message and subtitle text
 * onto the cached task. isValid reports true only when that sum exceeds MAX_CACHE_SIZE, so it
 * reads stale or zero data until runSuspend has run. The CacheFillJob menu action passes each
 * stored group to the source's accept and subtracts its value from cachedSize.
 */
package app.ui.main.tools.clean.task.banner.color;

import android.graphics.Color;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import app.download.model.ItemGroup;
import app.data.junk.scan.group.source.GroupSource;
import app.storage.files.FileUtils;
import app.storage.files.SpanHelper;
import app.strings.builder.core.TextAssembler;
import app.strings.codec.core.bytes.StringDecoder;
import client.core.ui.screen.tools.flags.provider.FlagProvider;
import app.dialog.option.CollectionEntry;
import app.dialog.option.DialogOption;
import app.dialog.option.MenuItem2;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

public final class ColorBannerTask extends FlagProvider {
    public static final String TAG = StringDecoder.decode(new byte[0], 64);
    /**
     * Limit for isValid: 20971520 = 20 × 1024 × 1024. The check is strictly greater, so a
     * cachedSize of exactly this value still reports false.
     */
    public static final long MAX_CACHE_SIZE = 20971520L;
    public static final Companion Companion = new Companion(null);
    /**
     * Filled on the first getPrimaryTask call through SessionFactory. The same GroupSource then
     * serves both collect in CacheStoreJob and accept in CacheFillJob.
     */
    private final Lazy primaryTask;
    /**
     * Running sum of getUpdatedAt over the collected groups. CacheStoreJob resets it to zero,
     * storeGroup raises it and CacheFillJob lowers it.
     */
    private long cachedSize;
    /**
     * Holds the groups from the latest collection. It is cleared before each collection, so
     * repeated runs do not pile up duplicates.
     */
    private final List<ItemGroup> groups;

    /**
     * Menu action that passes every stored group to the source's accept, waits 700 ms and then
     * resolves to true. label records whether the delay has already been started.
     */
    private final class CacheFillJob extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
        public int label;

        public CacheFillJob(Continuation continuation) {
            super(1, continuation);
        }

        @Override
        public Object invokeSuspend(Object obj) {
            Object suspendCoroutineUninterceptedOrReturn = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    // The list is left as it is; only cachedSize goes down, by each group's
                    // getUpdatedAt value.
                    Iterator<ItemGroup> it = groups.iterator();
                    while (it.hasNext()) {
                        ItemGroup element = it.next();
                        getPrimaryTask().accept(element);
                        cachedSize = cachedSize - element.getUpdatedAt();
                    }
                    // label is set before the delay so that a suspend and later resume enters case
                    // 1 and skips the loop instead of running it again.
                    this.label = 1;
                    if (kotlinx.coroutines.DelayKt.delay(700L, this) == suspendCoroutineUninterceptedOrReturn) {
                        return suspendCoroutineUninterceptedOrReturn;
                    }
                    break;
                case 1:
                    // Resumed after the delay. This rethrows if the delay ended in failure, such
                    // as cancellation.
                    ResultKt.throwOnFailure(obj);
                    break;
                default:
                    throw new IllegalStateException(NativeBridge.decodeString(new byte[0], 183));
            }
            return Boolean.TRUE;
        }

        @Override
        public final Continuation<Unit> create(Continuation<?> continuation) {
            return (Continuation) new CacheFillJob(continuation);
        }

        @Override
        public final Object invoke(Continuation<? super Boolean> continuation) {
            // invoke works on a fresh instance from create, so label starts at 0 and the loop runs
            // on every invocation.
            return ((CacheFillJob) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    // Resumes runSuspend once the background work has finished.
    private final class ScanContinuation extends ContinuationImpl {
        public int label;
        public Object result;

        public ScanContinuation(Continuation continuation) {
            super(continuation);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.result = result;
            // Setting the sign bit marks this continuation as a resume. runSuspend detects the bit
            // and clears it to get back the real label, instead of wrapping this in a new
            // continuation.
            this.label |= Integer.MIN_VALUE;
            return runSuspend(null, this);
        }
    }

    public ColorBannerTask() {
        super();
        this.primaryTask = kotlin.LazyKt.lazy(SessionFactory.INSTANCE);
        this.groups = new ArrayList();
    }

    @Override
    public boolean isValid(Object obj) {
        // Strictly greater than MAX_CACHE_SIZE; the argument is ignored.
        return this.cachedSize > MAX_CACHE_SIZE;
    }

    @Override
    public Object runSuspend(Object id, Continuation<? super Boolean> cont) {
        ScanContinuation continuation;
        // A ScanContinuation with its sign bit set is a resume of this call. Subtracting
        // Integer.MIN_VALUE clears the bit, so 0x80000001 becomes 1.
        if (cont instanceof ScanContinuation && (((ScanContinuation) cont).label & Integer.MIN_VALUE) != 0) {
            continuation = (ScanContinuation) cont;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new ScanContinuation(cont);
        }
        Object result = continuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        // Label 1 means control is coming back from withContext. result then holds CacheStoreJob's
        // Boolean, or a failure that throwOnFailure rethrows and the catch turns into false.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[0], 106));
            }
            try {
                ResultKt.throwOnFailure(result);
            } catch (Exception e) {
                return Boolean.FALSE;
            }
        } else {
            ResultKt.throwOnFailure(result);
            try {
                Dispatchers dispatchers = Dispatchers.INSTANCE;
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                CacheStoreJob cacheStoreJob = new CacheStoreJob(null);
                // Set before withContext so that a suspension resumes into the label-1 branch
                // rather than starting collection again.
                continuation.label = 1;
                // If the IO work finishes without suspending, its Boolean comes back directly and
                // falls through to the unboxing below.
                result = kotlinx.coroutines.BuildersKt.withContext(dispatcher, cacheStoreJob, continuation);
                if (result == suspended) {
                    return suspended;
                }
            } catch (Exception e) {
                return Boolean.FALSE;
            }
        }
        boolean booleanValue;
        try {
            // A null or non-Boolean result throws during the cast, and the catch turns it into
            // false.
            booleanValue = (Boolean) result;
        } catch (Exception e) {
            return Boolean.FALSE;
        }
        return booleanValue;
    }

    @Override
    public DialogOption createTask() {
        // The dialog text is built from the current cachedSize, so calling this before runSuspend
        // shows a size of zero.
        DialogOption dialogOption = new DialogOption(1, NativeBridge.decodeString(new byte[0], 245), StringDecoder.decode(new byte[0], 72), "", StringDecoder.decode(new byte[0], 222), buildMessage(), NativeBridge.decodeString(new byte[0], 29), NativeBridge.decodeString(new byte[0], 67), buildSubtitle(), false, 512, (DefaultConstructorMarker) null);
        dialogOption.setSelectedIndex(11);
        dialogOption.setSubtitle("");
        dialogOption.setTag(NativeBridge.decodeString(new byte[0], 134));
        return dialogOption;
    }

    @Override
    public CollectionEntry getTaskGroup() {
        ArrayList arrayList = new ArrayList();
        // Only the first of the three actions touches the stored groups; the other two just wait
        // and resolve to true. Each job is built with a null continuation and gets a real one when
        // it is invoked.
        arrayList.add(new MenuItem2(NativeBridge.decodeString(new byte[0], 196), new CacheFillJob(null)));
        arrayList.add(new MenuItem2(StringDecoder.decode(new byte[0], 28), new DelayedReloadJob(null)));
        arrayList.add(new MenuItem2(StringDecoder.decode(new byte[0], 206), new DelayedClearJob(null)));
        return new CollectionEntry(StringDecoder.decode(new byte[0], 5), "", arrayList);
    }

    @Override
    public int getIconRes() {
        return android.gosctsyd.atqctsapple.R.drawable.k_s;
    }

    @Override
    public int getBadgeRes() {
        return android.gosctsyd.atqctsapple.R.drawable.vp_;
    }

    private final GroupSource getPrimaryTask() {
        return (GroupSource) this.primaryTask.getValue();
    }

    private final CharSequence buildMessage() {
        // The size text is the formatted number followed by its unit string, joined with no
        // separator.
        String formatFileSize = FileUtils.instance.formatFileSize(this.cachedSize);
        String sizeUnit = FileUtils.instance.getSizeUnit(this.cachedSize);
        String sizeText = Intrinsics.stringPlus(formatFileSize, sizeUnit);
        StringBuilder sb = new StringBuilder();
        TextAssembler.appendMessageStart(new byte[0], 61, sb, sizeText);
        String message = TextAssembler.finishMessage(new byte[0], 26, sb);
        // An empty colour string returns the plain message. Otherwise sizeText and the parsed
        // colour go to SpanHelper with bold set to true. Color.parseColor throws on a string it
        // cannot parse.
        return NativeBridge.decodeString(new byte[0], 148).isEmpty() ? message : SpanHelper.INSTANCE.colorAllWithOptionalBold(message, new String[]{String.valueOf(sizeText)}, Color.parseColor(NativeBridge.decodeString(new byte[0], 148)), true);
    }

    private final CharSequence buildSubtitle() {
        String formatFileSize = FileUtils.instance.formatFileSize(this.cachedSize);
        String sizeUnit = FileUtils.instance.getSizeUnit(this.cachedSize);
        String sizeText = Intrinsics.stringPlus(formatFileSize, sizeUnit);
        StringBuilder sb = new StringBuilder();
        TextAssembler.appendSubtitleStart(new byte[0], 126, sb, sizeText);
        String subtitle = TextAssembler.finishSubtitle(new byte[0], 233, sb);
        // Same colouring rule as buildMessage, but with its own colour string and the subtitle
        // text.
        return StringDecoder.decode(new byte[0], 244).isEmpty() ? subtitle : SpanHelper.INSTANCE.colorAllWithOptionalBold(subtitle, new String[]{String.valueOf(sizeText)}, Color.parseColor(StringDecoder.decode(new byte[0], 244)), true);
    }

    private static final void storeGroup(ColorBannerTask colorBannerTask, ItemGroup itemGroup) {
        colorBannerTask.groups.add(itemGroup);
        // Collector callback: it appends the group and adds its value. For example, groups of 3
        // and 5 after a reset give a cachedSize of 8.
        colorBannerTask.cachedSize = itemGroup.getUpdatedAt() + colorBannerTask.cachedSize;
    }

    /**
     * Collection step that runSuspend runs on the IO dispatcher. It never suspends, so label 0 is
     * its only valid state.
     */
    private final class CacheStoreJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
        public int label;

        public CacheStoreJob(Continuation continuation) {
            super(2, continuation);
        }

        @Override
        public Object invokeSuspend(Object obj) {
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    // Reset first so that the sum reflects only this collection.
                    groups.clear();
                    cachedSize = 0L;
                    GroupSource source = getPrimaryTask();
                    ColorBannerTask colorBannerTask = ColorBannerTask.this;
                    source.collect(itemGroup -> storeGroup(colorBannerTask, itemGroup));
                    // These read cachedSize, so they show only the groups that storeGroup received
                    // before collect returned.
                    getCachedTask().setNegativeText(buildMessage());
                    getCachedTask().setFooter(buildSubtitle());
                    return Boolean.TRUE;
                default:
                    throw new IllegalStateException(StringDecoder.decode(new byte[0], 172));
            }
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation) new CacheStoreJob(continuation);
        }

        @Override
        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> continuation) {
            return ((CacheStoreJob) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
