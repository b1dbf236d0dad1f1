/*
 * Loads named string settings from an XML file bundled as an app asset and serves them as a list
 * and as a lookup by element name. Nothing is read at construction: getItems triggers parse on
 * first use, parse pulls the stream from the subclass's openStream and hands a positioned parser
 * to readItems, and the resulting items replace both the list and the name map together.
 * Subclasses supply only the root tag name and the stream; AssetXmlSource opens the stream from
 * the application's assets. getValue reads only the map, so it returns empty strings until
 * getItems or parse has run.
 */
package app.config.xml;

import android.content.Context;

import app.ui.base.AppHost;
import app.common.base.shared.log.util.ErrorLogger;
import kotlin.io.CloseableKt;
import app.text.builder.util.StringBuilders;
import app.text.codec.core.impl.StringDecoder;

import com.vhu.x.NativeBridge;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class XmlConfigSource {
    /**
     * Created through the marker constructor with a null marker; create and fromAsset both route
     * through this single instance.
     */
    public static final Factory factory = new Factory(null);

    private List<Item> items = new ArrayList<>();
    /**
     * Keyed by element name; when a file repeats a name, the later item wins here while both stay
     * in items.
     */
    private HashMap<String, Item> itemsByName = new HashMap<>(16);

    public static final class AssetXmlSource extends XmlConfigSource {
        private final String assetName;
        private final String rootTag;

        public AssetXmlSource(String assetName, String rootTag) {
            super();
            Intrinsics.checkNotNullParameter(assetName, StringDecoder.decode(new byte[]{}, 152));
            Intrinsics.checkNotNullParameter(rootTag, StringDecoder.decode(new byte[]{}, 239));
            this.assetName = assetName;
            this.rootTag = rootTag;
        }

        @Override
        public String getRootTag() {
            return this.rootTag;
        }

        @Override
        public InputStream openStream() {
            // The stream belongs to the caller; parse closes it once reading ends.
            try {
                InputStream stream = getContext().getAssets().open(this.assetName);
                Intrinsics.checkNotNullExpressionValue(stream, StringDecoder.decode(new byte[]{}, 100));
                return stream;
            } catch (Throwable e) {
                // A missing asset surfaces here as an IOException and propagates unchecked through
                // openStream.
                throw rethrow(e);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public static final class Item {
        private String name;
        private String value;

        public Item(String name, String value) {
            Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[]{}, 219));
            Intrinsics.checkNotNullParameter(value, NativeBridge.decode(new byte[]{}, 219));
            this.name = name;
            this.value = value;
        }

        /**
         * Each mask bit set replaces the given argument with the item's own field: bit 1 keeps the
         * name, bit 2 keeps the value, so mask 3 yields a plain copy; obj is ignored.
         */
        public static Item copyWithDefaults(Item item, String name, String value, int mask, Object obj) {
            if ((mask & 1) != 0) {
                name = item.name;
            }
            if ((mask & 2) != 0) {
                value = item.value;
            }
            return item.copyWith(name, value);
        }

        public final String component1() {
            return this.name;
        }

        public final String component2() {
            return this.value;
        }

        public final Item copyWith(String name, String value) {
            Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[]{}, 26));
            Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 244));
            return new Item(name, value);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Item)) {
                return false;
            }
            Item item = (Item) other;
            if (!Intrinsics.areEqual(this.name, item.name)) {
                return false;
            }
            return Intrinsics.areEqual(this.value, item.value);
        }

        public final String getLabel() {
            return this.name;
        }

        public final String getContent() {
            return this.value;
        }

        /**
         * Combines the same two fields equals compares, so equal items hash alike.
         */
        public int hashCode() {
            return (this.name.hashCode() * 31) + this.value.hashCode();
        }

        /**
         * Renaming an item already parsed does not rekey itemsByName, so getValue still finds it
         * only under its old name.
         */
        public final void setName(String name) {
            Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[]{}, 179));
            this.name = name;
        }

        public final void setValue(String value) {
            Intrinsics.checkNotNullParameter(value, NativeBridge.decode(new byte[]{}, 75));
            this.value = value;
        }

        public String toString() {
            return StringBuilders.finish(new StringBuilder()
                    .append(NativeBridge.decode(new byte[]{}, 21))
                    .append(this.name)
                    .append(StringDecoder.decode(new byte[]{}, 195)), this.value, ')');
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final XmlConfigSource create(String assetName, String rootTag) {
            Intrinsics.checkNotNullParameter(assetName, NativeBridge.decode(new byte[]{}, 21));
            Intrinsics.checkNotNullParameter(rootTag, StringDecoder.decode(new byte[]{}, 120));
            return new AssetXmlSource(assetName, rootTag);
        }
    }

    // Skips the current start tag together with all of its nested elements.
    private final void skipElement(XmlPullParser parser) throws XmlPullParserException, IOException {
        // Event type 2 is XmlPullParser.START_TAG; the method must start on the tag it skips.
        if (parser.getEventType() != 2) {
            throw new IllegalStateException();
        }
        // Counting opens and closes leaves the parser on the matching end tag: for a, then b, then
        // end of b, then end of a, depth runs 1, 2, 1, 0.
        int depth = 1;
        while (depth != 0) {
            int next = parser.next();
            if (next == 2) {
                depth++;
            } else if (next == 3) {
                depth--;
            }
        }
    }

    private final List<Item> readItems(XmlPullParser parser) throws XmlPullParserException, IOException {
        // Fails with an XmlPullParserException unless the parser sits on the root start tag, which
        // parse guarantees by advancing to the first start tag.
        parser.require(2, null, getRootTag());
        Item item = null;
        List<Item> items = new ArrayList<>();
        while (true) {
            int next = parser.next();
            // Only the root's own end tag ends the list; end tags of children fall through to the
            // branch below.
            if (next == 3 && Intrinsics.areEqual(parser.getName(), getRootTag())) {
                return items;
            }
            int eventType = parser.getEventType();
            // A start tag begins an item named after the element, with an empty value until text
            // arrives.
            if (eventType == 2) {
                if (item != null) {
                    skipElement(parser);
                }
                String name = parser.getName();
                Intrinsics.checkNotNullExpressionValue(name, NativeBridge.decode(new byte[]{}, 168));
                item = new Item(name, "");
            } else if (eventType == 3) {
                // Whitespace between children comes after an end tag has cleared item, so the text
                // branch ignores it rather than overwriting a value.
                if (item != null) {
                    items.add(item);
                }
                item = null;
            } else if (eventType == 4 && item != null) {
                // Each text event replaces the value instead of appending, so the last text chunk
                // before the end tag is kept.
                String text = parser.getText();
                if (text == null) {
                    text = "";
                }
                item.setValue(text);
            }
        }
    }

    public final Context getContext() {
        return AppHost.instance.getApplication();
    }

    public abstract String getRootTag();

    public abstract InputStream openStream();

    /**
     * An unknown name and a name whose element had no text both give the empty string.
     */
    public final String getValue(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, 69));
        Item item = this.itemsByName.get(str);
        return item == null ? "" : item.getContent();
    }

    public static final XmlConfigSource fromAsset(String assetName, String rootTag) {
        return factory.create(assetName, rootTag);
    }

    public final List<Item> getItems() {
        // An empty list means not parsed yet, so a file with no child elements, or one that failed
        // to parse, is read again on every call.
        if (this.items.isEmpty()) {
            try {
                parse();
            } catch (Exception e) {
                StringBuilder builder = new StringBuilder()
                        .append(NativeBridge.decode(new byte[]{}, 123)).append(getRootTag());
                // Parse failures are logged with the root tag name, and the caller receives the
                // current list, empty on first failure.
                ErrorLogger.log(e, StringBuilders.appendDecoded(new byte[]{}, 176, builder));
            }
        }
        return this.items;
    }

    public final void parse() {
        try {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setFeature(StringDecoder.decode(new byte[]{}, 217), false);
            InputStream inputStream = openStream();
            Throwable streamError = null;
            try {
                InputStreamReader reader = new InputStreamReader(inputStream, NativeBridge.decode(new byte[]{}, 66));
                Throwable readerError = null;
                try {
                    parser.setInput(reader);
                    // Skips the prolog, comments and any whitespace until the first start tag,
                    // which readItems then requires to be the root tag.
                    while (parser.next() != 2) {
                    }
                    Intrinsics.checkNotNullExpressionValue(parser, NativeBridge.decode(new byte[]{}, 217));
                    List<Item> readItems = readItems(parser);
                    // The list and the map are swapped together under the lock, so getValue, which
                    // locks nothing, can still run while this swap happens.
                    synchronized (this) {
                        this.items = readItems;
                        this.itemsByName.clear();
                        for (Item item : readItems) {
                            this.itemsByName.put(item.getLabel(), item);
                        }
                    }
                } catch (Throwable e) {
                    readerError = e;
                    throw e;
                } finally {
                    // closeFinally closes the reader and, when reading already failed, attaches a
                    // close failure as suppressed instead of masking the original error.
                    CloseableKt.closeFinally(reader, readerError);
                }
            } catch (Throwable e) {
                streamError = e;
                throw e;
            } finally {
                // Closes the raw stream as well, also keeping the first error as the one thrown.
                CloseableKt.closeFinally(inputStream, streamError);
            }
        } catch (Throwable e) {
            // Checked parser and I/O exceptions leave parse undeclared, which is why getItems
            // catches Exception broadly.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
