/*
 * Builds an in-memory ad configuration from JSON and answers lookups against it. load first tries
 * a JSON asset bundled with the app; if that gives no config, or one whose enabled flag is off, it
 * tries JSON text held inside an XML file in the app's files directory. Parsing fills three lists:
 * groups, whose AdItem entries carry the group's name as their network, placements, and weighted
 * sets. Lookups chain them: a placement's slot selects the weighted set with that key, and each of
 * that set's names is matched against the placement field of items in the groups.
 */
package app.config2;

import android.content.Context;
import android.text.TextUtils;

import com.vhu.x.NativeBridge;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import app.assets.config.JsonUtils;

import app.strings.text.impl.StringDecoder;
import app.strings.bytes.impl.ByteStringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Element;

/**
 * A bare constructor leaves every list empty and enabled false; fromJson is the path that fills an
 * instance and records its source text.
 */
public class AdConfig {
    private final GroupList groups = new GroupList();
    private final PlacementList placements = new PlacementList();
    private final WeightedSetList weightedSets = new WeightedSetList();
    /**
     * Set only when the JSON has the flag key, and true only when its integer value is exactly 1;
     * load uses it to decide whether to try the XML source.
     */
    private boolean enabled = false;
    /**
     * Keeps this decoded default unless the JSON supplies its own value.
     */
    private String fallbackUrl = StringDecoder.decode(new byte[]{}, 198);
    private String mode = "";
    private String sourceJson;
    /**
     * Stays null when the JSON has no version entry.
     */
    private String version;

    /**
     * Unlike the other two lists this is an inner class, so each instance is tied to an AdConfig.
     */
    public class PlacementList extends ArrayList<Placement> {
        /**
         * Matching ignores case and returns the first hit, so a later placement with the same name
         * is never reached; returns null when nothing matches.
         */
        public Placement findByName(String name) {
            for (int i = 0; i < size(); i++) {
                Placement placement = get(i);
                if (Placement.getName(placement).equalsIgnoreCase(name)) {
                    return placement;
                }
            }

            return null;
        }
    }

    public static class GroupList extends ArrayList<AdGroup> {
        /**
         * Same first-match, case-insensitive search as the other lists, keyed on the group name.
         */
        public AdGroup findGroup(String target) {
            for (int i = 0; i < size(); i++) {
                AdGroup group = get(i);
                if (AdGroup.getName(group).equalsIgnoreCase(target)) {
                    return group;
                }
            }

            return null;
        }
    }

    public static class WeightedSetList extends ArrayList<WeightedSet> {
        /**
         * Matches on the set's key; getItems and pickItem pass a placement's slot here.
         */
        public WeightedSet findSet(String aSlot) {
            for (int i = 0; i < size(); i++) {
                WeightedSet set = get(i);
                if (WeightedSet.getKey(set).equalsIgnoreCase(aSlot)) {
                    return set;
                }
            }

            return null;
        }
    }

    /**
     * Besides typed fields, params gathers every parsed field as text plus every extras entry, so
     * getParam can answer for any of them uniformly.
     */
    public static class Placement {
        private String name;
        private String type;
        private String slot;

        private int weight;
        /**
         * Remains null unless the JSON has the extras key, so getExtras can return null.
         */
        private HashMap<String, String> extras = null;
        private final HashMap<String, String> params = new HashMap<>();
        private String[] tags = null;



        public static String getSlot(Placement placement) {
            return placement.slot;
        }

        public static int getWeight(Placement placement) {
            return placement.weight;
        }

        public static String getName(Placement placement) {
            return placement.name;
        }

