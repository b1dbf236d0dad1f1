/*
 * Holds a parentId, a position and a mutable nullable extra for rows read and written by the DAO.
 * Equality and hashing use only parentId and position, so two instances that differ only in extra
 * are equal. copy and copy$default build through the constructor, so the new object's extra is
 * always null.
 */
package app.dialog.option;

import app.common.strings.builder.impl.StringBuilders;

import com.vhu.x.NativeBridge;

public final class Config {

    private final long parentId;

    private final int position;

    /**
     * Not final and not part of equals, hashCode or copy, so changing it keeps an object's hash
     * stable in sets.
     */
    private Integer extra;

    public Config(long j, int i) {
        this.parentId = j;
        this.position = i;
    }

    public final long getParentId() {
        return this.parentId;
    }

    public final void setExtra(Integer num) {
        this.extra = num;
    }

    public final Integer getExtra() {
        return this.extra;
    }

    public final int getPosition() {
        return this.position;
    }

    /**
     * getValue and getPositionValue both return position, the same as getPosition.
     */
    public final int getValue() {
        return this.position;
    }

    /**
     * Each bit of i2 keeps one original field. With i2 = 2 and j = 7, the result is Config(7,
     * config.position).
     */
    public static Config copy$default(Config config, long j, int i, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            j = config.parentId;
        }
        if ((i2 & 2) != 0) {
            i = config.position;
        }
        return config.copy(j, i);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Config)) {
            return false;
        }
        Config config = (Config) obj;
        if (this.parentId != config.parentId) {
            return false;
        }
        if (this.position != config.position) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // With parentId 1 and position 2: Long.hashCode(1) = 1, so 1 * 31 + 2 = 33.
        return Long.hashCode(this.parentId) * 31 + this.position;
    }

    public final int getPositionValue() {
        return this.position;
    }

    public final long getParentIdValue() {
        return this.parentId;
    }

    public final Config copy(long j, int i) {
        return new Config(j, i);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(NativeBridge.decodeString(new byte[]{}, 214)).append(this.parentId).append(NativeBridge.decodeString(new byte[]{}, 118));
        return StringBuilders.appendAndBuild(sb, this.position, ')');
    }
}
