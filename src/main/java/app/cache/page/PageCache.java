package app.cache.page;

import android.net.Uri;
import android.provider.DocumentsContract;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.cache.files.Config;
import app.data.junk.scan.group.source.GroupSource;
import app.download.model.ItemGroup;
import app.download.model.PushBatch;
import app.download.model.PushMessage;
import app.download.model.Slot;
import app.task.base.BaseTask;
import app.ui.base.AppHost;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * The junk scan over its sources. A scan (TimedRetryLoop) runs each source in turn and gathers
 * the groups they find into one result (a Slot whose payload holds the groups and their total
 * size), published on getSlot() as it grows; a delete (DispatchLoop) goes through the sources
 * again and deletes the items the user confirmed. As a GroupSource it is the cleaner card's
 * task: collect() scans and hands on each group found, accept() deletes a group.
 */
public final class PageCache implements GroupSource {
    // a slot's index: a scan under way (a new Slot's index), done, or ended with nothing to scan
    public static final int SCANNING = 100;
    public static final int DONE = 200;
    public static final int REMOVED = 300;

    private final List<BaseTask> entries;
    private final AtomicBoolean running = new AtomicBoolean(false);
    private final AtomicBoolean cancelled = new AtomicBoolean(false);
    private final Set<PushMessage> confirmed = ConcurrentHashMap.newKeySet();
    private final MutableLiveData<Slot> slotData = new MutableLiveData<>();
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null)));
    private volatile Slot current;

    public PageCache(List<BaseTask> entries) {
        this.entries = entries;
    }

    public final LiveData<Slot> getSlot() {
        return slotData;
    }

    public final Job scan() {
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimedRetryLoop(this, System.currentTimeMillis(), null));
    }

    // deletes the confirmed items wherever a source finds them again; onDeleted hears of each
    public final Job delete(Collection<PushMessage> items, Function1<? super PushMessage, Unit> onDeleted) {
        confirmed.addAll(items);
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DispatchLoop(this, onDeleted, null));
    }

    public final void stop() {
        running.set(false);
        for (BaseTask task : entries) {
            task.reset();
        }
    }

    @Override
    public boolean collect(Consumer<ItemGroup> consumer) {
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new TimedRetryLoop(this, System.currentTimeMillis(), null));
            Slot slot = current;
            List<ItemGroup> groups = slot == null || slot.getPayload() == null ? null : slot.getPayload().getItems();
            if (groups == null || groups.isEmpty()) {
                return false;
            }
            for (ItemGroup group : new ArrayList<>(groups)) {
                consumer.accept(group);
            }
            return true;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public boolean accept(ItemGroup group) {
        boolean deleted = true;
        if (group.getItems() != null) {
            for (PushMessage item : group.getItems()) {
                deleted &= deleteItem(item);
            }
        }
        return deleted;
    }

    // a document found through the granted folder is deleted by its uri, a file by its path
    private boolean deleteItem(PushMessage item) {
        Uri uri = item.getImageUri();
        if (uri != null && "content".equals(uri.getScheme())) {
            try {
                return DocumentsContract.deleteDocument(AppHost.instance.getApplication().getContentResolver(), uri);
            } catch (Exception e) {
                return false;
            }
        }
        return Config.INSTANCE.delete(item.getUrl());
    }

    public static Collection<BaseTask> getEntries(PageCache controller) {
        return controller.entries;
    }

    public static AtomicBoolean getRunning(PageCache controller) {
        return controller.running;
    }

    public static AtomicBoolean getCancelled(PageCache controller) {
        return controller.cancelled;
    }

    public static Object enqueueWith(PageCache controller, Slot slot, Continuation<? super Unit> continuation) {
        controller.current = slot;
        controller.slotData.postValue(slot);
        return Unit.INSTANCE;
    }

    public static void notifyLoaded(PageCache controller, Slot slot) {
        controller.slotData.postValue(slot);
    }

    public static void notifyUpdatedAsync(PageCache controller, Slot slot) {
        slot.setIndex(DONE);
        controller.slotData.postValue(slot);
    }

    public static void notifyRemovedWith(PageCache controller, Slot slot) {
        slot.setIndex(REMOVED);
        controller.slotData.postValue(slot);
    }

    public static boolean deleteWith(PageCache controller, PushMessage item) {
        return controller.confirmed.remove(item) && controller.deleteItem(item);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
