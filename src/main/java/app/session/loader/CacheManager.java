package app.session.loader;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads.internal.BannerHost;
import app.ads.internal.ClientConfig;
import app.ads.internal.ReportQueue;
import app.analytics.report.AppState;
import app.analytics.report.RemoteConfigEntry;
import app.config.rule.Binding;
import app.config.rule.RuleSet;
import app.config.rule.Token;
import app.log.core.Logger2;
import app.prefs.store.PrefsKt;
import app.util.codec.StringDecoder;
import ads.settings.AdStyleSettings;
import ads.settings.ItemKind;
import session.store.SessionStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Queries the queued entries by type and resolves the timing settings
 * used to judge them.
 */
public final class CacheManager {

    /**
     * Default timeout in seconds when no configured value can be parsed.
     */
    private static final long timeoutSeconds = 5L;

    /**
     * Default maximum interval in seconds when no configured value can be parsed.
     */
    private static final long defaultMaxAgeSeconds = 600L;

    /**
     * Provides the singleton instance of the CacheManager.
     */
    public static final CacheManager INSTANCE = new CacheManager();

    private static final String decodedTag = NativeBridge.decodeString(new byte[]{}, 219);

    /**
     * Initializes the CacheManager singleton.
     */
    private CacheManager() {
        /* No initialization required for this singleton. */
    }

    /**
     * Evaluates if the stored timestamp is within the configured timeout period.
     *
     * @return True if the stored timestamp is recent enough, false otherwise.
     */
    public final boolean isFresh() {
        long lastMillis = PrefsKt.getLong(NativeBridge.decodeString(new byte[]{}, 90), 0L);
        long elapsed = System.currentTimeMillis() - lastMillis;
        return Math.abs(elapsed) < getTimeoutMillis();
    }

    /**
     * Retrieves all entries matching the specified type.
     *
     * @param adType The type to filter by.
     * @return A list of entries matching the type.
     */
    public final List<Binding> findByType(String adType) {
        Intrinsics.checkNotNullParameter(adType,
                StringDecoder.decodeString(new byte[]{}, 181));
        return ReportQueue.instance
                .getInstance()
                .getEntriesByType(adType);
    }

    /**
     * Checks whether the queue holds entries of one particular type and logs their count.
     *
     * @return True if such entries are found, false otherwise.
     */
    public final boolean hasCachedItems() {
        List<Binding> items = ReportQueue.instance
                .getInstance()
                .getEntriesByType(StringDecoder.decodeString(new byte[]{}, 87));
        Logger2.TaggedLogger baseDir = PathResolver.instance
                .getBaseDir();
        String logFormat = StringDecoder.decodeString(new byte[]{}, 53);
        baseDir.noticeMessage(Intrinsics.stringPlus(logFormat, items.size()));
        boolean ready = !items.isEmpty();
        return ready;
    }

    /**
     * Checks whether the queue holds entries of another particular type and logs their count.
     *
     * @return True if such entries exist, false otherwise.
     */
    public final boolean hasPendingItems() {
        List<Binding> items = ReportQueue.instance
                .getInstance()
                .getEntriesByType(StringDecoder.decodeString(new byte[]{}, 154));
        Logger2.TaggedLogger baseDir = PathResolver.instance
                .getBaseDir();
        String logFormat = NativeBridge.decodeString(new byte[]{}, 217);
        baseDir.noticeMessage(Intrinsics.stringPlus(logFormat, items.size()));
        boolean hasPending = !items.isEmpty();
        return hasPending;
    }

    /**
     * Looks up the entry for the given type and passes its id to the banner host.
     *
     * @param adType The type identifier.
     */
    public final void removeEntry(String adType) {
        Intrinsics.checkNotNullParameter(adType,
                StringDecoder.decodeString(new byte[]{}, 73));
        Token token = ClientConfig.INSTANCE.getInstance().getToken(adType);
        Token entry =
                token == null
                        ? null
                        : ReportQueue.instance.getInstance().findEntryByType(token.getType());
        if (entry != null) {
            BannerHost.instance.getInstance()
                    .setTag(entry.getId());
        }
    }

