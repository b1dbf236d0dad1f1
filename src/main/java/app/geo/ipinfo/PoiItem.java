/*
 * Holds one point of interest as an immutable value whose ten fields Gson fills from JSON keys
 * given by the @SerializedName annotations. Only name is typed String; every other field is
 * Object. Equality and hashing compare all ten fields, copy and copy$default build a new instance
 * from a full or partly replaced set of values, and the componentN getters expose the fields by
 * constructor position. toString joins decoded separators with each field value.
 */
package app.geo.ipinfo;

import com.vhu.x.NativeBridge;

import com.google.gson.annotations.SerializedName;
import app.util.security.internal.StringDecoder;
import app.util.text.internal.StringBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class PoiItem {
    /**
     * Returns name, the seventh constructor argument; the other component getters sit near the end
     * of the class.
     */
    public final String component7() {
        return this.name;
    }

    /**
     * Gson fills an Object field with whatever the JSON holds there (string, number, list, map or
     * null), so a caller must check its runtime type before use.
     */
    @SerializedName("address")
    private final Object address;
    @SerializedName("businessarea")
    private final Object businessArea;
    @SerializedName("direction")
    private final Object direction;
    @SerializedName("distance")
    private final Object distance;
    @SerializedName("id")
    private final Object id;
    @SerializedName("location")
    private final Object location;
    @SerializedName("name")
    private final String name;
    @SerializedName("poiweight")
    private final Object poiWeight;
    @SerializedName("tel")
    private final Object tel;
    @SerializedName("type")
    private final Object type;

    // Copies poiItem, keeping its own value for every field whose bit is set in i.
    public static PoiItem copy$default(PoiItem poiItem, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, String str, Object obj7, Object obj8, Object obj9, int i, Object obj10) {
        // The locals start as the caller's arguments and are replaced only where a mask bit is
        // set, so cleared bits pass the argument through unchanged.
        Object obj11 = obj;
        Object obj12 = obj2;
        Object obj13 = obj3;
        Object obj14 = obj4;
        Object obj15 = obj5;
        Object obj16 = obj6;
        String str2 = str;
        Object obj17 = obj7;
        Object obj18 = obj8;
        Object obj19 = obj9;
        // Bits follow constructor order from 1 for address to 512 for type; for example i = 65 (1
        // + 64) keeps this item's address and name and takes the other eight values from the
        // arguments.
        if ((i & 1) != 0) {
            obj11 = poiItem.address;
        }
        if ((i & 2) != 0) {
            obj12 = poiItem.businessArea;
        }
        if ((i & 4) != 0) {
            obj13 = poiItem.direction;
        }
        if ((i & 8) != 0) {
            obj14 = poiItem.distance;
        }
        if ((i & 16) != 0) {
            obj15 = poiItem.id;
        }
        if ((i & 32) != 0) {
            obj16 = poiItem.location;
        }
        if ((i & 64) != 0) {
            str2 = poiItem.name;
        }
        if ((i & 128) != 0) {
            obj17 = poiItem.poiWeight;
        }
        if ((i & 256) != 0) {
            obj18 = poiItem.tel;
        }
        if ((i & 512) != 0) {
            obj19 = poiItem.type;
        }
        return poiItem.copy(obj11, obj12, obj13, obj14, obj15, obj16, str2, obj17, obj18, obj19);
    }

    /**
     * Stores every argument as given with no null checks, so any field, including name, may be
     * null.
     */
    public PoiItem(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, String str, Object obj7, Object obj8, Object obj9) {
        this.address = obj;
        this.businessArea = obj2;
        this.direction = obj3;
        this.distance = obj4;
        this.id = obj5;
        this.location = obj6;
        this.name = str;
        this.poiWeight = obj7;
        this.tel = obj8;
        this.type = obj9;
    }

    public final Object getAddress() {
        return this.address;
    }

    public final Object getBusinessArea() {
        return this.businessArea;
    }

    public final Object getDirection() {
        return this.direction;
    }

    public final Object getDistance() {
        return this.distance;
    }

    public final Object getId() {
        return this.id;
    }

    public final Object getLocation() {
        return this.location;
    }

    public final String getName() {
        return this.name;
    }

    public final Object getPoiWeight() {
        return this.poiWeight;
    }

    public final Object getTel() {
        return this.tel;
    }

    public final Object getType() {
        return this.type;
    }

    /**
     * Builds a new instance from the ten given values without reading this instance's own fields.
     */
    public final PoiItem copy(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, String str, Object obj7, Object obj8, Object obj9) {
        return new PoiItem(obj, obj2, obj3, obj4, obj5, obj6, str, obj7, obj8, obj9);
    }

    @Override
    public String toString() {
        // Each separator is decoded from the same empty array with a different key, through either
        // StringDecoder or NativeBridge, and field values go in between in declaration order. The
        // builder, type and ')' are then passed to StringBuilders.build.
        byte[] bArr = new byte[0];
        return StringBuilders.build(new StringBuilder().append(StringDecoder.decode(bArr, 31)).append(this.address).append(StringDecoder.decode(bArr, 120)).append(this.businessArea).append(NativeBridge.decode(bArr, 225)).append(this.direction).append(NativeBridge.decode(bArr, 238)).append(this.distance).append(NativeBridge.decode(bArr, 71)).append(this.id).append(StringDecoder.decode(bArr, 98)).append(this.location).append(StringDecoder.decode(bArr, 109)).append(this.name).append(NativeBridge.decode(bArr, 57)).append(this.poiWeight).append(StringDecoder.decode(bArr, 158)).append(this.tel).append(StringDecoder.decode(bArr, 238)), this.type, ')');
    }

    @Override
    public int hashCode() {
        Object obj = this.address;
        // Folds the fields in declaration order with multiplier 31, and a null field adds 0. With
        // every field null the result is 0, and if only type is set with hash 5 the result is 5,
        // because type is added last without being multiplied.
        int hashCode = (((((((((((((((((obj == null ? 0 : obj.hashCode()) * 31) + (this.businessArea == null ? 0 : this.businessArea.hashCode())) * 31) + (this.direction == null ? 0 : this.direction.hashCode())) * 31) + (this.distance == null ? 0 : this.distance.hashCode())) * 31) + (this.id == null ? 0 : this.id.hashCode())) * 31) + (this.location == null ? 0 : this.location.hashCode())) * 31) + (this.name == null ? 0 : this.name.hashCode())) * 31) + (this.poiWeight == null ? 0 : this.poiWeight.hashCode())) * 31) + (this.tel == null ? 0 : this.tel.hashCode())) * 31;
        Object obj2 = this.type;
        return hashCode + (obj2 == null ? 0 : obj2.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns early before any field is compared.
        if (this == other) {
            return true;
        }
        // instanceof also rejects null, so a null argument gives false.
        if (!(other instanceof PoiItem)) {
            return false;
        }
        PoiItem poiItem = (PoiItem) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals. The fields are
        // compared in the same order that hashCode uses them, so equal items always give equal
        // hashes.
        if (!Intrinsics.areEqual(this.address, poiItem.address) || !Intrinsics.areEqual(this.businessArea, poiItem.businessArea) || !Intrinsics.areEqual(this.direction, poiItem.direction) || !Intrinsics.areEqual(this.distance, poiItem.distance) || !Intrinsics.areEqual(this.id, poiItem.id) || !Intrinsics.areEqual(this.location, poiItem.location) || !Intrinsics.areEqual(this.name, poiItem.name) || !Intrinsics.areEqual(this.poiWeight, poiItem.poiWeight) || !Intrinsics.areEqual(this.tel, poiItem.tel) || !Intrinsics.areEqual(this.type, poiItem.type)) {
            return false;
        }
        return true;
    }

    /**
     * Each componentN getter returns the field at constructor position N. This ordering is what
     * lets the object be destructured positionally.
     */
    public final Object component1() {
        return this.address;
    }

    public final Object component2() {
        return this.businessArea;
    }

    public final Object component3() {
        return this.direction;
    }

    public final Object component4() {
        return this.distance;
    }

    public final Object component5() {
        return this.id;
    }

    public final Object component6() {
        return this.location;
    }

    public final Object component8() {
        return this.poiWeight;
    }

    public final Object component9() {
        return this.tel;
    }

    /**
     * component10 returns type, the last constructor argument and the field covered by mask bit
     * 512 in copy$default.
     */
    public final Object component10() {
        return this.type;
    }
}
