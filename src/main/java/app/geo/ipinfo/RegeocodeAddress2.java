/*
 * An immutable value holder that Gson fills from the JSON keys named in the @SerializedName
 * annotations: an address component, a formatted address string and four untyped lists. Values are
 * fixed at construction, and copy and copy$default build new instances with some fields replaced.
 * equals, hashCode and toString all cover the six fields in declaration order. The address
 * component and formatted address must be non-null wherever the constructor or copy runs, while
 * the four lists may be null.
 */
package app.geo.ipinfo;

import com.google.gson.annotations.SerializedName;
import com.support.lang.util.DataClassSupport;
import com.support.text.codec.impl.StringDecoder;
import com.vhu.x.NativeBridge;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class RegeocodeAddress2 {
    @SerializedName("addressComponent")
    private final AddressComponent addressComponent;
    @SerializedName("aois")
    private final List<Object> aois;
    @SerializedName("formatted_address")
    private final String formattedAddress;
    @SerializedName("pois")
    private final List<Object> pois;
    @SerializedName("roadinters")
    private final List<Object> roadinters;
    @SerializedName("roads")
    private final List<Object> roads;

    /**
     * Rejects a null address component or formatted address before any field is set. The unchecked
     * casts only retype the lists, so each field holds the caller's own list object and later
     * changes to that list show through here.
     */
    public RegeocodeAddress2(AddressComponent addressComponent, List<? extends Object> aois, String formattedAddress, List<? extends Object> pois, List<? extends Object> roadinters, List<? extends Object> roads) {
        Intrinsics.checkNotNullParameter(addressComponent, StringDecoder.decode(new byte[]{}, 42));
        Intrinsics.checkNotNullParameter(formattedAddress, StringDecoder.decode(new byte[]{}, 134));
        this.addressComponent = addressComponent;
        this.aois = (List<Object>) aois;
        this.formattedAddress = formattedAddress;
        this.pois = (List<Object>) pois;
        this.roadinters = (List<Object>) roadinters;
        this.roads = (List<Object>) roads;
    }

    // Each set bit in mask keeps the current value instead of the given one.
    public static /* synthetic */ RegeocodeAddress2 copy$default(RegeocodeAddress2 regeocodeAddress2, AddressComponent addressComponent, List aois, String formattedAddress, List pois, List roadinters, List roads, int mask, Object marker) {
        // Bits follow parameter order: 1 addressComponent, 2 aois, 4 formattedAddress, 8 pois, 16
        // roadinters, 32 roads. For example, mask 5 keeps the current address component and
        // formatted address and takes the four given lists.
        if ((mask & 1) != 0) {
            addressComponent = regeocodeAddress2.addressComponent;
        }
        List newAois = aois;
        if ((mask & 2) != 0) {
            newAois = regeocodeAddress2.aois;
        }
        String newFormattedAddress = formattedAddress;
        if ((mask & 4) != 0) {
            newFormattedAddress = regeocodeAddress2.formattedAddress;
        }
        List newPois = pois;
        if ((mask & 8) != 0) {
            newPois = regeocodeAddress2.pois;
        }
        List newRoadinters = roadinters;
        if ((mask & 16) != 0) {
            newRoadinters = regeocodeAddress2.roadinters;
        }
        List newRoads = roads;
        if ((mask & 32) != 0) {
            newRoads = regeocodeAddress2.roads;
        }
        // This goes through copy, so a null address component or formatted address passed with its
        // bit clear still fails the null checks.
        return regeocodeAddress2.copy(addressComponent, newAois, newFormattedAddress, newPois, newRoadinters, newRoads);
    }

    /**
     * Positional accessors return the fields in declaration order, the same values the getters
     * return.
     */
    public final AddressComponent component1() {
        return this.addressComponent;
    }

    public final List<Object> component2() {
        return this.aois;
    }

    public final String component3() {
        return this.formattedAddress;
    }

    public final List<Object> component4() {
        return this.pois;
    }

    public final List<Object> component5() {
        return this.roadinters;
    }

    public final List<Object> component6() {
        return this.roads;
    }

    /**
     * Applies the same null checks as the constructor, then builds a fresh instance; the lists are
     * passed on without copying.
     */
    public final RegeocodeAddress2 copy(AddressComponent addressComponent, List<? extends Object> aois, String formattedAddress, List<? extends Object> pois, List<? extends Object> roadinters, List<? extends Object> roads) {
        Intrinsics.checkNotNullParameter(addressComponent, NativeBridge.decodeString(new byte[]{}, 96));
        Intrinsics.checkNotNullParameter(formattedAddress, NativeBridge.decodeString(new byte[]{}, 182));
        return new RegeocodeAddress2(addressComponent, aois, formattedAddress, pois, roadinters, roads);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-circuits. Otherwise the fields are compared one by one with null-safe
        // equality, stopping at the first mismatch, so two instances are equal only when all six
        // match.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegeocodeAddress2)) {
            return false;
        }
        RegeocodeAddress2 regeocodeAddress2 = (RegeocodeAddress2) obj;
        if (!Intrinsics.areEqual(this.addressComponent, regeocodeAddress2.addressComponent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.aois, regeocodeAddress2.aois)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formattedAddress, regeocodeAddress2.formattedAddress)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pois, regeocodeAddress2.pois)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roadinters, regeocodeAddress2.roadinters)) {
            return false;
        }
        return Intrinsics.areEqual(this.roads, regeocodeAddress2.roads);
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the fields in declaration order. addressComponent is
        // dereferenced without a null test because the constructor rejects null, and each list
        // counts as 0 when null. The DataClassSupport helper takes the formatted address step, and
        // its result feeds the next step.
        int hashCode = this.addressComponent.hashCode() * 31;
        int hashCode2 = (hashCode + (this.aois == null ? 0 : this.aois.hashCode())) * 31;
        int hashCode3 = DataClassSupport.accumulateHash(this.formattedAddress, hashCode2, 31);
        int hashCode4 = (hashCode3 + (this.pois == null ? 0 : this.pois.hashCode())) * 31;
        int hashCode5 = (hashCode4 + (this.roadinters == null ? 0 : this.roadinters.hashCode())) * 31;
        return hashCode5 + (this.roads == null ? 0 : this.roads.hashCode());
    }

    @Override
    public String toString() {
        // Alternates decoded label text with each field's value in declaration order and closes
        // with ')'; a null list prints as null through StringBuilder.
        return new StringBuilder().append(StringDecoder.decode(new byte[]{}, 221)).append(this.addressComponent).append(NativeBridge.decodeString(new byte[]{}, 78)).append(this.aois).append(NativeBridge.decodeString(new byte[]{}, 71)).append(this.formattedAddress).append(NativeBridge.decodeString(new byte[]{}, 148)).append(this.pois).append(StringDecoder.decode(new byte[]{}, 186)).append(this.roadinters).append(NativeBridge.decodeString(new byte[]{}, 220)).append(this.roads).append(')').toString();
    }

    /**
     * Getters return the stored references directly, so callers share the list objects held here.
     */
    public final AddressComponent getAddressComponent() {
        return this.addressComponent;
    }

    public final List<Object> getAois() {
        return this.aois;
    }

    public final String getFormattedAddress() {
        return this.formattedAddress;
    }

    public final List<Object> getPois() {
        return this.pois;
    }

    public final List<Object> getRoadinters() {
        return this.roadinters;
    }

    public final List<Object> getRoads() {
        return this.roads;
    }
}