    /**
     * Checks whether the queue holds entries of either of two types and logs their total count.
     *
     * @return True if any such entries exist, false otherwise.
     */
    public final boolean hasEntries() {
        ReportQueue.InstanceHolder instance =
                ReportQueue.instance;

        List<app.config.rule.Binding> firstTypeItems =
                instance.getInstance().getEntriesByType(
                        NativeBridge.decodeString(new byte[]{}, 101)
                );

        List<app.config.rule.Binding> secondTypeItems =
                instance.getInstance().getEntriesByType(
                        NativeBridge.decodeString(new byte[]{}, 20)
                );

        Logger2.TaggedLogger baseDir =
                PathResolver.instance.getBaseDir();

        String messageTemplate =
                StringDecoder.decodeString(new byte[]{}, 104);

        int totalSize =
                firstTypeItems.size() + secondTypeItems.size();

        baseDir.noticeMessage(
                Intrinsics.stringPlus(messageTemplate, totalSize)
        );

        return !secondTypeItems.isEmpty() || !firstTypeItems.isEmpty();
    }


    /**
     * Checks whether the queue holds entries of any of three types and logs their counts.
     *
     * @return True if any such entries exist, false otherwise.
     */
    public final boolean hasAnyItems() {
        ReportQueue.InstanceHolder instance = ReportQueue.instance;

        List<app.config.rule.Binding> firstTypeItems =
                instance.getInstance().getEntriesByType(
                        NativeBridge.decodeString(new byte[]{}, 238)
                );

        List<app.config.rule.Binding> secondTypeItems =
                instance.getInstance().getEntriesByType(
                        NativeBridge.decodeString(new byte[]{}, 230)
                );

        List<app.config.rule.Binding> thirdTypeItems =
                instance.getInstance().getEntriesByType(
                        StringDecoder.decodeString(new byte[]{}, 140)
                );

        boolean hasItems =
                !secondTypeItems.isEmpty()
                        || !firstTypeItems.isEmpty()
                        || !thirdTypeItems.isEmpty();

        Logger2.TaggedLogger baseDir =
                PathResolver.instance.getBaseDir();

        String logMessage =
                NativeBridge.decodeString(new byte[]{}, 236)
                        + (secondTypeItems.size() + firstTypeItems.size())
                        + StringDecoder.decodeString(new byte[]{}, 102)
                        + thirdTypeItems.size();

        baseDir.noticeMessage(logMessage);

        return hasItems;
    }


    /**
     * Stores the current time in preferences.
     */
    public final void recordTimestamp() {
        PrefsKt.putLong(NativeBridge.decodeString(new byte[]{}, 188), System.currentTimeMillis());
    }

    /**
     * Returns all queued entries.
     *
     * @return A list of all entries.
     */
    public final List<Binding> getAllItems() {
        return
                ReportQueue.instance
                        .getInstance()
                        .getEntries();
    }

    /**
     * Finds the entry with the highest count among those whose owner type
     * is accepted by the current rule set.
     *
     * @return The entry with the highest count, or null.
     */
    public final Binding getHighestPriorityItem() {
        Iterable<Binding> entries = ReportQueue.instance
                .getInstance()
                .getEntries();
        Collection<Binding> filtered = new ArrayList<>();
        for (Binding element : entries) {
            Binding item = element;
            String type = item.getOwnerAlias().getType();
            RuleSet ruleSet = ClientConfig.INSTANCE
                    .getInstance()
                    .getRuleSet();
            Boolean isStringType = ruleSet == null ? null : ruleSet.isStringType(type);
            boolean matches;
            if (!Intrinsics.areEqual(isStringType, true)) {
                Boolean isNumericType = ruleSet == null ? null : ruleSet.isNumericType(type);
                matches = Intrinsics.areEqual(isNumericType, true);
            } else {
                matches = true;
            }
            if (matches) {
                filtered.add(element);
            }
        }
        // Keeps the first of several entries with the same highest count
        return filtered.stream()
                .max(new Comparator<Binding>() {
                    @Override
                    public int compare(Binding a, Binding b) {
                        return Integer.compare(a.getCount(), b.getCount());
                    }
                })
                .orElse(null);
    }

    /**
     * Converts the configured timeout from seconds to milliseconds.
     *
     * @return The timeout in milliseconds.
     */
    public final long getTimeoutMillis() {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        RemoteConfigEntry currentEntry = AppState.INSTANCE.getCurrentEntry();
        String settingsValue = null;
        ItemKind kind = currentEntry == null ? null : currentEntry.getKind();
        if (kind != null) {
            AdStyleSettings settings = kind.getSettings();
            if (settings != null) {
                settingsValue = settings.getMinInterval();
            }
        }
        long parsedValue = timeoutSeconds;
        if (settingsValue != null) {
            Long parsed = StringsKt.toLongOrNull(settingsValue);
            if (parsed != null) {
                parsedValue = parsed;
            }
        }
        return timeUnit.toMillis(parsedValue);
    }

