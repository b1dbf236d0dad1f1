/*
 * Models a geocoding result with a count, a list of RegeoAddress entries and the info, infocode
 * and status strings, which Gson maps from JSON. It behaves as an immutable value type: the
 * constructor and copy reject null for every property, and the componentN methods and getters
 * expose the same fields. The equals, hashCode and toString methods all cover the five properties.
 * copy$default fills unspecified copy arguments from the source instance before delegating to
 * copy, which builds a new object through the constructor.
 */
package app.geo.ipinfo;

import com.vhu.x.NativeBridge;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import app.support.text.codec.impl.StringDecoder;

public final class GeocodeResponse {

    @SerializedName("count")
    private final String count;

    @SerializedName("geocodes")
    private final List<RegeoAddress> geocodes;

    @SerializedName("info")
    private final String info;

    @SerializedName("infocode")
    private final String infocode;

    @SerializedName("status")
    private final String status;

    /**
     * Every argument is checked before any field is assigned, so a null in any position throws and
     * no partly filled instance results.
     */
    public GeocodeResponse(String count, List<RegeoAddress> geocodes, String info, String infocode, String status) {
        Intrinsics.checkNotNullParameter(count, StringDecoder.decodeString(new byte[0], 81));
        Intrinsics.checkNotNullParameter(geocodes, StringDecoder.decodeString(new byte[0], 221));
        Intrinsics.checkNotNullParameter(info, NativeBridge.decodeString(new byte[0], 253));
        Intrinsics.checkNotNullParameter(infocode, NativeBridge.decodeString(new byte[0], 161));
        Intrinsics.checkNotNullParameter(status, StringDecoder.decodeString(new byte[0], 152));
        this.count = count;
        this.geocodes = geocodes;
        this.info = info;
        this.infocode = infocode;
        this.status = status;
    }

    /**
     * The componentN accessors follow declaration order, so component2 returns geocodes even
     * though it appears here before component1.
     */
    public final List<RegeoAddress> component2() {
        return this.geocodes;
    }

    public final String component1() {
        return this.count;
    }

    public final String component3() {
        return this.info;
    }

    public final String component4() {
        return this.infocode;
    }

    public final String component5() {
        return this.status;
    }

    // Each set bit in the mask keeps the current value of the matching property.
    public static GeocodeResponse copy$default(GeocodeResponse geocodeResponse, String str, List list, String str2, String str3, String str4, int i, Object obj) {
        // For example, a mask of 6 sets bits 2 and 4, so geocodes and info come from the source,
        // while count, infocode and status use the passed arguments; obj is never read.
        if ((i & 1) != 0) {
            str = geocodeResponse.count;
        }
        if ((i & 2) != 0) {
            list = geocodeResponse.geocodes;
        }
        if ((i & 4) != 0) {
            str2 = geocodeResponse.info;
        }
        if ((i & 8) != 0) {
            str3 = geocodeResponse.infocode;
        }
        if ((i & 16) != 0) {
            str4 = geocodeResponse.status;
        }
        String str5 = str4;
        String str6 = str2;
        return geocodeResponse.copy(str, list, str6, str3, str5);
    }

    /**
     * Runs the same null checks as the constructor, so a null argument fails here before a new
     * instance is built; the new object stores the given list reference.
     */
    public final GeocodeResponse copy(String count, List<RegeoAddress> geocodes, String info, String infocode, String status) {
        Intrinsics.checkNotNullParameter(count, StringDecoder.decodeString(new byte[0], 174));
        Intrinsics.checkNotNullParameter(geocodes, StringDecoder.decodeString(new byte[0], 22));
        Intrinsics.checkNotNullParameter(info, StringDecoder.decodeString(new byte[0], 157));
        Intrinsics.checkNotNullParameter(infocode, StringDecoder.decodeString(new byte[0], 33));
        Intrinsics.checkNotNullParameter(status, NativeBridge.decodeString(new byte[0], 157));
        return new GeocodeResponse(count, geocodes, info, infocode, status);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeocodeResponse)) {
            return false;
        }
        GeocodeResponse geocodeResponse = (GeocodeResponse) obj;
        // Intrinsics.areEqual compares with null tolerance, and geocodes are compared through
        // List.equals, so two responses whose lists hold equal elements in the same order are
        // equal.
        if (!Intrinsics.areEqual(this.count, geocodeResponse.count) || !Intrinsics.areEqual(this.geocodes, geocodeResponse.geocodes) || !Intrinsics.areEqual(this.info, geocodeResponse.info) || !Intrinsics.areEqual(this.infocode, geocodeResponse.infocode) || !Intrinsics.areEqual(this.status, geocodeResponse.status)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the five hashes in declaration order with multiplier 31, which equals (((count*31
        // + geocodes)*31 + info)*31 + infocode)*31 + status, and uses the same fields that equals
        // compares.
        return (this.infocode.hashCode() + (this.info.hashCode() + ((this.count.hashCode() * 31) + this.geocodes.hashCode()) * 31) * 31) * 31 + this.status.hashCode();
    }

    public final List<RegeoAddress> getGeocodes() {
        return this.geocodes;
    }

    public final String getCount() {
        return this.count;
    }

    public final String getInfo() {
        return this.info;
    }

    public final String getStatus() {
        return this.status;
    }

    public final String getInfocode() {
        return this.infocode;
    }

    @Override
    public String toString() {
        // Prints all five properties in declaration order between fixed label segments and ends
        // with a closing parenthesis.
        return new StringBuilder().append(NativeBridge.decodeString(new byte[0], 238)).append(this.count).append(NativeBridge.decodeString(new byte[0], 19)).append(this.geocodes).append(StringDecoder.decodeString(new byte[0], 205)).append(this.info).append(NativeBridge.decodeString(new byte[0], 234)).append(this.infocode).append(NativeBridge.decodeString(new byte[0], 229)).append(this.status).append(')').toString();
    }
}
