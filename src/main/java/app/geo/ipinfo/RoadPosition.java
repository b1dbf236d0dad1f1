/*
 * An immutable value holder for five Gson-mapped fields, all typed Object and all allowed to be
 * null, since neither the constructor nor copy checks any of them. Instances are built once and
 * changed only by copying. equals, hashCode and toString each walk the fields in the declaration
 * order direction, distance, location, number, street.
 */
package app.geo.ipinfo;

import com.google.gson.annotations.SerializedName;
import com.support.lang.util.DataClassSupport;
import com.support.text.codec.impl.StringDecoder;
import com.vhu.x.NativeBridge;

import kotlin.jvm.internal.Intrinsics;

public final class RoadPosition {

    @SerializedName("direction")
    private final Object direction;

    @SerializedName("distance")
    private final Object distance;

    @SerializedName("location")
    private final Object location;

    @SerializedName("number")
    private final Object number;

    @SerializedName("street")
    private final Object street;

    /**
     * Stores each argument as given, with no null or type checks.
     */
    public RoadPosition(Object direction, Object distance, Object location, Object number, Object street) {
        this.direction = direction;
        this.distance = distance;
        this.location = location;
        this.number = number;
        this.street = street;
    }

    // Each set bit in mask keeps the current value instead of the given one.
    public static /* synthetic */ RoadPosition copy$default(RoadPosition roadPosition, Object direction, Object distance, Object location, Object number, Object street, int mask, Object marker) {
        Object newDirection = direction;
        // Bits map in parameter order: 1 direction, 2 distance, 4 location, 8 number, 16 street.
        // For example, mask 18 (16 + 2) keeps the current distance and street and takes the other
        // three from the arguments.
        if ((mask & 1) != 0) {
            newDirection = roadPosition.direction;
        }
        Object newDistance = distance;
        if ((mask & 2) != 0) {
            newDistance = roadPosition.distance;
        }
        Object newLocation = location;
        if ((mask & 4) != 0) {
            newLocation = roadPosition.location;
        }
        Object newNumber = number;
        if ((mask & 8) != 0) {
            newNumber = roadPosition.number;
        }
        Object newStreet = street;
        if ((mask & 16) != 0) {
            newStreet = roadPosition.street;
        }
        // Unlike the address class, this copy path has no null checks, so a null argument with its
        // bit clear is simply stored as null.
        return roadPosition.copy(newDirection, newDistance, newLocation, newNumber, newStreet);
    }

    /**
     * Positional accessors in declaration order, returning the same values as the getters.
     */
    public final Object component1() {
        return this.direction;
    }

    public final Object component2() {
        return this.distance;
    }

    public final Object component3() {
        return this.location;
    }

    public final Object component4() {
        return this.number;
    }

    public final Object component5() {
        return this.street;
    }

    public final RoadPosition copy(Object direction, Object distance, Object location, Object number, Object street) {
        return new RoadPosition(direction, distance, location, number, street);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoadPosition)) {
            return false;
        }
        RoadPosition roadPosition = (RoadPosition) obj;
        // Null-safe comparison of all five fields, evaluated left to right and stopping at the
        // first difference.
        return Intrinsics.areEqual(this.direction, roadPosition.direction) && Intrinsics.areEqual(this.distance, roadPosition.distance) && Intrinsics.areEqual(this.location, roadPosition.location) && Intrinsics.areEqual(this.number, roadPosition.number) && Intrinsics.areEqual(this.street, roadPosition.street);
    }

    @Override
    public int hashCode() {
        // Each null field contributes 0 before the running total is multiplied by 31; for example,
        // if every field is null the result is 0.
        int hashCode = (this.direction == null ? 0 : this.direction.hashCode()) * 31;
        int hashCode2 = (hashCode + (this.distance == null ? 0 : this.distance.hashCode())) * 31;
        int hashCode3 = (hashCode2 + (this.location == null ? 0 : this.location.hashCode())) * 31;
        int hashCode4 = (hashCode3 + (this.number == null ? 0 : this.number.hashCode())) * 31;
        return hashCode4 + (this.street == null ? 0 : this.street.hashCode());
    }

    @Override
    public String toString() {
        // Label text from the decode calls precedes each value. The last label, the street value
        // and the closing ')' go to the DataClassSupport helper, whose result is returned as the
        // final string.
        return DataClassSupport.appendAndBuild(new StringBuilder().append(StringDecoder.decode(new byte[]{}, 38)).append(this.direction).append(StringDecoder.decode(new byte[]{}, 35)).append(this.distance).append(NativeBridge.decodeString(new byte[]{}, 11)).append(this.location).append(StringDecoder.decode(new byte[]{}, 7)).append(this.number).append(StringDecoder.decode(new byte[]{}, 93)), this.street, ')');
    }

    /**
     * Getters hand back the stored objects themselves, not copies.
     */
    public final Object getDirection() {
        return this.direction;
    }

    public final Object getDistance() {
        return this.distance;
    }

    public final Object getLocation() {
        return this.location;
    }

    public final Object getNumber() {
        return this.number;
    }

    public final Object getStreet() {
        return this.street;
    }
}
