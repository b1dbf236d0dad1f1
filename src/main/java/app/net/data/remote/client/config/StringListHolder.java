/*
 * Exposes one static, mutable list of strings through both a static getter and a companion
 * accessor; both return the same list object, so edits through either are visible to all callers.
 */
package app.net.data.remote.client.config;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StringListHolder {

    public static final StringListAccessor Companion = new StringListAccessor(null);
    public static final StringListHolder instance = new StringListHolder();

    /**
     * Starts empty, as the array literal has no elements.
     */
    private static final ArrayList<String> values = CollectionsKt.arrayListOf(
            new String[]{

            }
    );

    public static final ArrayList getValues() {
        return values;
    }

    public static final class StringListAccessor {
        public final ArrayList<String> getValueList() {
            return StringListHolder.getValues();
        }

        private StringListAccessor() {
        }

        public StringListAccessor(DefaultConstructorMarker marker) {
            this();
        }
    }
}
