/*
 * Tracks the pages held in a page store and their total byte size, and presents them as an option
 * card with a dialog. runSuspend rescans the store on the IO dispatcher, rebuilding the pages list
 * and byteCount from zero, then rewrites the card's title and subtitle from that total. isValid
 * reports whether the total exceeds CACHE_LIMIT, and the dialog's first option deletes every
 * collected page and subtracts its size. The store is created lazily on first use and reached by
 * the inner tasks through the access$ bridges, so the pages list holds nothing for the clear
 * option until a refresh has run.
 */
package app.banner.color;

import android.gosctsyd.atqctsapple.R;
import android.graphics.Color;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.List;

import app.dialog.option.DialogOption;
import app.dialog.option.OptionCard;
import app.dialog.option.OptionItem;
import app.storage.cache.model.CachedPage;
import app.storage.cache.store.impl.PageStore;
import app.strings.build.TextParts;
import app.strings.decode.StringDecoder;
import app.task.base.BaseTask;
import app.text.format.SizeFormatter;
import app.text.format.TextHighlighter;
import app.util.KotlinBridge;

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

public final class PageCache extends BaseTask {
    public static final Companion companion = new Companion(null);
    public static final String tag = StringDecoder.decode(new byte[]{}, 58);
    /**
     * 20971520 bytes is 20 × 1024 × 1024; isValid compares against it with a strict greater-than.
     */
    public static final long CACHE_LIMIT = 20971520L;
    /**
     * Running total of the sizes of the pages in the pages list; each refresh resets it to 0 and
     * sums it again, and each deletion in the clear option lowers it.
     */
    private long byteCount;
    /**
     * DefaultPageFactory runs once, on the first getValue, so every loadCache call after that
     * returns the same store.
     */
    private final Lazy lazyCache = KotlinBridge.lazy(DefaultPageFactory.INSTANCE);
    /**
     * Filled only by the refresh inside runSuspend; the clear option reads it to know which pages
     * to delete.
     */
    private final List<CachedPage> pages = new ArrayList<>();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Overload taking a marker argument that just delegates to the private constructor so the
         * static field can be built.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Formats byteCount as a value followed by its unit, wraps it in subtitle text assembled
     * through TextParts, then colours the first occurrence of that size string in the result. The
     * colour comes from a decoded string, so Color.parseColor throws if that string is not a
     * colour it accepts.
     */
    private CharSequence buildSubtitle() {
        SizeFormatter formatter = SizeFormatter.INSTANCE;
        StringBuilder stringBuilder;
        String string2 = Intrinsics.stringPlus(formatter.formatValue(this.byteCount), formatter.formatUnit(this.byteCount));
        stringBuilder = new StringBuilder();
        TextParts.appendSubtitle(new byte[]{}, 115, stringBuilder, string2);
        String string = TextParts.finishSubtitle(new byte[]{}, 81, stringBuilder);
        return TextHighlighter.INSTANCE.highlightFirst(string, new String[]{String.valueOf(string2)}, Color.parseColor(NativeBridge.decodeString(new byte[]{}, 60)), true);
    }

    /**
     * Follows the same steps as buildSubtitle with the title parts and its own colour, so both
     * texts show the same size figure taken from byteCount at call time.
     */
    private CharSequence buildTitle() {
        SizeFormatter formatter = SizeFormatter.INSTANCE;
        String string = Intrinsics.stringPlus(formatter.formatValue(this.byteCount), formatter.formatUnit(this.byteCount));
        StringBuilder stringBuilder = new StringBuilder();
        TextParts.appendTitle(new byte[]{}, 17, stringBuilder, string);
        String text = TextParts.finishTitle(new byte[]{}, 205, stringBuilder);
        return TextHighlighter.INSTANCE.highlightFirst(text, new String[]{String.valueOf(string)}, Color.parseColor(NativeBridge.decodeString(new byte[]{}, 39)), true);
    }

    /**
     * Each call goes through lazyCache, so the store is built on first use rather than when this
     * object is constructed.
     */
    private PageStore loadCache() {
        return (PageStore) lazyCache.getValue();
    }

