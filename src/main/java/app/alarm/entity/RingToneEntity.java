/*
 * Value holder for a ring tone: a mutable volume plus a final id, display name and raw name, with
 * field-by-field equals, a matching hashCode and a text form built through StringOutline.
 */
package app.alarm.entity;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.support.outline.text.StringOutline;

public final class RingToneEntity {

    /**
     * The only non-final field, so changing it after the object is placed in a hash-based
     * collection changes its equals and hashCode results.
     */
    public int volume;

    public final int ringId;

    @NotNull
    public final String name;

    @NotNull
    public final String rawName;

    public RingToneEntity(int volume, int ringId, @NotNull String name, @NotNull String rawName) {
        super();
        this.volume = volume;
        this.ringId = ringId;
        this.name = name;
        this.rawName = rawName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RingToneEntity)) {
            return false;
        }
        RingToneEntity entity = (RingToneEntity) other;
        if (volume != entity.volume) {
            return false;
        }
        if (ringId != entity.ringId) {
            return false;
        }
        if (!Objects.equals(name, entity.name)) {
            return false;
        }
        if (!Objects.equals(rawName, entity.rawName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds volume and ringId first, then name through StringOutline, then adds rawName's
        // hash, covering the same four fields as equals.
        int result = (volume * 31 + ringId) * 31;
        result = StringOutline.hashStep(name, result, 31);
        return rawName.hashCode() + result;
    }

    @Override
    public String toString() {
        return StringOutline.finish(StringOutline.newBuilder("AlarmRingToneEntity(volume=")
                .append(volume).append(", rindId=").append(ringId).append(", name=").append(name)
                .append(", rawName="), rawName, ')');
    }

}
