/*
 * Records battery charge readings in a database, keeps only the last 30 minutes of them, and
 * reports how far the level has fallen from the highest recent reading. countRemaining stores the
 * current level, deletes stale rows and computes peak minus current on the IO dispatcher.
 * runSuspend calls it and, on a drop of at least 10, shows the number and clears the table. The
 * DAO and database are created lazily and reached by the nested coroutine classes through the
 * static accessors. getTaskGroup and createTask only assemble menu and dialog descriptions.
 */
package app.main.feature.tools.page.items.base.battery;

import android.main.app.R;

import app.main.common.storage.BaseDir;
import client.core.ui.screen.tools.flags.provider.FlagProvider;
import app.dialog.option.CollectionDao;
import app.dialog.option.CollectionEntry;
import app.dialog.option.Config;
import app.dialog.option.DialogOption;
import app.dialog.option.MenuItem2;
import app.ui.result.ResultFragment;
import kotlin.ResultKt;
import app.download.model.TriConsumer;
import app.battery.charge.ChargeMonitor;
import app.text.strings.codec.impl.StringDecoder;
import com.calvetec.db.BatteryDatabase;
import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import androidx.fragment.app.Fragment;

public final class AppRuntime extends FlagProvider {
    /**
     * The first access runs DaoSupplier, which in turn forces databaseLazy, so the database is
     * opened only when a DAO call is first needed.
     */
    private final Lazy<CollectionDao> batteryDaoLazy = kotlin.LazyKt.lazy(new DaoSupplier());

    /**
     * Supplier handed to the lazy DAO holder; its invoke asks the lazily built database for its
     * battery DAO.
     */
    private final class DaoSupplier extends Lambda<CollectionDao> implements Function0<CollectionDao> {
        public DaoSupplier() {
            super(0);
        }

        @Override
        public final CollectionDao invoke() {
            return AppRuntime.dbOf(AppRuntime.this).batteryDao();
        }
    }

    /**
     * The code argument is dropped and the third argument passed on is always FALSE, whatever the
     * result card supplies.
     */
    private static final void applyDefault(TriConsumer c, Fragment pageItem, Boolean opt, Integer code) {
        c.accept(pageItem, opt, Boolean.FALSE);
    }

    /**
     * Static bridge so the nested coroutine classes, which hold AppRuntime.this, can reach the
     * private lazy DAO.
     */
    public static final CollectionDao daoOf(AppRuntime $this) {
        return $this.getDao();
    }

    private final CollectionDao getDao() {
        return (CollectionDao) this.batteryDaoLazy.getValue();
    }

    /**
     * 1,800,000 ms is 30 minutes, and rows returned by getOlderThan for now minus this value are
     * deleted.
     */
    private final int expiryMillis = 1800000;
    /**
     * The database comes from the DatabaseHolder singleton supplier, so each AppRuntime lazily
     * fetches the same application-wide instance.
     */
    private final Lazy<BatteryDatabase> databaseLazy = kotlin.LazyKt.lazy(DatabaseHolder.INSTANCE);
    public static final BatteryDatabase dbOf(AppRuntime $this) {
        return $this.getDb();
    }

    private final BatteryDatabase getDb() {
        return (BatteryDatabase) this.databaseLazy.getValue();
    }