    @Override
    public DialogOption createTask() {
        // Three entries, each pairing a label with a suspend action that yields true; only the
        // first changes state, while the other two just wait 700 ms.
        List entries = new ArrayList();

        // Deletes every collected page from the store, then waits briefly.
        final class ClearPagesTask extends SuspendLambda
                implements Function1<Continuation<? super Boolean>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 3));
                    }
                    KotlinBridge.throwOnFailure(result);
                } else {
                    KotlinBridge.throwOnFailure(result);
                    // Deletes each page gathered by the last refresh and lowers byteCount by its
                    // size, so a total of 30 MB spread over three 10 MB pages falls to 0 once all
                    // three are gone. The pages list itself is not emptied here; the next refresh
                    // clears and rebuilds it.
                    Iterable collected = PageCache.access$getPages$p(PageCache.this);
                    PageCache pageCache = PageCache.this;
                    for (CachedPage page : (Iterable<CachedPage>) collected) {
                        PageCache.access$loadCache(pageCache).delete(page);
                        PageCache.access$setByteCount$p(pageCache, PageCache.access$getByteCount$p(pageCache) - page.getSize());
                    }
                    this.label = 1;
                    // The 700 ms delay starts only after all deletions; on suspension the marker
                    // goes back to the caller, and the re-entry with label 1 only checks the
                    // result before returning true.
                    if (KotlinBridge.delay(700L, this) == suspended) {
                        return suspended;
                    }
                }
                return Boolean.TRUE;
            }

            public ClearPagesTask(Continuation<? super ClearPagesTask> continuation) {
                super(1, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new ClearPagesTask((Continuation) continuation);
            }

            @Override
            public final Object invoke(Continuation<? super Boolean> continuation) {
                return ((ClearPagesTask) (Object) create(continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }

        entries.add(new OptionItem(StringDecoder.decode(new byte[]{}, 254), new ClearPagesTask(null)));
        entries.add(new OptionItem(StringDecoder.decode(new byte[]{}, 142), new RefreshDelayTask(null)));
        entries.add(new OptionItem(NativeBridge.decodeString(new byte[]{}, 210), new DelayTask(null)));
        return new DialogOption(NativeBridge.decodeString(new byte[]{}, 227), "", entries);
    }

    @Override
    public int getBadgeRes() {
        return R.drawable.vp_;
    }

    @Override
    public int getIconRes() {
        return R.drawable.gs2;
    }

    @Override
    public OptionCard getTask() {
        // Title and subtitle texts are built from byteCount as it stands now, which stays 0 until
        // a refresh has run; the refresh later replaces both through getCard().
        OptionCard entry = new OptionCard(1, StringDecoder.decode(new byte[]{}, 25), StringDecoder.decode(new byte[]{}, 104), "", NativeBridge.decodeString(new byte[]{}, 3), buildTitle(), StringDecoder.decode(new byte[]{}, 61), NativeBridge.decodeString(new byte[]{}, 142), buildSubtitle(), false, 512, null);
        entry.setSelectedIndex(19);
        entry.setTitle("");
        entry.setTag(NativeBridge.decodeString(new byte[]{}, 211));
        return entry;
    }

    @Override
    public boolean isValid(Object obj) {
        // True only when the last computed total is strictly above 20971520 bytes: exactly
        // 20971520 gives false and 20971521 gives true. The argument is ignored.
        return this.byteCount > CACHE_LIMIT;
    }

    @Override
    public Object runSuspend(Object obj, Continuation<? super Boolean> completion) {
        // Holds this call's state across suspension; its invokeSuspend stores the resumed result,
        // sets the sign bit of label and calls runSuspend again with itself.
        final class RunContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public RunContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                this.label |= 0x80000000;
                return PageCache.this.runSuspend(null, this);
            }
        }

        RunContinuation continuation;
        // A resumed continuation is marked by the sign bit of its label.
        resume: {
            if ((Object) completion instanceof RunContinuation) {
                continuation = (RunContinuation) (Object) completion;
                int state = continuation.label;
                if ((state & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears the sign bit, so a resumed label of
                    // 0x80000001 becomes 1 and the code below takes the resume path.
                    continuation.label = state - Integer.MIN_VALUE;
                    break resume;
                }
            }
            // Any other completion, including the one passed on a first call, gets a fresh
            // continuation with label 0 that wraps it.
            continuation = new RunContinuation(completion);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = continuation.label;
        if (label == 0) {
            // This check sits outside the try, so a failure passed in on the first call propagates
            // instead of turning into false.
            KotlinBridge.throwOnFailure(result);
        } else if (label != 1) {
            throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 55));
        }
        boolean booleanValue;
        // Any Exception from the refresh, including a failure rethrown on resume, is reported as
        // false rather than thrown.
        try {
            if (label == 1) {
                KotlinBridge.throwOnFailure(result);
            } else {
                Dispatchers dispatchers = Dispatchers.INSTANCE;
                // The rescan runs on the IO dispatcher, and withContext suspends this call until
                // the block finishes.
                CoroutineDispatcher dispatcher = Dispatchers.getIO();

                // Rescans the store and refreshes the card texts.
                final class RefreshPagesTask extends SuspendLambda
                        implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
                    public int label;

                    private static final void addPage(PageCache pageCache, CachedPage page) {
                        List list = PageCache.access$getPages$p(pageCache);
                        // Throws a null-check error if the store hands back a null page, before
                        // the list or the total change.
                        Intrinsics.checkNotNullExpressionValue(page, StringDecoder.decode(new byte[]{}, 44));
                        list.add(page);
                        long size = PageCache.access$getByteCount$p(pageCache);
                        PageCache.access$setByteCount$p(pageCache, page.getSize() + size);
                    }

                    @Override
                    public final Object invokeSuspend(Object result) {
                        if (this.label != 0) {
                            throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 183));
                        }
                        KotlinBridge.throwOnFailure(result);
                        // Clearing first and summing from 0 makes each refresh replace the earlier
                        // list and total rather than add to them; with pages of 4 MB and 6 MB the
                        // total ends at 10 MB however often this runs.
                        PageCache.access$getPages$p(PageCache.this).clear();
                        PageCache.access$setByteCount$p(PageCache.this, 0L);
                        PageStore store = PageCache.access$loadCache(PageCache.this);
                        PageCache pageCache = PageCache.this;
                        store.forEachPage(page -> addPage(pageCache, page));
                        // The texts are rebuilt only after forEachPage has returned, so both show
                        // the final total.
                        PageCache.this.getCard().setTitleText(PageCache.access$buildTitle(PageCache.this));
                        PageCache.this.getCard().setSubtitleText(PageCache.access$buildSubtitle(PageCache.this));
                        return Boolean.TRUE;
                    }

                    public RefreshPagesTask(Continuation<? super RefreshPagesTask> continuation) {
                        super(2, (Continuation) continuation);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                        return (Continuation<Unit>) (Continuation) new RefreshPagesTask((Continuation) continuation);
                    }

                    @Override
                    public final Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
                        return ((RefreshPagesTask) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
                    }
                }

                RefreshPagesTask block = new RefreshPagesTask(null);
                // Label is set before the call so that, if withContext suspends, the resumed call
                // takes the label 1 path and reads the refresh result.
                continuation.label = 1;
                result = KotlinBridge.withContext(dispatcher, block, continuation);
                if (result == suspended) {
                    return suspended;
                }
            }
            // On the direct path this is withContext's return value; on resume it is the value
            // stored by RunContinuation.
            booleanValue = (Boolean) result;
        } catch (Exception e) {
            booleanValue = false;
        }
        return booleanValue;
    }

    /**
     * Static bridges give the inner task classes access to the private helpers and fields; in the
     * shown code, the inner tasks change byteCount only through the setter below.
     */
    public static final CharSequence access$buildSubtitle(PageCache pageCache) {
        return pageCache.buildSubtitle();
    }

    public static final CharSequence access$buildTitle(PageCache pageCache) {
        return pageCache.buildTitle();
    }

    public static final PageStore access$loadCache(PageCache pageCache) {
        return pageCache.loadCache();
    }

    public static final List access$getPages$p(PageCache pageCache) {
        return pageCache.pages;
    }

    public static final long access$getByteCount$p(PageCache pageCache) {
        return pageCache.byteCount;
    }

    public static final void access$setByteCount$p(PageCache pageCache, long j) {
        pageCache.byteCount = j;
        return;
    }
}