        /**
         * Always returns true, so every JSON object in the placements array is kept. A missing
         * weight defaults to 100, which makes pickItem's percentage roll always pass.
         */
        public boolean parse(JSONObject obj) {
            this.name = JsonUtils.getJsonString(obj, NativeBridge.decodeString(new byte[]{}, 26), "");
            this.type = JsonUtils.getJsonString(obj, StringDecoder.decode(new byte[]{}, 170), "");
            this.slot = JsonUtils.getJsonString(obj, NativeBridge.decodeString(new byte[]{}, 85), "");
            this.weight = JsonUtils.getJsonInt(obj, NativeBridge.decodeString(new byte[]{}, 240), 100);

            // split treats the decoded separator as a regular expression; an empty tag string
            // leaves tags null.
            String rawTag = JsonUtils.getJsonString(obj, NativeBridge.decodeString(new byte[]{}, 235), "");
            if (!TextUtils.isEmpty(rawTag)) {
                this.tags = rawTag.split(NativeBridge.decodeString(new byte[]{}, 78));
            }

            // The params keys are decoded separately from the JSON keys the values were read from;
            // the weight is stored as text.
            this.params.put(NativeBridge.decodeString(new byte[]{}, 156), this.name);
            this.params.put(NativeBridge.decodeString(new byte[]{}, 232), this.type);
            this.params.put(NativeBridge.decodeString(new byte[]{}, 140), this.slot);
            this.params.put(StringDecoder.decode(new byte[]{}, 118), ByteStringDecoder.appendValue(new StringBuilder(), this.weight, ""));

            // Rebuilds one tag string with the separator after every tag, then strips the last
            // character.
            if (this.tags != null) {
                String tagValue = "";
                for (String tag : this.tags) {
                    tagValue = ByteStringDecoder.appendDecoded(new byte[]{}, 174,
                            ByteStringDecoder.newBuilder(ByteStringDecoder.concatStrings(tagValue, tag)));
                }

                // drop the trailing separator
                tagValue = tagValue.substring(0, tagValue.length() - 1);
                this.params.put(NativeBridge.decodeString(new byte[]{}, 179), tagValue);
            }

            // The presence check and the fetch use separately decoded keys. If the fetch throws,
            // the JSONException is caught and extras stays an empty map; if one entry throws
            // mid-loop, entries already copied are kept.
            if (obj.has(StringDecoder.decode(new byte[]{}, 30))) {
                try {
                    this.extras = new HashMap<>();
                    JSONObject extrasObject = obj.getJSONObject(NativeBridge.decodeString(new byte[]{}, 178));

                    JSONArray jsonArray = extrasObject.names();
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); ++i) {
                            this.extras.put(jsonArray.getString(i), extrasObject.getString(jsonArray.getString(i)));
                            // Extras go into params after the base fields, so an extras name equal
                            // to a base key replaces that value.
                            this.params.put(jsonArray.getString(i), extrasObject.getString(jsonArray.getString(i)));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return true;
        }

        /**
         * An absent key yields an empty string rather than null.
         */
        public String getParam(String name) {
            if (this.params.containsKey(name)) {
                return this.params.get(name);
            }
            return "";
        }

        public int getWeight() {
            return this.weight;
        }

        /**
         * tags can be non-null yet empty: for example, a tag string made only of separators splits
         * to a zero-length array, and then the slot is returned.
         */
        public String getPrimaryTag() {
            if (this.tags != null && this.tags.length > 0) {
                return this.tags[0];
            }
            return this.slot;
        }

        public String getName() {
            return this.name;
        }

        public String getType() {
            return this.type;
        }

        public HashMap<String, String> getExtras() {
            return this.extras;
        }
    }

    /**
     * The network field is never read from JSON; the owning AdGroup sets it to the group's name
     * before parse runs.
     */
    public static class AdItem {
        private String id;
        private String format;
        private String appKey;
        private String placement;
        private int rank;
        private int limit;
        private String network;

        public static String getId(AdItem item) {
            return item.id;
        }

        public static String getNetwork(AdItem item) {
            return item.network;
        }

        public static String getPlacement(AdItem item) {
            return item.placement;
        }

        public static String getFormat(AdItem item) {
            return item.format;
        }

        /**
         * Returns the same name it stored.
         */
        public static String setNetwork(AdItem item, String networkName) {
            item.network = networkName;
            return networkName;
        }

        /**
         * Always returns true; rank and limit default to -1 when their keys are absent.
         */
        public boolean parse(JSONObject obj) {
            this.id = JsonUtils.getJsonString(obj, StringDecoder.decode(new byte[]{}, 160), "");
            this.format = JsonUtils.getJsonString(obj, StringDecoder.decode(new byte[]{}, 239), "");
            this.appKey = JsonUtils.getJsonString(obj, StringDecoder.decode(new byte[]{}, 109), "");
            this.placement = JsonUtils.getJsonString(obj, NativeBridge.decodeString(new byte[]{}, 18), "");
            this.rank = JsonUtils.getJsonInt(obj, NativeBridge.decodeString(new byte[]{}, 234), -1);
            this.limit = JsonUtils.getJsonInt(obj, NativeBridge.decodeString(new byte[]{}, 92), -1);
            return true;
        }

        public String getId() {
            return this.id;
        }

