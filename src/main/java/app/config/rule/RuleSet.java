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
}
