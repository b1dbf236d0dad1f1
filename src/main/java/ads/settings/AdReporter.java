/*
 * Holds a site, title, list of text lines and content, and lazily derives from them a per-line
 * key/value index plus one cache key string. Each lookup method (getLine, hasKey, lookup,
 * getCacheKey, equals, hashCode) first calls buildIndex, which splits every line into an Entry and
 * records the keys in line order. Equality and hash code depend only on the cache key, which joins
 * site, title and trimmed content, then a slash, then all lines. The index fields are transient
 * and reset after deserialization, so the next query rebuilds them.
 */
package ads.settings;

import com.vhu.x.NativeBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.ArraysKt;
import app.util.builder.helper.StringBuilderHelper;
import app.util.text.codec.strings.StringDecoder;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class AdReporter implements java.io.Serializable {
    private final String site;
    private final String title;
    private final java.util.List<java.lang.String> lines;
    private final java.lang.String content;
    /**
     * Keys in line order, one per line, including the empty key for blank lines; a repeated key
     * appears once per line here.
     */
    private transient java.util.List<java.lang.String> lineKeys;
    /**
     * Key to Entry; when two lines share a key, the later line's entry replaces the earlier one.
     */
    private transient java.util.Map<java.lang.String,ads.settings.AdReporter.Entry> entries;
    /**
     * An empty string means not yet built; once built it is never empty because it always contains
     * a slash.
     */
    private transient java.lang.String cacheKey;

    // Parses the lines into key/value entries once and builds the cache key on first use.
    private final void buildIndex() {
        // With no lines the entry map stays as set at construction and only the cache key is
        // built.
        if (!lines.isEmpty()) {
            Map lastMap = entries;
            boolean isEmpty = (lastMap == null || lastMap.isEmpty()) ? true : false;
            // Parsing runs only while the map is empty; every line yields an entry, so after one
            // pass over non-empty lines the map is reused.
            if (isEmpty) {
                HashMap newEntries = new HashMap();
                // Cleared so the key list matches the map being rebuilt.
                lineKeys.clear();
                for (java.lang.CharSequence line : lines) {
                    ads.settings.AdReporter.Entry entry;
                    boolean isEmpty2 = (line == null || line.length() == 0) ? true : false;
                    if (!isEmpty2) {
                        String[] delimiters = {NativeBridge.decode(new byte[]{}, 155)};
                        // No limit is given, so a line with more than two parts keeps only the
                        // first two; parts a, b, c give key a and value b.
                        List parts = StringsKt.split(line, delimiters, false, 0);
                        if (parts.isEmpty()) {
                            entry = new ads.settings.AdReporter.Entry("", "");
                        } else if (parts.size() == 1) {
                            entry = new ads.settings.AdReporter.Entry((String) parts.get(0), "");
                        } else {
                            if (parts.size() > 1) {
                                entry = new ads.settings.AdReporter.Entry((String) parts.get(0), (String) parts.get(1));
                            } else {
                                entry = new ads.settings.AdReporter.Entry("", "");
                            }
                        }
                    } else {
                        // Null or empty lines are stored under the empty key, which hasKey and
                        // lookup treat as absent.
                        entry = new ads.settings.AdReporter.Entry("", "");
                    }
                    ads.settings.AdReporter.Entry setting = entry;
                    newEntries.put(setting.getKey(), setting);
                    lineKeys.add(setting.getKey());
                }
                entries = newEntries;
            }
        }
        java.lang.CharSequence strToParse = cacheKey;
        boolean isEmpty3 = (strToParse == null || strToParse.length() == 0) ? true : false;
        // The cache key is computed once and reused by every later call.
        if (isEmpty3) {
            String file = content;
            if (file == null) {
                throw new NullPointerException(NativeBridge.decode(new byte[]{}, 59));
            }
            // Blank content becomes the empty string, so contents differing only in surrounding
            // whitespace give the same key.
            String str = StringsKt.trim((CharSequence) file).toString();
            isEmpty3 = (str == null || str.length() == 0) ? true : false;
            if (isEmpty3) {
                str = null;
            }
            if (str != null) {
                file = str;
            } else {
                file = "";
            }
            // Every line, blank ones included, is joined unchanged; a limit of -1 means no
            // truncation.
            cacheKey = CollectionsKt.joinToString(lines, NativeBridge.decode(new byte[]{}, 14), "", "", -1, "...", ads.settings.IdentityMapper.INSTANCE);
            String[] keyParts = {site, title, file};
            // Site, title and trimmed content are joined with their own separator before the
            // slash.
            String prefix = ArraysKt.joinToString(keyParts, NativeBridge.decode(new byte[]{}, 80), "", "", -1, "...", ads.settings.SelfMapper.INSTANCE);
            cacheKey = prefix + "/" + cacheKey;
        }
    }
    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // A null argument gives a null class here, so it returns false below.
        Class clazz = other == null ? null : other.getClass();
        if (!Intrinsics.areEqual(ads.settings.AdReporter.class, clazz)) {
            return false;
        }
        if (other == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, 227));
        }
        ads.settings.AdReporter obj = (ads.settings.AdReporter) other;
        // Both sides build their index so their cache keys are filled before comparing; two
        // reporters with the same site, title, trimmed content and lines are equal.
        buildIndex();
        obj.buildIndex();
        if (!Intrinsics.areEqual(cacheKey, obj.cacheKey)) {
            return false;
        }
        return true;
    }
    @Override
    public int hashCode() {
        buildIndex();
        // Based only on the cache key, so it agrees with equals.
        return cacheKey.hashCode() * 31;
    }
    public final java.lang.String getTitle() {
        return title;
    }
    /**
     * Uses the same 1-based index as getLine; an out-of-range index gives the empty key, which
     * reports false.
     */
    public final boolean hasKeyAt(int index) {
        return hasKey(getLine(index));
    }
    // The index is 1-based; out-of-range indexes give an empty string.
    public final java.lang.String getLine(int index) {
        buildIndex();
        String line;
        // The decrement turns the 1-based index into a list position: index 1 reads lineKeys[0],
        // while 0, negatives and values above the size return "".
        if (--index >= 0 && index < lineKeys.size()) {
            line = (String) lineKeys.get(index);
            if (line == null) {
                line = "";
            }
            return line;
        }
        return "";
    }
    /**
     * For a key used on several lines this returns the value from the last such line.
     */
    public final java.lang.String lookupAt(int index) {
        return lookup(getLine(index));
    }
    public final java.util.List<java.lang.String> getLines() {
        return lines;
    }
    public final java.lang.String getContent() {
        return content;
    }
    public final boolean hasKey(java.lang.String k) {
        Intrinsics.checkNotNullParameter(k, NativeBridge.decode(new byte[]{}, 59));
        buildIndex();
        // Blank lines are stored under the empty key, yet it is reported as absent.
        if (k.length() == 0) {
            return false;
        }
        return entries.containsKey(k);
    }
    public final java.lang.String getCacheKey() {
        buildIndex();
        return cacheKey;
    }
    public final java.util.Map<java.lang.String,java.lang.String> toMap() {
        // The map has a single pair whose value is the cache key.
        return MapsKt.mapOf(new Pair[]{new Pair(NativeBridge.decode(new byte[]{}, 101), getCacheKey())});
    }
    public final java.lang.String getSite() {
        return site;
    }
    public final java.lang.String lookup(java.lang.String k) {
        Intrinsics.checkNotNullParameter(k, StringDecoder.decode(new byte[]{}, 177));
        buildIndex();
        // The empty key yields "" instead of a blank line's entry.
        if (k.length() == 0) {
            return "";
        }
        ads.settings.AdReporter.Entry entry = (ads.settings.AdReporter.Entry) entries.get(k);
        if (entry != null) {
            return entry.getValueName();
        }
        return "";
    }
    // No constructor runs on deserialization: the transient index starts empty again, as in the constructor.
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        in.defaultReadObject();
        lineKeys = (java.util.List) new ArrayList();
        entries = MapsKt.emptyMap();
        cacheKey = "";
    }
    /**
     * Default-argument constructor: when bit 8 of the mask is set, content was omitted and becomes
     * "".
     */
    public AdReporter(java.lang.String site, java.lang.String title, java.util.List lines, java.lang.String content, int $mask, DefaultConstructorMarker marker) {
        this(site, title, (java.util.List) lines, ($mask & 8) != 0 ? "" : content);
    }
    /**
     * Immutable key/value pair; getKey and getKeyName both return the key, getValue and
     * getValueName both return the value.
     */
    public static final class Entry {
        private final java.lang.String key;
        private final java.lang.String value;
        public final java.lang.String getValueName() {
            return value;
        }
        public final java.lang.String getKey() {
            return key;
        }
        /**
         * Mask bit 1 keeps the old key and bit 2 keeps the old value; mask 2 with str "k" gives
         * Entry("k", entry.value).
         */
        public static ads.settings.AdReporter.Entry copyDefault(ads.settings.AdReporter.Entry entry, java.lang.String str, java.lang.String str2, int $mask, java.lang.Object marker) {
            String newKey;
            if (($mask & 1) != 0) {
                newKey = entry.key;
            } else {
                newKey = str;
            }
            String newValue;
            if (($mask & 2) != 0) {
                newValue = entry.value;
            } else {
                newValue = str2;
            }
            return entry.copy(newKey, newValue);
        }
        @Override
        public boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ads.settings.AdReporter.Entry)) {
                return false;
            }
            ads.settings.AdReporter.Entry obj = (ads.settings.AdReporter.Entry) other;
            if (!Intrinsics.areEqual(key, obj.key)) {
                return false;
            }
            if (!Intrinsics.areEqual(value, obj.value)) {
                return false;
            }
            return true;
        }
        @Override
        public int hashCode() {
            // Combines both fields, matching equals, which compares key and value.
            return (key.hashCode() * 31) + value.hashCode();
        }
        public final java.lang.String getValue() {
            return value;
        }
        public final java.lang.String getKeyName() {
            return key;
        }
        public final ads.settings.AdReporter.Entry copy(java.lang.String key, java.lang.String value) {
            Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 0));
            Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 20));
            return new ads.settings.AdReporter.Entry(key, value);
        }
        @Override
        public java.lang.String toString() {
            // Key and value are wrapped in fixed text and end with a closing parenthesis.
            return StringBuilderHelper.appendAndBuild(new StringBuilder().append(NativeBridge.decode(new byte[]{}, 240)).append(key).append(NativeBridge.decode(new byte[]{}, 175)), value, ')');
        }
        public Entry(java.lang.String key, java.lang.String value) {
            Intrinsics.checkNotNullParameter(key, NativeBridge.decode(new byte[]{}, 180));
            Intrinsics.checkNotNullParameter(value, NativeBridge.decode(new byte[]{}, 190));
            this.key = key;
            this.value = value;
        }
    }
    public AdReporter(java.lang.String site, java.lang.String title, java.util.List<java.lang.String> lines, java.lang.String content) {
        super();
        Intrinsics.checkNotNullParameter(site, StringDecoder.decode(new byte[]{}, 84));
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, 4));
        Intrinsics.checkNotNullParameter(lines, NativeBridge.decode(new byte[]{}, 52));
        Intrinsics.checkNotNullParameter(content, NativeBridge.decode(new byte[]{}, 205));
        this.site = site;
        this.title = title;
        this.lines = lines;
        this.content = content;
        // The index starts empty and is filled by the first lookup.
        lineKeys = (java.util.List) new ArrayList();
        entries = MapsKt.emptyMap();
        cacheKey = "";
    }
}