    /**
     * Returns the configured maximum interval of the latest entry.
     *
     * @return The maximum interval in milliseconds.
     */
    public final long getMaxAgeMillis() {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        RemoteConfigEntry latestEntry = SessionStore.Companion.getInstance().getLatest();
        String settingsValue = null;
        ItemKind kind = latestEntry == null ? null : latestEntry.getKind();
        if (kind != null) {
            AdStyleSettings settings = kind.getSettings();
            if (settings != null) {
                settingsValue = settings.getMaxInterval();
            }
        }
        long parsedValue = defaultMaxAgeSeconds;
        if (settingsValue != null) {
            Long parsed = StringsKt.toLongOrNull(settingsValue);
            if (parsed != null) {
                parsedValue = parsed;
            }
        }
        return timeUnit.toMillis(parsedValue);
    }

    /**
     * Looks up the entry for the given type, checks it with the banner host
     * and logs the result.
     *
     * @param adType The type identifier.
     */
    public final void deleteEntryWithLog(String adType) {
        Intrinsics.checkNotNullParameter(adType,
                StringDecoder.decodeString(new byte[]{}, 47));
        Token token = ClientConfig.INSTANCE.getInstance().getToken(adType);
        Token entry =
                token == null
                        ? null
                        : ReportQueue.instance.getInstance().findEntryByType(token.getType());
        if (token == null) {
            Logger2.TaggedLogger baseDir = PathResolver.instance
                    .getBaseDir();
            baseDir.emergencyMessage(
                NativeBridge.decodeString(new byte[]{}, 12));
        }
        if (entry != null) {
            boolean isPending = BannerHost.instance
                    .getInstance()
                    .isLoaded(entry.getId());
            Logger2.TaggedLogger baseDir2 = PathResolver.instance
                    .getBaseDir();
            baseDir2.noticeMessage(
                    StringDecoder.decodeString(new byte[]{}, 179)
                            + isPending
                            + StringDecoder.decodeString(new byte[]{}, 156)
                            + entry
            );
            return;
        }
        Logger2.TaggedLogger baseDir3 = PathResolver.instance
                .getBaseDir();
        baseDir3.emergencyMessage(
                NativeBridge.decodeString(new byte[]{}, 152));
    }

    /**
     * Determines the type to use for the highest-priority entry.
     *
     * @return The resolved type identifier, or an empty string.
     */
    public final String resolveHighestPriorityType() {
        Binding entry = getHighestPriorityItem();
        if (entry == null) {
            Logger2.TaggedLogger baseDir = PathResolver.instance
                    .getBaseDir();
            baseDir.emergencyMessage(StringDecoder.decodeString(new byte[]{}, 62));
            return "";
        }
        ClientConfig.ConfigProvider registry = ClientConfig.INSTANCE;
        RuleSet currentRuleSet = registry.getInstance()
                .getRuleSet();
        Boolean isNumeric = currentRuleSet == null ? null : currentRuleSet
                .isNumeric(entry.getOwnerAlias());

        String adType;
        if (Intrinsics.areEqual(isNumeric, true)) {
            adType = NativeBridge.decodeString(new byte[]{}, 254);
        } else {
            RuleSet ruleSet = ClientConfig.INSTANCE
                    .getInstance()
                    .getRuleSet();
            Boolean isString = ruleSet == null ? null : ruleSet.isString(entry.getOwnerAlias());
            if (Intrinsics.areEqual(isString, true)) {
                adType = NativeBridge.decodeString(new byte[]{}, 67);
            } else {
                Logger2.TaggedLogger baseDir2 =
                        PathResolver.instance
                                .getBaseDir();
                baseDir2.emergencyMessage(
                        NativeBridge.decodeString(new byte[]{}, 202)
                );
                adType = "";
            }
        }

        boolean exists =
                BannerHost.instance
                        .getInstance()
                        .hasEntry(adType);
        if (!exists) {
            Logger2.TaggedLogger baseDir3 =
                    PathResolver.instance
                            .getBaseDir();
            baseDir3.emergencyMessage(
                    StringDecoder.decodeString(new byte[]{}, 77)
            );
            return "";
        }

        return adType;
    }

}
