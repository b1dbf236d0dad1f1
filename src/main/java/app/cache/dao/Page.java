/*
 * Holds one cached page record: an integer id, a name and a fetch-time string, which Gson reads
 * and writes under the keys "wid", "name" and "time". The constructors and setters reject a null
 * name or time. The shorter constructors delegate to a mask constructor that fills in defaulted
 * fields, including the current time. copy and copyWithDefaults build new instances instead of
 * changing this one, and equality and hashing cover all three fields.
 */
package app.cache.dao;

import android.annotation.SuppressLint;

import com.shield.x.NativeBridge;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.common.lang.helper.ObjectHelpers;
import app.common.text.codec.impl.StringDecoder;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

@SuppressLint("SimpleDateFormat")
public final class Page {
    @SerializedName("wid")
    private int pageId;

    @SerializedName("name")
    private String pageName;

    @SerializedName("time")
    private String fetchedAt;

    /**
     * Rejects a null name or time through checkNotNullParameter before any field is stored; the id
     * is taken as given, including zero or negative values.
     */
    public Page(int pageId, String pageName, String fetchedAt) {
        Intrinsics.checkNotNullParameter(pageName, StringDecoder.decode(new byte[]{}, 42));
        Intrinsics.checkNotNullParameter(fetchedAt, NativeBridge.decode(new byte[]{}, 243));
        this.pageId = pageId;
        this.pageName = pageName;
        this.fetchedAt = fetchedAt;
    }

    /**
     * The setters change this instance in place, and equals and hashCode read the same fields, so
     * changing a Page that is already a hash key changes its hash.
     */
    public final void setPageId(int set) {
        pageId = set;
    }

    public final void setFetchedAt(String set) {
        Intrinsics.checkNotNullParameter(set, NativeBridge.decode(new byte[]{}, 253));
        fetchedAt = set;
    }

    /**
     * Returns the same field as getFetchedAt; the DAO's insert binding reads the time through this
     * name.
     */
    public final String getCreatedAt() {
        return fetchedAt;
    }

    public final void setName(String set) {
        Intrinsics.checkNotNullParameter(set, StringDecoder.decode(new byte[]{}, 61));
        pageName = set;
    }

    public final int getPageId() {
        return pageId;
    }

    public final String getPageName() {
        return pageName;
    }

    /**
     * Returns the same field as getPageName.
     */
    public final String getName() {
        return pageName;
    }

    /**
     * Each set bit in i replaces one argument with a default before the usual checks: bit 1 sets
     * the id to 0, bit 2 sets the name to "", and bit 4 sets the time to now. For example, i = 6
     * keeps the given id and defaults the other two.
     */
    public Page(int pageId, String pageName, String fetchedAt, int i, DefaultConstructorMarker defaultConstructorMarker) {
        if ((i & 1) != 0) {
            pageId = 0;
        }

        if ((i & 2) != 0) {
            pageName = "";
        }

        if ((i & 4) != 0) {
            // The time is formatted with the default locale and time zone at construction, so two
            // default-time Pages made at different moments compare unequal.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(NativeBridge.decode(new byte[]{}, 39));
            fetchedAt = simpleDateFormat.format(new Date());
            Intrinsics.checkNotNullExpressionValue(fetchedAt, NativeBridge.decode(new byte[]{}, 236));
        }

        // Same checks as the three-argument constructor.
        Intrinsics.checkNotNullParameter(pageName, StringDecoder.decode(new byte[]{}, 42));
        Intrinsics.checkNotNullParameter(fetchedAt, NativeBridge.decode(new byte[]{}, 243));
        this.pageId = pageId;
        this.pageName = pageName;
        this.fetchedAt = fetchedAt;
    }

    /**
     * Passes mask 7, so the id is 0, the name is empty and the time is now.
     */
    public Page() {
        this(0, (String)null, (String)null, 7, (DefaultConstructorMarker)null);
    }

    /**
     * Each set bit in mask takes that field from page instead of the argument: bit 1 the id, bit 2
     * the name, bit 4 the time. copy then builds the new Page. For example, mask 5 keeps page's id
     * and time and uses the given name, which must then be non-null or copy throws.
     */
    public static Page copyWithDefaults(Page page, int pageId, String pageName, String fetchedAt, int mask, Object marker) {
        if ((mask & 1) != 0) {
            pageId = page.pageId;
        }

        if ((mask & 2) != 0) {
            pageName = page.pageName;
        }

        if ((mask & 4) != 0) {
            fetchedAt = page.fetchedAt;
        }

        return page.copy(pageId, pageName, fetchedAt);
    }

    @Override
    public int hashCode() {
        // Starts from pageId times 31, folds in the name through ObjectHelpers.combineHash, then
        // adds the time's own hashCode, which needs a non-null time.
        int result = this.pageId * 31;
        result = ObjectHelpers.combineHash(this.pageName, result, 31);
        return this.fetchedAt.hashCode() + result;
    }

    public final int getId() {
        return pageId;
    }

    public final String getFetchedAt() {
        return fetchedAt;
    }

    @Override
    public boolean equals(Object other) {
        // Checks identity, then type, then the fields in the order id, name, time;
        // Intrinsics.areEqual treats two nulls as equal.
        if (this == other) {
            return true;
        } else if (!(other instanceof Page)) {
            return false;
        } else {
            Page that = (Page)other;
            if (this.pageId != that.pageId) {
                return false;
            } else if (!Intrinsics.areEqual(this.pageName, that.pageName)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.fetchedAt, that.fetchedAt);
            }
        }
    }

    /**
     * Mask 6 keeps the id and defaults the name to "" and the time to now, so Page(5) gives id 5
     * with an empty name.
     */
    public Page(int pageId) {
        this(pageId, (String)null, (String)null, 6, (DefaultConstructorMarker)null);
    }

    /**
     * Returns a new Page built from the arguments and leaves this one untouched.
     */
    public final Page copy(int pageId, String pageName, String fetchedAt) {
        Intrinsics.checkNotNullParameter(pageName, NativeBridge.decode(new byte[]{}, 162));
        Intrinsics.checkNotNullParameter(fetchedAt, NativeBridge.decode(new byte[]{}, 239));
        return new Page(pageId, pageName, fetchedAt);
    }

    public Page(int pageId, String pageName) {
        // Mask 4 defaults only the time, so the id and the checked name pass through unchanged.
        this(pageId, requireName(pageName), (String)null, 4, (DefaultConstructorMarker)null);
    }

    // Checks the name before it is passed on to the delegated constructor.
    private static String requireName(String pageName) {
        Intrinsics.checkNotNullParameter(pageName, StringDecoder.decode(new byte[]{}, 88));
        return pageName;
    }

    @Override
    public String toString() {
        // Builds the text from the decoded labels, the id and the name, then has
        // ObjectHelpers.appendAndBuild add the time and a closing ')'.
        return ObjectHelpers.appendAndBuild(new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, 134))
                .append(this.pageId).append(NativeBridge.decode(new byte[]{}, 197))
                .append(this.pageName).append(NativeBridge.decode(new byte[]{}, 26)), this.fetchedAt, ')');
    }
}
