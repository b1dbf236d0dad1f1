/*
 * Holds one process-wide queue of Binding entries, created lazily through InstanceFactory and
 * reached through the static getInstance or InstanceHolder. An entry is admitted only when its
 * owner alias type is in the tag list set by setTags, and each admission schedules a PromptTask
 * run. Reads through getEntries, getEntriesByType and findHighestPriority first purge entries
 * whose callback reports true, so callers see only live ones. Token lookups are rebuilt on each
 * call from the ClientConfig rule set, keeping one token per allowed value. The enabled, flushing
 * and timeout settings are only stored and returned here.
 */
package app.ads.internal;

import com.nativecode.bridge.NativeBridge;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import androidx.lifecycle.MutableLiveData;

import kotlin.LazyKt;
import app.config.rule.Binding;
import app.config.rule.RuleSet;
import app.config.rule.Token;
import app.settings.StringSetting;
import app.view.task.PromptTask;
import app.logging.debug.TaggedLogger;
import app.download.model.ValueProvider;
import app.work.task.TaskWorker;
import app.text.core.codec.impl.StringDecoder;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReportQueue {
    /**
     * Kotlin's lazy with only an initializer uses synchronized mode, so the first access on any
     * thread builds the queue and every later access reuses it.
     */
    private static final Lazy<ReportQueue> lazyInstance = LazyKt.lazy(InstanceFactory.INSTANCE);
    public static final InstanceHolder instance = new InstanceHolder(null);
    public static final String TAG = NativeBridge.decodeString(new byte[]{}, 212);
    private boolean enabled;
    private boolean flushing;
    private long timeoutMillis = 15000L;
    /**
     * Starts empty, so addEntry rejects every entry until setTags supplies the accepted types.
     */
    private final List<String> tags = CollectionsKt.mutableListOf(new String[0]);
    /**
     * Kept in insertion order, which findHighestPriority relies on to break ties.
     */
    private final ArrayList<Binding> entries = new ArrayList<>();
    private final MutableLiveData<String> stats = new MutableLiveData<>();

    /**
     * Lets InstanceFactory construct the queue while the no-argument constructor stays private;
     * the marker is ignored.
     */
    public ReportQueue(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * Every method here resolves the same lazy value, so going through the holder never creates a
     * second queue.
     */
    public static final class InstanceHolder {
        private InstanceHolder() {
        }

        public InstanceHolder(DefaultConstructorMarker marker) {
            this();
        }

        public final ReportQueue getInstance() {
            return resolve();
        }

        // The instance, with the entries whose callback says they are over dropped
        public final ReportQueue dropExpired() {
            ReportQueue queue = resolve();
            queue.dropExpired();
            return queue;
        }

        private final ReportQueue resolve() {
            return getLazyInstance().getValue();
        }
    }

    public static final ReportQueue getInstance() {
        return instance.getInstance();
    }

    public static final Lazy<ReportQueue> getLazyInstance() {
        return lazyInstance;
    }

    private ReportQueue() {
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final ReportQueue setEnabled(boolean z) {
        this.enabled = z;
        return this;
    }

    public final long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    public final ReportQueue setTimeoutMillis(long j) {
        this.timeoutMillis = j;
        return this;
    }

    /**
     * Returns the backing list itself, so edits made by callers change which types addEntry
     * accepts.
     */
    public final List<String> getTags() {
        return this.tags;
    }

    /**
     * Replaces the contents in place rather than the list object, so a reference obtained earlier
     * from getTags sees the new types.
     */
    public final ReportQueue setTags(List<String> list) {
        Intrinsics.checkNotNullParameter(list, NativeBridge.decodeString(new byte[]{}, 191));
        this.tags.clear();
        this.tags.addAll(list);
        return this;
    }

    public final boolean isTagAllowed(String type) {
        Intrinsics.checkNotNullParameter(type, NativeBridge.decodeString(new byte[]{}, 54));
        // Case-sensitive prefix test (ignoreCase false) against a fixed prefix from StringDecoder;
        // getUniqueEntries uses it to filter rule-set tokens.
        return StringsKt.startsWith(type, StringDecoder.decodeString(new byte[]{}, 123), false);
    }

    /**
     * Purges expired entries, then hands out the internal list rather than a copy, so changes made
     * through it alter the queue.
     */
    public final List<Binding> getEntries() {
        dropExpired();
        return this.entries;
    }

    /**
     * Matches on getType among tokens that were deduplicated by getValue; returns null when the
     * rule set is missing or no token matches. Because those tokens come out of a HashMap, which
     * one wins when several share a type does not follow rule-set order.
     */
    public final Token getInstance(String configName) {
        Object obj;
        Intrinsics.checkNotNullParameter(configName, StringDecoder.decodeString(new byte[]{}, 198));
        List<Token> uniqueEntries = getUniqueEntries();
        if (uniqueEntries == null) {
            return null;
        }
        Iterator it = uniqueEntries.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (Intrinsics.areEqual(((Token) obj).getType(), configName)) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        return (Token) obj;
    }

    // getInstance(type) under the name the scene ad cache (app.session.loader.CacheManager) uses
    public final Token findEntryByType(String type) {
        return getInstance(type);
    }

    public final ReportQueue setFlushing(boolean z) {
        this.flushing = z;
        return this;
    }

    public final boolean isFlushing() {
        return this.flushing;
    }

    public final MutableLiveData<String> getStats() {
        return this.stats;
    }

    /**
     * False both when no rule set is loaded (null) and when no token passes the prefix filter
     * (empty list).
     */
    public final boolean hasUniqueEntries() {
        Collection<Token> uniqueEntries = getUniqueEntries();
        return !(uniqueEntries == null || uniqueEntries.isEmpty());
    }

    public final List<Token> getUniqueEntries() {
        // Rebuilt on every call, so changes to the rule set show up without any cache to clear.
        RuleSet ruleSet = ClientConfig.INSTANCE.getInstance().getRuleSet();
        if (ruleSet == null) {
            TaggedLogger.warn(StringSetting.instance, StringDecoder.decodeString(new byte[]{}, 144), NativeBridge.decodeString(new byte[]{}, 30), null, 4, null);
            return null;
        }
        // Keyed by token value; the containsKey check keeps the first token seen for each value,
        // e.g. tokens A(v) then B(v) leave only A.
        HashMap hashMap = new HashMap();
        Iterator<Token> it = ruleSet.getEntries().iterator();
        while (it.hasNext()) {
            Token next = it.next();
            String value = next.getValue();
            if (isTagAllowed(value) && !hashMap.containsKey(value)) {
                hashMap.put(value, next);
            }
        }
        // Copied into a new list whose order follows the hash map, not the rule set.
        Collection values = hashMap.values();
        Intrinsics.checkNotNullExpressionValue(values, StringDecoder.decodeString(new byte[]{}, 55));
        return CollectionsKt.toList(values);
    }

    public final boolean addEntry(Binding entry) {
        Intrinsics.checkNotNullParameter(entry, StringDecoder.decodeString(new byte[]{}, 64));
        StringSetting category = StringSetting.instance;
        TaggedLogger.log(category, NativeBridge.decodeString(new byte[]{}, 142), Intrinsics.stringPlus(StringDecoder.decodeString(new byte[]{}, 47), entry), null, 4, null);
        // Acceptance depends only on the owner alias type being an exact member of tags; nothing
        // checks for duplicates, so the same entry added twice appears twice.
        String type = entry.getOwnerAlias().getType();
        if (this.tags.contains(type)) {
            this.entries.add(entry);
            // Each accepted entry asks TaskWorker to schedule a PromptTask run through its default
            // scheduler.
            TaskWorker.Companion.scheduleDefault(TaskWorker.scheduler, PromptTask.class, 0L, 2, null);
            return true;
        }
        // Rejected path: logs the type and returns false without touching the list; e.g. tags [a,
        // b] and type c end here.
        TaggedLogger.log(category, StringDecoder.decodeString(new byte[]{}, 183), StringDecoder.decodeString(new byte[]{}, 183) + type + ']', null, 4, null);
        return false;
    }

    /**
     * Removes only the first entry whose key value equals id and does not purge expired entries
     * first; the result is true whether or not a match was found.
     */
    public final boolean removeEntryById(int id) {
        Object obj;
        TaggedLogger.log(StringSetting.instance, NativeBridge.decodeString(new byte[]{}, 239), Intrinsics.stringPlus(StringDecoder.decodeString(new byte[]{}, 37), Integer.valueOf(id)), null, 4, null);
        Iterator<Binding> it = this.entries.iterator();
        while (true) {
            if (it.hasNext()) {
                obj = it.next();
                if (((Binding) obj).getKeyValue() == id) {
                    break;
                }
            } else {
                obj = null;
                break;
            }
        }
        Binding binding = (Binding) obj;
        if (binding != null) {
            this.entries.remove(binding);
        }
        return true;
    }

    /**
     * Returns a fresh list in queue order after purging, so callers may modify it without touching
     * the queue.
     */
    public final List<Binding> getEntriesByType(String type) {
        Intrinsics.checkNotNullParameter(type, NativeBridge.decodeString(new byte[]{}, 194));
        dropExpired();
        ArrayList arrayList = new ArrayList();
        for (Object obj : this.entries) {
            if (Intrinsics.areEqual(((Binding) obj).getOwnerAlias().getType(), type)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /** Returns the entry with the highest count among the given types, or among all entries when no type is given. */
    public final Binding findHighestPriority(String... types) {
        ArrayList arrayList;
        Intrinsics.checkNotNullParameter(types, NativeBridge.decodeString(new byte[]{}, 250));
        dropExpired();
        // With no types the internal list is scanned as is; otherwise only entries whose owner
        // alias type appears in types are considered.
        if (types.length == 0) {
            arrayList = this.entries;
        } else {
            arrayList = new ArrayList();
            for (Object obj : this.entries) {
                if (kotlin.collections.ArraysKt.contains(types, ((Binding) obj).getOwnerAlias().getType())) {
                    arrayList.add(obj);
                }
            }
        }
        java.util.Iterator it = arrayList.iterator();
        if (!it.hasNext()) {
            return null;
        }
        Object next = it.next();
        // A single candidate is returned without reading its count.
        if (!it.hasNext()) {
            return (Binding) next;
        }
        int count = ((Binding) next).getCount();
        do {
            Object next2 = it.next();
            int count2 = ((Binding) next2).getCount();
            // The strict comparison keeps the earliest of equal counts: counts 3, 5, 5 return the
            // second entry.
            if (count < count2) {
                next = next2;
                count = count2;
            }
        } while (it.hasNext());
        return (Binding) next;
    }

    /** Removes every entry whose callback returns true. */
    private final void dropExpired() {
        // The explicit iterator lets it.remove delete during the walk; removing through the list
        // inside the loop would throw ConcurrentModificationException.
        java.util.Iterator<Binding> it = this.entries.iterator();
        Intrinsics.checkNotNullExpressionValue(it, StringDecoder.decodeString(new byte[]{}, 89));
        while (it.hasNext()) {
            Binding next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, NativeBridge.decodeString(new byte[]{}, 48));
            Binding binding = next;
            ValueProvider<Boolean> callback = binding.getCallback();
            // A null callback, or a result other than Boolean.TRUE (false or null), keeps the
            // entry.
            if (callback != null ? Intrinsics.areEqual(callback.apply(), Boolean.TRUE) : false) {
                TaggedLogger.log(StringSetting.instance, StringDecoder.decodeString(new byte[]{}, 211), StringDecoder.decodeString(new byte[]{}, 142) + binding.getKeyValue() + StringDecoder.decodeString(new byte[]{}, 89) + binding.getCount(), null, 4, null);
                it.remove();
            }
        }
    }
}
