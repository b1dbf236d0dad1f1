/*
 * Keeps video ad views grouped under string keys and decides which ad placements should be
 * requested or reused. Lookups by a Token use its value as the key into entriesByKey, while its
 * name is matched against the three host lists from ClientConfig and passed to AdManager3.
 * countAdsFor, and through it hasAds, isEligible and collectCandidates, first evicts loaded
 * entries for the key, so asking whether ads exist also changes the cache. loadAd and listAds
 * start from the active page's RuleSet and return SessionTask handlers only for tokens that have
 * no ads yet, while createEntry prefers a ready ad from AdManager3 and otherwise reuses the best
 * cached view.
 */
package ads.cache;

import com.codec.x.NativeBridge;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import app.ads.base.core.AdHandler;
import app.sync.startup.ViewUtils;
import app.ui.overlay.VideoAdView;
import app.ads.internal.ClientConfig;
import app.config.rule.RuleSet;
import app.config.rule.TaskConfig;
import app.config.rule.Token;
import app.settings.StringSetting;
import app.logging.debug.TaggedLogger;
import kotlin.LazyKt;
import ad.display.AdRequest;
import ad.display.AdManager3;
import app.strings.builder.runtime.ByteStringDecoder;
import app.strings.codec.runtime.decode.StringCodec;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AdCache {

    /**
     * Singleton access point; its getInstance and listAds both resolve to the one AdCache held by
     * lazyInstance.
     */
    public static final Companion instance = new Companion(null);

    /**
     * Kotlin's lazy without a mode is synchronized, so AdCacheFactory builds the cache once and
     * every caller gets the same AdCache.
     */
    private static final Lazy<AdCache> lazyInstance =
            LazyKt.lazy(AdCacheFactory.instance);

    public static final String logTag = StringCodec.decode(
            new byte[]{}, 254);

    /**
     * Maps each key to the views added under it, in add order; a list is created on the first
     * addEntry and is dropped only by evict, so an emptied list can stay mapped under its key.
     */
    private final Map<String, List<VideoAdView>> entriesByKey = new LinkedHashMap();

    /**
     * True only when isOffline() reports true, hasAds finds nothing for the token, and the token's
     * name appears in the allowed, blocked or trusted host list; the first two failing cases are
     * logged with the token's value.
     */
    private final boolean isEligible(Token token) {
        ClientConfig.ConfigProvider provider = ClientConfig.INSTANCE;
        boolean offline = provider.getInstance().isOffline();
        boolean eligible = false;

        if (!offline) {
            TaggedLogger.log(
                    StringSetting.instance,
                    NativeBridge.decode(
                            new byte[]{},
                            121
                    ),
                    Intrinsics.stringPlus(
                            NativeBridge.decode(
                                    new byte[]{},
                                    84
                            ),
                            token.getValue()
                    ),
                    null,
                    4,
                    null
            );
        } else if (hasAds(token)) {
            TaggedLogger.log(
                    StringSetting.instance,
                    NativeBridge.decode(
                            new byte[]{},
                            75
                    ),
                    Intrinsics.stringPlus(
                            NativeBridge.decode(
                                    new byte[]{},
                                    108
                            ),
                            token.getValue()
                    ),
                    null,
                    4,
                    null
            );
        } else if (provider.getInstance().getAllowedHosts().contains(token.getName())
                || provider.getInstance().getBlockedHosts().contains(token.getName())
                || provider.getInstance().getTrustedHosts().contains(token.getName())) {
            eligible = true;
        }

        return eligible;
    }

    /**
     * Gives 1 when AdManager3 reports an ad ready for the token's name and 0 otherwise, so it can
     * be added straight to the cached count in countAdsFor.
     */
    private final int adReadyFlag(Token token) {
        return AdManager3.sharedInstance().isADReady(token.getName()) ? 1 : 0;
    }

    // Returns the entry with the highest priority, or null when there is none.
    private final VideoAdView pickBestEntry(String str) {
        // Works on the filtered copy from getEntries, so entries whose isVideo() is true are never
        // candidates.
        Iterable<VideoAdView> entries = getEntries(str);
        VideoAdView best = null;

        if (entries != null) {
            Iterator<VideoAdView> iterator = entries.iterator();
            if (iterator.hasNext()) {
                VideoAdView value = iterator.next();
                // A single entry is returned without reading its priority.
                if (iterator.hasNext()) {
                    int score = value.getPriority();
                    do {
                        VideoAdView item = iterator.next();
                        int nextScore = item.getPriority();
                        // The strict comparison keeps the earlier entry on a tie: priorities 3, 5,
                        // 5 select the first entry with 5.
                        if (score < nextScore) {
                            value = item;
                            score = nextScore;
                        }
                    } while (iterator.hasNext());
                }
                best = value;
            }
        }

        return best;
    }

    /**
     * Evicts loaded entries under the token's value before counting, then counts only non-video
     * entries; a key that was never added counts as 0.
     */
    private final int countEntries(Token token) {
        evictExpired(token.getValue());
        List<VideoAdView> entries = getEntries(token.getValue());
        return entries == null ? 0 : entries.size();
    }

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }

    /**
     * Removes every entry under the key whose isLoaded() is true, logging its priority and calling
     * onReset before removal. The iterator's remove is used because removing from the list
     * directly inside the loop would throw ConcurrentModificationException. The key itself stays
     * mapped, even if its list ends up empty.
     */
    private final void evictExpired(String str) {
        List<VideoAdView> entries = entriesByKey.get(str);
        if (entries != null) {
            if (!entries.isEmpty()) {
                for (Iterator<VideoAdView> iterator = entries.iterator(); iterator.hasNext(); ) {
                    VideoAdView entry = iterator.next();
                    if (entry.isLoaded()) {
                        String tag = NativeBridge.decode(
                                new byte[]{},
                                147
                        );
                        StringBuilder message = new StringBuilder();
                        ByteStringDecoder.appendWithString(new byte[]{}, 173, message, str);
                        TaggedLogger.log(
                                StringSetting.instance,
                                tag,
                                message.append(StringCodec.decode(
                                        new byte[]{},
                                        149
                                )).append(entry.getPriority()).toString(),
                                null,
                                4,
                                null
                        );

                        entry.onReset();
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Selects the host list by entryType (1 blocked, 2 trusted, anything else allowed) and
     * resolves each name in the RuleSet under that same type. It returns null for an empty host
     * list but an empty list when no name resolves, so callers must handle both.
     */
    private final List<Token> listCandidates(RuleSet ruleSet, int entryType) {
        List<String> allowedHosts;

        if (entryType != 1) {
            if (entryType != 2) {
                allowedHosts = ClientConfig.INSTANCE.getInstance().getAllowedHosts();
            } else {
                allowedHosts = ClientConfig.INSTANCE.getInstance().getTrustedHosts();
            }
        } else {
            allowedHosts = ClientConfig.INSTANCE.getInstance().getBlockedHosts();
        }

        if (allowedHosts.isEmpty()) {
            return null;
        }

        ArrayList<Token> resolved = new ArrayList<>();
        Iterator<?> iterator = allowedHosts.iterator();
        while (iterator.hasNext()) {
            Object name = iterator.next();
            // Names that the RuleSet does not know for this type are skipped.
            Token token = ruleSet.findEntry((String) name, entryType);
            if (token != null) {
                resolved.add(token);
            }
        }

        return resolved;
    }

    /**
     * Merges the tokens from the allowed, blocked and trusted lists in that order; the
     * LinkedHashSet keeps first-seen order and drops tokens that Token's equals treats as
     * duplicates.
     */
    private final List<AdHandler> collectCandidates(RuleSet ruleSet) {
        LinkedHashSet<Token> allowed = new LinkedHashSet<>();

        List<Token> grouped = listCandidates(ruleSet, 0);
        if (grouped != null) {
            allowed.addAll(grouped);
        }

        List<Token> blocked = listCandidates(ruleSet, 1);
        if (blocked != null) {
            allowed.addAll(blocked);
        }

        List<Token> trusted = listCandidates(ruleSet, 2);
        if (trusted != null) {
            allowed.addAll(trusted);
        }

        // Null only when no list yields a token; if every token already has ads, the result is an
        // empty list instead.
        if (allowed.isEmpty()) {
            return null;
        }

        ArrayList<AdHandler> results = new ArrayList<>();
        for (Token adToken : allowed) {
            // hasAds evicts loaded entries for each token while filtering, so building this list
            // also changes cached entries.
            if (!hasAds(adToken)) {
                results.add(
                        new SessionTask(
                                new TaskConfig(adToken.getName(), null, null, 0L, 0, 30, null),
                                adToken,
                                null,
                                4,
                                null
                        )
                );
            }
        }

        return results;
    }

    // Drops every ad kept under the key.
    public final void evict(String str) {
        // Taking the list out of the map first means later lookups see no key at all, while each
        // removed view still gets onReset.
        List<VideoAdView> entries = entriesByKey.remove(str);
        if (entries != null) {
            for (VideoAdView entry : entries) {
                entry.onReset();
            }
        }
    }

    /**
     * Removes only the first occurrence equal to the view, without calling onReset and without
     * dropping the key when its list becomes empty.
     */
    public final void removeEntry(String str, VideoAdView videoAdView) {
        List<VideoAdView> entries = entriesByKey.get(str);
        if (entries != null && !entries.isEmpty()) {
            entries.remove(videoAdView);
        }
    }

    /**
     * Resolves the key in the active page as a type 2 entry, the same type listCandidates uses for
     * the trusted host list, and returns a new SessionTask only when isEligible passes. A missing
     * page, a missing entry and an ineligible token each log a message and return null.
     */
    public final AdHandler loadAd(String str) {
        RuleSet ruleSet = ClientConfig.INSTANCE.getInstance().getActivePage();

        if (ruleSet != null) {
            Token token = ruleSet.findEntry(str, 2);
            if (token != null) {
                // isEligible calls hasAds, which evicts loaded entries for the token's value.
                if (isEligible(token)) {
                    return new SessionTask(
                            new TaskConfig(token.getName(), null, null, 0L, 0, 30, null),
                            token,
                            null,
                            4,
                            null
                    );
                }

                TaggedLogger.log(
                        StringSetting.instance,
                        StringCodec.decode(
                                new byte[]{},
                                158
                        ),
                        Intrinsics.stringPlus(
                                StringCodec.decode(
                                        new byte[]{},
                                        149
                                ),
                                str
                        ),
                        null,
                        4,
                        null
                );

                return null;
            }

            TaggedLogger.log(
                    StringSetting.instance,
                    StringCodec.decode(
                            new byte[]{},
                            236
                    ),
                    Intrinsics.stringPlus(
                            NativeBridge.decode(
                                    new byte[]{},
                                    57
                            ),
                            str
                    ),
                    null,
                    4,
                    null
            );

            return null;
        }

        TaggedLogger.log(
                StringSetting.instance,
                NativeBridge.decode(
                        new byte[]{},
                        129
                ),
                StringCodec.decode(
                        new byte[]{},
                        82
                ),
                null,
                4,
                null
        );

        return null;
    }

    /**
     * Null when caching is disabled in ClientConfig or there is no active page; otherwise it
     * returns whatever collectCandidates yields, which can itself be null or empty.
     */
    public final List<AdHandler> listAds() {
        ClientConfig.ConfigProvider provider = ClientConfig.INSTANCE;

        if (!provider.getInstance().isCacheEnabled()) {
            TaggedLogger.log(
                    StringSetting.instance,
                    StringCodec.decode(
                            new byte[]{},
                            136
                    ),
                    NativeBridge.decode(
                            new byte[]{},
                            241
                    ),
                    null,
                    4,
                    null
            );

            return null;
        }

        RuleSet ruleSet = provider.getInstance().getActivePage();
        if (ruleSet != null) {
            return collectCandidates(ruleSet);
        }

        TaggedLogger.log(
                StringSetting.instance,
                NativeBridge.decode(
                        new byte[]{},
                        160
                ),
                NativeBridge.decode(
                        new byte[]{},
                        252
                ),
                null,
                4,
                null
        );

        return null;
    }

    /**
     * Sum of the ready flag and the cached count: with an ad ready in AdManager3 and two
     * non-video, unloaded entries stored, the result is 3. The flag is read before countEntries
     * evicts, and both parts are logged.
     */
    public final int countAdsFor(Token token) {
        int readyFlag = adReadyFlag(token);
        int entryCount = countEntries(token);

        String tag = NativeBridge.decode(
                new byte[]{},
                137
        );
        StringBuilder message = new StringBuilder();
        ByteStringDecoder.appendWithInt(new byte[]{}, 122, message, readyFlag);

        TaggedLogger.log(
                StringSetting.instance,
                tag,
                message.append(NativeBridge.decode(
                        new byte[]{},
                        218
                )).append(entryCount).toString(),
                null,
                4,
                null
        );

        return readyFlag + entryCount;
    }

    /**
     * Not a pure query: it goes through countAdsFor, so it evicts loaded entries and writes a log
     * line.
     */
    public final boolean hasAds(Token token) {
        return countAdsFor(token) > 0;
    }

    /**
     * Returns a new list without entries whose isVideo() is true, so changing it leaves the cache
     * unchanged. A key never added gives null, while a key holding only video entries gives an
     * empty list.
     */
    public final List<VideoAdView> getEntries(String str) {
        List<VideoAdView> entries = entriesByKey.get(str);
        if (entries != null) {
            ArrayList<VideoAdView> filtered = new ArrayList<>();

            Iterator<VideoAdView> iterator = entries.iterator();
            while (iterator.hasNext()) {
                VideoAdView entry = iterator.next();
                if (!entry.isVideo()) {
                    filtered.add(entry);
                }
            }

            return filtered;
        }

        return entries;
    }

    /**
     * Creates the key's list on first use and appends to it; the same view can be added twice and
     * is then counted twice.
     */
    public final void addEntry(String str, VideoAdView videoAdView) {
        TaggedLogger.log(
                StringSetting.instance,
                NativeBridge.decode(
                        new byte[]{},
                        34
                ),
                Intrinsics.stringPlus(
                        NativeBridge.decode(
                                new byte[]{},
                                24
                        ),
                        str
                ),
                null,
                4,
                null
        );

        List<VideoAdView> entries = entriesByKey.get(str);
        if (entries == null) {
            entries = new ArrayList<>();
            entriesByKey.put(str, entries);
        }

        entries.add(videoAdView);
    }

    /**
     * Prefers a fresh VideoAdView built from AdManager3's ready parameters for the token's name,
     * and that new view is not stored here. Otherwise, if ViewUtils allows the token's type, it
     * reuses the highest-priority cached entry under the token's value, which stays in the cache.
     * Both the ready parameters and the chosen view's ad instance are logged, with null shown for
     * absent values, and the result can be null.
     */
    public final VideoAdView createEntry(Token token) {
        AdRequest info = AdManager3.sharedInstance().getReadyParam(token.getName());

        TaggedLogger.log(
                StringSetting.instance,
                NativeBridge.decode(
                        new byte[]{},
                        230
                ),
                NativeBridge.decode(
                        new byte[]{},
                        137
                ) + (info != null ? info.getPlacement() : null)
                        + StringCodec.decode(
                        new byte[]{},
                        217
                )
                        + (info != null ? info.getAdUnitId() : null)
                        + StringCodec.decode(
                        new byte[]{},
                        84
                )
                        + (info != null ? Integer.valueOf(info.getFlags()) : null),
                null,
                4,
                null
        );

        VideoAdView adView = (info != null) ? new VideoAdView(token, info) : null;

        // Falls back to a cached entry when no ready ad is available.
        if (adView == null && ViewUtils.INSTANCE.isAllowed(token.getType())) {
            adView = pickBestEntry(token.getValue());
        }

        String resultTag = StringCodec.decode(
                new byte[]{},
                220
        );
        StringBuilder resultMessage = new StringBuilder()
                .append(StringCodec.decode(
                        new byte[]{},
                        10
                ));
        // The ad instance is read again for each field, so a null view or a null instance logs
        // null instead of throwing.
        AdRequest resultInfo = adView != null ? adView.getAdInstance() : null;
        resultMessage.append(resultInfo != null ? resultInfo.getPlacement() : null)
                .append(NativeBridge.decode(
                        new byte[]{},
                        37
                ));
        resultInfo = adView != null ? adView.getAdInstance() : null;
        resultMessage.append(resultInfo != null ? resultInfo.getAdUnitId() : null)
                .append(NativeBridge.decode(
                        new byte[]{},
                        28
                ));
        resultInfo = adView != null ? adView.getAdInstance() : null;
        resultMessage.append(resultInfo != null ? Integer.valueOf(resultInfo.getFlags()) : null);

        TaggedLogger.log(
                StringSetting.instance,
                resultTag,
                resultMessage.toString(),
                null,
                4,
                null
        );

        return adView;
    }

    /**
     * Shortcut to the lazily built singleton through the companion.
     */
    public static final AdCache getInstance() {
        return instance.getInstance();
    }

    public static final class Companion {

        private Companion() {
        }

        private final AdCache getInstanceValue() {
            return (AdCache) AdCache.getLazyInstance().getValue();
        }

        public final AdCache getInstance() {
            return getInstanceValue();
        }

        // the cache, under the name the presenters reach it by
        public final AdCache listAds() {
            return getInstanceValue();
        }

        /**
         * Lets the static field build the companion with a null marker; it only delegates to the
         * private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
