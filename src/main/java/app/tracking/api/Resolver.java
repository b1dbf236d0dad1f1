/*
 * Maps an integer code to an immutable Resolution holding a type, an enabled flag and a level.
 * Resolution compares by all three fields. copyDefault builds a new instance, taking each field
 * either from an existing resolution or from the given argument, with a bit mask choosing per
 * field.
 */
package app.tracking.api;

import com.vhu.x.NLMEqz;

public interface Resolver {

    /**
     * Immutable value: every field is final, and copy always allocates a new instance instead of
     * changing this one.
     */
    final class Resolution {
        private final int type;
        private final boolean enabled;
        private final int level;

        public Resolution(int type, boolean enabled, int level) {
            this.type = type;
            this.enabled = enabled;
            this.level = level;
        }

        public final int getType() {
            return type;
        }

        public final int getLevel() {
            return level;
        }

        public final boolean isEnabled() {
            return enabled;
        }

        /**
         * Copies the resolution; every field whose bit is set in mask keeps the resolution's own value.
         */
        public static Resolution copyDefault(
                Resolution resolution,
                int type,
                boolean enabled,
                int level,
                int mask,
                Object marker
        ) {
            // Bit 0x1 selects type, 0x2 enabled and 0x4 level; for example, mask 5 keeps the
            // resolution's type and level and takes enabled from the argument, and mask 0 uses
            // only the arguments. The marker argument is never read.
            int resolvedType = (mask & 0x1) != 0 ? resolution.type : type;
            boolean resolvedEnabled = (mask & 0x2) != 0 ? resolution.enabled : enabled;
            int resolvedLevel = (mask & 0x4) != 0 ? resolution.level : level;
            return resolution.copy(
                    resolvedType,
                    resolvedEnabled,
                    resolvedLevel
            );
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Resolution)) {
                return false;
            }
            Resolution resolution = (Resolution) other;
            // Equality uses the same three fields that hashCode combines, so equal resolutions
            // always hash alike.
            return this.type == resolution.type
                    && this.enabled == resolution.enabled
                    && this.level == resolution.level;
        }

        @Override
        public int hashCode() {
            // For type 2, enabled true and level 3, this gives (2*31+1)*31+3 = 63*31+3 = 1956.
            return ((this.type * 31 + (enabled ? 1 : 0)) * 31) + this.level;
        }

        /**
         * Returns the same value as isEnabled; the Code-suffixed getters below likewise return the
         * same values as getType and getLevel.
         */
        public final boolean isEnabledFlag() {
            return this.enabled;
        }

        public final int getTypeCode() {
            return this.type;
        }

        public final int getLevelCode() {
            return this.level;
        }

        public final Resolution copy(int type, boolean enabled, int level) {
            return new Resolution(type, enabled, level);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 131));
            builder.append(this.type);
            builder.append(o00OO00O.ooOOoOo0.o0Oo0OO.oo00o0o0.oo00o0o0.oo00o0o0.oo00o0o0(new byte[]{}, 168));
            builder.append(this.enabled);
            builder.append(NLMEqz.oo00o0o0(new byte[]{}, 38));
            builder.append(this.level);
            return o00OO00O.ooOOoOo0.oo0ooOo0.oo00o0o0.oo00o0o0.o0oooOO(new byte[]{}, 170, builder);
        }
    }

    Resolution resolve(int code);

}