    /**
     * Resolves through the continuation to an Integer: the highest stored value minus the current
     * level, or -1 when the table is empty after cleanup. The level, the time and the cutoff are
     * captured before switching threads, so the stored reading and the cutoff both reflect the
     * moment of the call.
     */
    public final Object countRemaining(Continuation<? super Integer> continuation) {
        int currentLevel = ChargeMonitor.INSTANCE.getState().getLevel();
        final long now = System.currentTimeMillis();
        final long cutoff = now - ((long) this.expiryMillis);
        Dispatchers dispatchers = Dispatchers.INSTANCE;

        // Coroutine state machine: label 0 inserts the new reading, label 1 resumes after a
        // suspended insert, and label 2 resumes after a suspended delete. pendingIterator carries
        // the stale-row iterator across each suspension.
        final class StaleCounter extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Integer>, Object> {
            public int label;
            public Object pendingIterator;

            public StaleCounter(Continuation<? super StaleCounter> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new StaleCounter((Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                Iterator<Config> it;
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure($result);
                        CollectionDao dao = AppRuntime.daoOf(AppRuntime.this);
                        this.label = 1;
                        // When the insert finishes without suspending, control runs straight on to
                        // the stale query. Otherwise, the resumed call enters case 1, which runs
                        // the same query.
                        if (dao.insertAll(new Config[]{new Config(now, currentLevel)}, this) != coroutine_suspended) {
                            it = AppRuntime.daoOf(AppRuntime.this).getOlderThan(cutoff).iterator();
                            break;
                        } else {
                            return coroutine_suspended;
                        }
                    case 1:
                        ResultKt.throwOnFailure($result);
                        it = AppRuntime.daoOf(AppRuntime.this).getOlderThan(cutoff).iterator();
                        break;
                    case 2:
                        // Resuming after a suspended delete takes up the same iterator again, so
                        // the loop continues with the next stale row instead of querying again.
                        it = (Iterator<Config>) this.pendingIterator;
                        ResultKt.throwOnFailure($result);
                        break;
                    default:
                        throw new IllegalStateException(NativeBridge.decodeString(new byte[]{}, 146));
                }
                // remove the readings older than the cutoff one by one
                while (it.hasNext()) {
                    Config staleEntry = (Config) it.next();
                    CollectionDao dao = AppRuntime.daoOf(AppRuntime.this);
                    // The iterator and label are stored before delete is called, because a
                    // suspended delete returns immediately and re-enters this method later at case
                    // 2.
                    this.pendingIterator = it;
                    this.label = 2;
                    if (dao.delete(new Config[]{staleEntry}, this) == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                }

                List readings = AppRuntime.daoOf(AppRuntime.this).getAll();
                Config peak = null;
                if (readings != null && !readings.isEmpty()) {
                    // pick the reading with the highest value
                    Iterator iterator = readings.iterator();
                    // Linear max search: the first reading is the starting candidate, and a single
                    // reading is chosen without any comparison.
                    if (iterator.hasNext()) {
                        Object value = iterator.next();
                        if (iterator.hasNext()) {
                            int i = ((Config) value).getValue();
                            Comparable valueOf = Integer.valueOf(i);
                            do {
                                Object candidate = iterator.next();
                                int i2 = ((Config) candidate).getValue();
                                Comparable valueOf2 = Integer.valueOf(i2);
                                // The comparison is strict, so among equal values the earliest
                                // reading in list order stays the peak.
                                if (valueOf.compareTo(valueOf2) < 0) {
                                    value = candidate;
                                    valueOf = valueOf2;
                                }
                            } while (iterator.hasNext());
                        }
                        peak = (Config) value;
                    }
                    if (peak == null) {
                        return Integer.valueOf(-1);
                    }
                    // Example: a peak of 80 with a current level of 65 gives 15. The result is
                    // zero or negative when the current level is not below the peak.
                    int difference = peak.getValue() - currentLevel;
                    return Integer.valueOf(difference);
                }
                return Integer.valueOf(-1);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Integer> completion) {
                return ((StaleCounter) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // The counter is created with a null completion, and withContext supplies the real one
        // while running the whole sequence on the IO dispatcher.
        return kotlinx.coroutines.BuildersKt.withContext(Dispatchers.getIO(), new StaleCounter(null), continuation);
    }

    @Override
    public CollectionEntry getTaskGroup() {
        List out = new ArrayList();
        // Menu action that empties the reading table through the DAO and then reports true,
        // whether clearAll completes at once or after suspending.
        final class ClearAllAction extends SuspendLambda implements Function1<Continuation<? super Boolean>, Object> {
            public int label;

            @Override
            public final Continuation<Unit> create(Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new ClearAllAction((Continuation) completion);
            }

            @Override
            public final Object invokeSuspend(Object $result) {
                Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure($result);
                        CollectionDao validate = AppRuntime.daoOf(AppRuntime.this);
                        this.label = 1;
                        if (validate.clearAll(this) != coroutine_suspended) {
                            return Boolean.valueOf(true);
                        }
                        return coroutine_suspended;
                    case 1:
                        ResultKt.throwOnFailure($result);
                        return Boolean.valueOf(true);
                    default:
                        throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 88));
                }
            }

            public ClearAllAction(Continuation<? super ClearAllAction> completion) {
                super(1, (Continuation) completion);
            }

            @Override
            public final Object invoke(Continuation<? super Boolean> completion) {
                return ((ClearAllAction) (Object) create(completion)).invokeSuspend(Unit.INSTANCE);
            }
        }

        out.add(new MenuItem2(NativeBridge.decodeString(new byte[]{}, 214), new ClearAllAction(null)));

        out.add(new MenuItem2(NativeBridge.decodeString(new byte[]{}, 142), new DelayedCheck(null)));
        out.add(new MenuItem2(StringDecoder.decode(new byte[]{}, 27), new DelayedReset(null)));
        return new CollectionEntry(NativeBridge.decodeString(new byte[]{}, 85), "", out);
    }

    @Override
    public DialogOption createTask() {
        // Dialog description built from fixed arguments, then adjusted with a selected index of
        // 23, an empty subtitle and a tag.
        DialogOption cfg = new DialogOption(8, StringDecoder.decode(new byte[]{}, 64), StringDecoder.decode(new byte[]{}, 254), "", NativeBridge.decodeString(new byte[]{}, 130), StringDecoder.decode(new byte[]{}, 36), StringDecoder.decode(new byte[]{}, 186), NativeBridge.decodeString(new byte[]{}, 160), StringDecoder.decode(new byte[]{}, 132), false, 512, null);
        cfg.setSelectedIndex(23);
        cfg.setSubtitle("");
        cfg.setTag(NativeBridge.decodeString(new byte[]{}, 145));
        return cfg;
    }

    @Override
    public Object runSuspend(Object context, Continuation<? super Boolean> completion) {
        final class ResumeContinuation extends ContinuationImpl {
            public int label;
            public Object self;
            public Object result;

            public ResumeContinuation(Continuation continuation) {
                super(continuation);
            }

            @Override
            public final Object invokeSuspend(Object obj) {
                result = obj;
                // Setting the sign bit lets the re-entered runSuspend tell a resumption from a new
                // call that merely passes a ResumeContinuation.
                label |= Integer.MIN_VALUE;
                return runSuspend(null, this);
            }
        }

        ResumeContinuation continuation;
        AppRuntime $this;
        if (completion instanceof ResumeContinuation) {
            continuation = (ResumeContinuation) completion;
            // The flag is cleared before the label is dispatched, so the label is read as its real
            // step number, 0 to 2.
            if ((continuation.label & Integer.MIN_VALUE) != 0) {
                continuation.label -= Integer.MIN_VALUE;
            } else {
                continuation = new ResumeContinuation(completion);
            }
        } else {
            continuation = new ResumeContinuation(completion);
        }
        Object invokeSuspend = continuation.result;
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (continuation.label) {
            case 0:
                ResultKt.throwOnFailure(invokeSuspend);
                // The receiver is saved in the continuation so that case 1 can restore it after
                // countRemaining resumes.
                continuation.self = this;
                continuation.label = 1;
                invokeSuspend = countRemaining(continuation);
                if (invokeSuspend == obj) {
                    return obj;
                }
                $this = this;
                break;
            case 1:
                $this = (AppRuntime) continuation.self;
                ResultKt.throwOnFailure(invokeSuspend);
                break;
            case 2:
                ResultKt.throwOnFailure(invokeSuspend);
                return Boolean.TRUE;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, 90));
        }
        int i = ((Number) (Object) invokeSuspend).intValue();
        // A drop below 10, including the -1 for no readings, is logged and reported as false, and
        // the table is left intact. Example: 9 returns false, while 10 goes on.
        if (i < 10) {
            BaseDir.Companion.getBaseDir().log(NativeBridge.decodeString(new byte[]{}, 150));
            return Boolean.FALSE;
        }
        // Example: a drop of 15 sets the cached task's neutral text to "15". The table is then
        // cleared, so the next measurement builds a new peak.
        $this.getCachedTask().setNeutralText(String.valueOf(i));
        CollectionDao dao = $this.getDao();
        // The saved receiver is released before the final suspension, because case 2 needs nothing
        // but the success result.
        continuation.self = null;
        continuation.label = 2;
        if (dao.clearAll(continuation) == obj) {
            return obj;
        }
        return Boolean.TRUE;
    }

    @Override
    public Fragment buildResultCard(TriConsumer<Fragment, Boolean, Boolean> c) {
        // Wraps the caller's callback so that the result card's three-argument events pass through
        // applyDefault, which forces the last argument to FALSE.
        return ResultFragment.Companion.create((pageItem, opt, code) -> applyDefault(c, pageItem, opt, code));
    }

    @Override
    public int getIconRes() {
        return R.drawable.a9b;
    }

    @Override
    public int getBadgeRes() {
        return R.drawable.vp_;
    }
}
