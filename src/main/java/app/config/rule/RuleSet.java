package app.config.rule;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The ad placement rules of a page: its entries grouped by entry type (the kinds 0, 1 and 2 the ad
 * cache asks for), each entry looked up by its id.
 */
public final class RuleSet {
    private final Map<Integer, List<Token>> entriesByType = new LinkedHashMap<>();
    // ad types the app renders with its own templates, those laid out as banners, those not shown
    private final java.util.Set<String> renderedTypes = new java.util.HashSet<>();
    private final java.util.Set<String> bannerTypes = new java.util.HashSet<>();
    private final java.util.Set<String> excludedTypes = new java.util.HashSet<>();

    public RuleSet(Map<Integer, List<Token>> entriesByType, java.util.Collection<String> renderedTypes,
            java.util.Collection<String> bannerTypes, java.util.Collection<String> excludedTypes) {
        this(entriesByType);
        if (renderedTypes != null) {
            this.renderedTypes.addAll(renderedTypes);
        }
        if (bannerTypes != null) {
            this.bannerTypes.addAll(bannerTypes);
        }
        if (excludedTypes != null) {
            this.excludedTypes.addAll(excludedTypes);
        }
    }

    public RuleSet(Map<Integer, List<Token>> entriesByType) {
        if (entriesByType != null) {
            for (Map.Entry<Integer, List<Token>> group : entriesByType.entrySet()) {
                if (group.getValue() != null) {
                    this.entriesByType.put(group.getKey(), new ArrayList<>(group.getValue()));
                }
            }
        }
    }

    // Every entry, in the order of the entry types.
    public final List<Token> getEntries() {
        List<Token> all = new ArrayList<>();
        for (List<Token> group : this.entriesByType.values()) {
            all.addAll(group);
        }
        return Collections.unmodifiableList(all);
    }

    // The entry of the given type with the given id, or null.
    public final Token getEntry(String id, int entryType) {
        List<Token> group = this.entriesByType.get(entryType);
        if (group == null || id == null) {
            return null;
        }
        for (Token token : group) {
            if (id.equals(token.getId())) {
                return token;
            }
        }
        return null;
    }

    public final boolean hasEntry(String id, int entryType) {
        return getEntry(id, entryType) != null;
    }

    public final Token findEntry(String id, int entryType) {
        return getEntry(id, entryType);
    }

    // An entry the rules no longer hold (of any type).
    public final boolean isVoid(Token token) {
        return token == null || !getEntries().contains(token);
    }

    // Whether the app renders ads of this type itself (else the ad SDK shows them).
    public final boolean isAllowed(String type) {
        return renderedTypes.contains(type);
    }

    // Whether ads of this type are laid out as banners.
    public final boolean matchesString(String type) {
        return bannerTypes.contains(type);
    }

    // matchesString and isAllowed under the names the scene ad cache (app.session.loader.CacheManager)
    // uses, by type and by entry
    public final boolean isStringType(String type) {
        return matchesString(type);
    }

    public final boolean isNumericType(String type) {
        return isAllowed(type);
    }

    public final boolean isString(Token token) {
        return token != null && isStringType(token.getType());
    }

    public final boolean isNumeric(Token token) {
        return token != null && isNumericType(token.getType());
    }

    public final boolean isExcluded(String type) {
        return excludedTypes.contains(type);
    }
}