        /**
         * Returns the format field.
         */
        public String getType() {
            return this.format;
        }

        public String getAppKey() {
            return this.appKey;
        }

        public String getPlacement() {
            return this.placement;
        }

        public int getRank() {
            return this.rank;
        }

        public int getLimit() {
            return this.limit;
        }

        public String getNetwork() {
            return this.network;
        }
    }

    /**
     * names and weights are parallel by index: in pickItem, weight i decides how often name i is
     * chosen.
     */
    public static class WeightedSet {
        private String key;
        private final ArrayList<Integer> weights = new ArrayList<>();
        private final ArrayList<String> names = new ArrayList<>();

        /**
         * Raw list, so callers cast each element to Integer.
         */
        public static ArrayList getWeights(WeightedSet set) {
            return set.weights;
        }

        public static ArrayList getNames(WeightedSet set) {
            return set.names;
        }

        public static String getKey(WeightedSet set) {
            return set.key;
        }

        /**
         * Always returns true, even when the names array is missing; in that case the
         * JSONException is caught, names stays empty and weights are never read. The weights array
         * is read only when its presence key exists.
         */
        public boolean parse(JSONObject obj) {
            this.key = JsonUtils.getJsonString(obj, StringDecoder.decode(new byte[]{}, 125), "");

            try {
                JSONArray namesArray = obj.getJSONArray(NativeBridge.decodeString(new byte[]{(byte)243, (byte)154, (byte)252, (byte)130}, 148));

                for (int i = 0; i < namesArray.length(); ++i) {
                    this.names.add(namesArray.getString(i));
                }

                if (obj.has(NativeBridge.decodeString(new byte[]{}, 65))) {
                    JSONArray weightsArray = obj.getJSONArray(NativeBridge.decodeString(new byte[]{}, 84));
                    for (int i = 0; i < weightsArray.length(); ++i) {
                        // A non-integer entry stops the loop, leaving weights shorter than names.
                        this.weights.add(weightsArray.getInt(i));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            return true;
        }

        public ArrayList<Integer> getWeights() {
            return this.weights;
        }

        public String getKey() {
            return this.key;
        }

        public ArrayList<String> getNames() {
            return this.names;
        }
    }

    /**
     * Example outcomes: an enabled asset config is returned without reading the XML; a disabled
     * asset config is returned only if the XML yields nothing usable; if both fail the result is
     * null.
     */
    public static AdConfig load(Context context) {
        String configJson = readAssetConfig(context);
        AdConfig config = fromJson(configJson);
        if (config != null && config.enabled) {
            return config;
        }

        String xmlJson = readXmlConfig(context);
        AdConfig fallback = fromJson(xmlJson);
        return fallback != null ? fallback : config;
    }

    /**
     * Returns null for empty input, and also when parseConfig reports that any of the three
     * required sections was missing or empty.
     */
    public static AdConfig fromJson(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }

        AdConfig conf = new AdConfig();
        if (conf.parseConfig(json)) {
            conf.sourceJson = json;
            return conf;
        }
        return null;
    }

    /**
     * Listing the asset root first means a missing asset gives null instead of an open failure.
     * The buffer is sized by available() and filled with a single read, then decoded as UTF-8.
     */
    private static String readAssetConfig(Context context) {
        String configAssetName = StringDecoder.decode(new byte[]{}, 243);
        try {
            boolean found = false;

            String[] files = context.getAssets().list("");
            if (files != null) {
                for (String tmp : files) {
                    if (tmp.equals(configAssetName)) {
                        found = true;
                        break;
                    }
                }
            }

            if (found) {
                InputStream is = context.getAssets().open(configAssetName);
                byte[] buf = new byte[is.available()];
                is.read(buf);
                is.close();
                return new String(buf, StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * The path is the app's files directory, a separator, then a decoded file name. Any failure,
     * including a missing file or malformed XML, is swallowed and gives null.
     */
    private static String readXmlConfig(Context context) {
        String xmlPath = ByteStringDecoder.decodeWith(new byte[]{}, 71, new StringBuilder().append(context.getFilesDir().getAbsolutePath()).append(File.separator));
        File xmlFile = new File(xmlPath);
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        try {
            // DOCTYPE declarations are refused where the parser supports the feature; if it does
            // not, parsing proceeds without it.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
            // the platform parser may not support this feature
        }

        try {
            FileInputStream fis = new FileInputStream(xmlFile);
            // Takes the text of the first element with the decoded tag name anywhere under the
            // root; no such element gives null.
            Element element = (Element) factory.newDocumentBuilder().parse(fis).getDocumentElement()
                    .getElementsByTagName(StringDecoder.decode(new byte[]{}, 250)).item(0);
            if (element != null) {
                return element.getTextContent();
            }
        } catch (Exception e) {
        }

        return null;
    }

    /**
     * Returns true only when groups, placements and weighted sets were all present with non-empty
     * arrays; the scalar entries are optional. Invalid JSON or an exception on any step stops the
     * remaining steps, for example a non-integer enabled value leaves mode and version unread.
     */
    private boolean parseConfig(String json) {
        boolean gr = false;
        boolean pl = false;
        boolean ws = false;

        try {
            JSONObject jsonObject = new JSONObject(json);

            if (jsonObject.has(NativeBridge.decodeString(new byte[]{}, 105))) {
                JSONArray jsonArray = jsonObject.getJSONArray(NativeBridge.decodeString(new byte[]{}, 49));
                gr = parseGroups(jsonArray);
            }

            if (jsonObject.has(NativeBridge.decodeString(new byte[]{}, 116))) {
                JSONArray plArray = jsonObject.getJSONArray(StringDecoder.decode(new byte[]{}, 242));
                pl = parsePlacements(plArray);
            }

            if (jsonObject.has(NativeBridge.decodeString(new byte[]{}, 220))) {
                JSONArray wsArray = jsonObject.getJSONArray(NativeBridge.decodeString(new byte[]{}, 34));
                ws = parseWeightedSets(wsArray);
            }

            if (jsonObject.has(NativeBridge.decodeString(new byte[]{}, 235))) {
                enabled = jsonObject.getInt(StringDecoder.decode(new byte[]{}, 14)) == 1;
            }

            if (jsonObject.has(NativeBridge.decodeString(new byte[]{}, 43))) {
                fallbackUrl = jsonObject.getString(StringDecoder.decode(new byte[]{}, 40));
            }

            if (jsonObject.has(StringDecoder.decode(new byte[]{}, 236))) {
                mode = jsonObject.getString(NativeBridge.decodeString(new byte[]{},  242));
            }

            if (jsonObject.has(StringDecoder.decode(new byte[]{}, 95))) {
                version = jsonObject.getString(StringDecoder.decode(new byte[]{}, 245));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return gr && pl && ws;
    }

    /**
     * Clears first so a reparse replaces the list. Groups whose parse returns false are dropped,
     * but the result depends only on the array length: two entries lacking an items key still
     * yield true with an empty list.
     */
    private boolean parseGroups(JSONArray groupsArray) {
        groups.clear();

        for (int i = 0; i < groupsArray.length(); ++i) {
            try {
                AdGroup cfg = new AdGroup();
                if (cfg.parse(groupsArray.getJSONObject(i))) {
                    groups.add(cfg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return groupsArray.length() > 0;
    }

    /**
     * Same pattern as parseGroups: success means a non-empty array, not a count of kept entries.
     */
    private boolean parsePlacements(JSONArray placementsArray) {
        placements.clear();

        for (int i = 0; i < placementsArray.length(); ++i) {
            try {
                Placement pl = new Placement();
                if (pl.parse(placementsArray.getJSONObject(i))) {
                    placements.add(pl);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return placementsArray.length() > 0;
    }

    /**
     * Same pattern; since WeightedSet.parse always returns true, every object in the array is
     * added.
     */
    private boolean parseWeightedSets(JSONArray setsArray) {
        weightedSets.clear();

        for (int i = 0; i < setsArray.length(); ++i) {
            try {
                WeightedSet ws = new WeightedSet();
                if (ws.parse(setsArray.getJSONObject(i))) {
                    weightedSets.add(ws);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return setsArray.length() > 0;
    }

    /**
     * Keeps items from getItems whose network, the owning group's name, matches type ignoring
     * case; null entries from getItems are skipped.
     */
    public ArrayList<AdItem> filterItems(String placementName, String type) {
        ArrayList<AdItem> items = getItems(placementName);
        ArrayList<AdItem> result = new ArrayList<>();

        for (int i = 0; i < items.size(); ++i) {
            if (items.get(i) != null && AdItem.getNetwork(items.get(i)).equalsIgnoreCase(type)) {
                result.add(items.get(i));
            }
        }

        return result;
    }

    /**
     * Like filterItems, but the item's format must also match key, ignoring case.
     */
    public ArrayList<AdItem> filterItemsByKeys(String placementName, String type, String key) {
        ArrayList<AdItem> items = getItems(placementName);
        ArrayList<AdItem> result = new ArrayList<>();

        for (int i = 0; i < items.size(); ++i) {
            if (items.get(i) != null && AdItem.getNetwork(items.get(i)).equalsIgnoreCase(type) && AdItem.getFormat(items.get(i)).equalsIgnoreCase(key)) {
                result.add(items.get(i));
            }
        }

        return result;
    }

    /**
     * Walks placement name, then its slot, then the weighted set with that key, then every group.
     * The output is ordered name by name, with one entry per group for each name and null where a
     * group has no matching item: 2 names across 3 groups give 6 entries.
     */
    public ArrayList<AdItem> getItems(String placementName) {
        ArrayList<AdItem> result = new ArrayList<>();
        Placement pl = placements.findByName(placementName);
        if (pl == null) {
            return result;
        }

        WeightedSet ws = weightedSets.findSet(Placement.getSlot(pl));
        if (ws == null) {
            return result;
        } else {
            for (int i = 0; i < WeightedSet.getNames(ws).size(); ++i) {
                for (int num = 0; num < groups.size(); ++num) {
                    if (groups.get(num) != null) {
                        result.add(groups.get(num).findItemByName((String) WeightedSet.getNames(ws).get(i)));
                    }
                }
            }

            return result;
        }
    }

    /**
     * Picks a single item for a placement, treating the placement weight as a percentage chance of
     * returning anything at all.
     */
    public AdItem pickItem(String placementName) {
        Placement pl = placements.findByName(placementName);
        if (pl == null) {
            return null;
        }

        // Roll is uniform in [0, 100): weight 100 always passes, weight 30 passes about 30 percent
        // of the time, and a failed roll returns null.
        double roll = Math.random() * 100.0D;
        if ((double)Placement.getWeight(pl) < roll) {
            return null;
        }

        WeightedSet ws = weightedSets.findSet(Placement.getSlot(pl));
        if (ws == null) {
            return null;
        }

        // Without weighting the first name in the set is used.
        int selectedIndex = 0;

        // pick the name by weight only when the slot contains the marker and weights are given
        boolean weighted = Placement.getSlot(pl).contains(NativeBridge.decodeString(new byte[]{}, 90));
        if (weighted && WeightedSet.getWeights(ws).size() > 0) {
            // Cumulative selection, for example weights [1, 3] sum to 4; a roll of 2.5 passes 1
            // then reaches 4, so index 1 is chosen. If the sum is 0 the roll is 0 and index 0 is
            // chosen.
            int sumWeight = 0;
            for (int i = 0; i < WeightedSet.getWeights(ws).size(); ++i) {
                sumWeight += (Integer) WeightedSet.getWeights(ws).get(i);
            }

            double weightRoll = Math.random() * (double)sumWeight;
            int cumulative = 0;
            for (int i = 0; i < WeightedSet.getWeights(ws).size(); ++i) {
                cumulative += (Integer) WeightedSet.getWeights(ws).get(i);
                if ((double)cumulative >= weightRoll) {
                    selectedIndex = i;
                    break;
                }
            }
        }

        // Guards against a weights list longer than names, which could select an index with no
        // name.
        if (WeightedSet.getNames(ws).size() > selectedIndex) {
            String key = (String) WeightedSet.getNames(ws).get(selectedIndex);

            // Groups are searched in list order and the first group holding an item with that
            // placement wins.
            for (int i = 0; i < groups.size(); ++i) {
                AdItem item = groups.get(i) == null ? null : groups.get(i).findItemByName(key);
                if (item != null) {
                    return item;
                }
            }
        }

        return null;
    }

    /**
     * Only the first group whose name matches, compared in lower case, is searched; the item is
     * matched by its id. Empty arguments or no groups give null.
     */
    public AdItem findItem(String network, String itemId) {
        if (groups.size() > 0 && !TextUtils.isEmpty(network) && !TextUtils.isEmpty(itemId)) {
            for (int i = 0; i < groups.size(); ++i) {
                if (groups.get(i) != null && AdGroup.getName(groups.get(i)).toLowerCase().equals(network.toLowerCase())) {
                    return groups.get(i).findItemByType(itemId);
                }
            }
        }

        return null;
    }

    /**
     * Group names are compared case-sensitively here, unlike the other lookups. Null means no
     * group matched, while an empty list means the group matched but none of its items has that
     * format.
     */
    public ArrayList<AdItem> getGroupItems(String groupName, String type) {
        if (groups.size() > 0) {
            for (int i = 0; i < groups.size(); ++i) {
                if (groups.get(i) != null && AdGroup.getName(groups.get(i)).equals(groupName)) {
                    return groups.get(i).getItemsByName(type);
                }
            }
        }

        return null;
    }

    /**
     * parse returns false only when the items presence key is absent; the items array itself is
     * fetched with a separately decoded key.
     */
    public static class AdGroup {
        private String name;
        private String type;
        private String key;
        private final ArrayList<AdItem> items = new ArrayList<>();

        public static String getName(AdGroup group) {
            return group.name;
        }

        public boolean parse(JSONObject obj) {
            this.name = JsonUtils.getJsonString(obj, StringDecoder.decode(new byte[]{}, 185), "");
            this.type = JsonUtils.getJsonString(obj, StringDecoder.decode(new byte[]{}, 61), "");
            this.key = JsonUtils.getJsonString(obj, StringDecoder.decode(new byte[]{}, 173), "");
            if (obj.has(StringDecoder.decode(new byte[]{}, 245))) {
                try {
                    JSONArray itemsArray = obj.getJSONArray(StringDecoder.decode(new byte[]{}, 229));
                    this.parseItems(itemsArray);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                return true;
            } else {
                return false;
            }
        }

        /**
         * Appends without clearing; the network is set before parse so every item carries this
         * group's name.
         */
        public void parseItems(JSONArray itemsArray) {
            for (int i = 0; i < itemsArray.length(); ++i) {
                try {
                    AdItem item = new AdItem();

                    AdItem.setNetwork(item, this.name);
                    if (item.parse(itemsArray.getJSONObject(i))) {
                        this.items.add(item);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

        /**
         * Matches the item's format ignoring case; an empty or null type returns an empty list.
         */
        public ArrayList<AdItem> getItemsByName(String type) {
            ArrayList<AdItem> result = new ArrayList<>();
            if (!TextUtils.isEmpty(type)) {
                for (int i = 0; i < this.items.size(); ++i) {
                    AdItem item = this.items.get(i);
                    if (AdItem.getFormat(item).equalsIgnoreCase(type)) {
                        result.add(item);
                    }
                }
            }

            return result;
        }

        /**
         * Returns the live list, so changes made by callers show up in later lookups.
         */
        public ArrayList<AdItem> getItemList() {
            return this.items;
        }

        /**
         * Matches the item's placement field; getItems and pickItem use it to link weighted set
         * names to items.
         */
        public AdItem findItemByName(String name) {
            if (this.items.size() > 0) {
                for (int i = 0; i < this.items.size(); i++) {
                    AdItem item = this.items.get(i);
                    if (AdItem.getPlacement(item).equalsIgnoreCase(name)) {
                        return item;
                    }
                }
            }

            return null;
        }

        /**
         * First item whose format matches, ignoring case, or null.
         */
        public AdItem findItemByKey(String key) {
            for (int i = 0; i < this.items.size(); ++i) {
                AdItem item = this.items.get(i);
                if (AdItem.getFormat(item).equalsIgnoreCase(key)) {
                    return item;
                }
            }

            return null;
        }

        public String getType() {
            return this.type;
        }

        public String getName() {
            return this.name;
        }

        public String getKey() {
            return this.key;
        }

        /**
         * Matches the item's id, ignoring case; findItem relies on it.
         */
        public AdItem findItemByType(String type) {
            if (this.items.size() > 0) {
                for (int i = 0; i < this.items.size(); i++) {
                    AdItem item = this.items.get(i);
                    if (AdItem.getId(item).equalsIgnoreCase(type)) {
                        return item;
                    }
                }
            }

            return null;
        }
    }

    public String getFallbackUrl() {
        return this.fallbackUrl;
    }

    public String getMode() {
        return this.mode;
    }

    public String getVersion() {
        return this.version;
    }

    /**
     * Holds the exact text that parsed successfully, whichever source it came from.
     */
    public String getSourceJson() {
        return this.sourceJson;
    }

    /**
     * All three list getters return the live lists used by the lookup methods.
     */
    public GroupList getGroups() {
        return this.groups;
    }

    public PlacementList getPlacements() {
        return this.placements;
    }

    public WeightedSetList getWeightedSets() {
        return this.weightedSets;
    }
}
