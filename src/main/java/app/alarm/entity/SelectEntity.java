/*
 * Immutable choice item: a display name that must be present, alongside an optional id, optional
 * raw id and optional raw name. Equality compares all four fields with null-tolerant checks,
 * hashCode covers the same four, and toString builds its text through StringOutline.
 */
package app.alarm.entity;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.support.outline.text.StringOutline;

public final class SelectEntity {

    @Nullable
    public final Integer selectId;

    @NotNull
    public final String name;

    @Nullable
    public final Integer rawId;

    @Nullable
    public final String rawName;

    /**
     * Only name is declared non-null; the other three may be null, and every method below handles
     * that case.
     */
    public SelectEntity(@Nullable Integer selectId, @NotNull String name, @Nullable Integer rawId, @Nullable String rawName) {
        super();
        this.selectId = selectId;
        this.name = name;
        this.rawId = rawId;
        this.rawName = rawName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectEntity)) {
            return false;
        }
        SelectEntity entity = (SelectEntity) other;
        // Objects.equals treats two null ids as equal, so two items that both lack an id can still
        // match on their remaining fields.
        if (!Objects.equals(selectId, entity.selectId)) {
            return false;
        }
        if (!Objects.equals(name, entity.name)) {
            return false;
        }
        if (!Objects.equals(rawId, entity.rawId)) {
            return false;
        }
        if (!Objects.equals(rawName, entity.rawName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Integer selectId = this.selectId;
        // A null selectId contributes 0 before the first multiply by 31; rawId and rawName below
        // follow the same rule, so an all-null item differs from another only through name.
        int result = (selectId == null ? 0 : selectId.hashCode()) * 31;
        result = StringOutline.hashStep(name, result, 31);
        Integer rawId = this.rawId;
        result = (result + (rawId == null ? 0 : rawId.hashCode())) * 31;
        String rawName = this.rawName;
        return result + (rawName != null ? rawName.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringOutline.finish(StringOutline.newBuilder("SelectEntity(id=")
                .append(selectId).append(", name=").append(name).append(", rawId=").append(rawId)
                .append(", rawName="), rawName, ')');
    }

}
