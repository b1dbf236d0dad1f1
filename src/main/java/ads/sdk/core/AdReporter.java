/*
 * Holds an immutable set of six reporting switches (debug plus five kinds of info) that is built
 * with the nested Builder. The builder starts with debug off and the other five switches on. The
 * disable methods turn single switches off, and build() creates a reporter from the switch values
 * held at that moment. The reporter's getters only return those copied values, so changes made to
 * the builder after build() do not reach a reporter that already exists.
 */
package ads.sdk.core;

public final class AdReporter {

    private final boolean debug;
    private final boolean cpuInfo;
    private final boolean deviceInfo;
    private final boolean timestamp;
    private final boolean usageStats;
    private final boolean networkInfo;

    /**
     * Copies each flag once, at construction, so the same builder can be changed and built again
     * without affecting this instance.
     */
    private AdReporter(Builder builder) {
        this.debug = Builder.isDebug(builder);
        this.cpuInfo = Builder.isCpuInfo(builder);
        this.deviceInfo = Builder.isDeviceInfo(builder);
        this.timestamp = Builder.isTimestamp(builder);
        this.usageStats = Builder.isUsageStats(builder);
        this.networkInfo = Builder.isNetworkInfo(builder);
    }

    public boolean isDebug() {
        return this.debug;
    }

    public boolean isNetworkInfo() {
        return this.networkInfo;
    }

    public boolean isUsageStats() {
        return this.usageStats;
    }

    public boolean isTimestamp() {
        return this.timestamp;
    }

    public boolean isCpuInfo() {
        return this.cpuInfo;
    }

    public boolean isDeviceInfo() {
        return this.deviceInfo;
    }

    public static final class Builder {
        /**
         * Defaults: a plain new Builder().build() reports everything except debug.
         */
        private boolean debug = false;
        private boolean cpuInfo = true;
        private boolean deviceInfo = true;
        private boolean timestamp = true;
        private boolean usageStats = true;
        private boolean networkInfo = true;

        public Builder() {
        }

        /**
         * This is the only setter that can move a flag either way; the disable methods only set a
         * flag to false, and nothing in the builder turns one back on.
         */
        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /**
         * Changes nothing and returns the same builder, so calling it after disable calls does not
         * restore the default values.
         */
        public Builder withDefaults() {
            return this;
        }

        public Builder disableNetworkInfo() {
            this.networkInfo = false;
            return this;
        }

        public Builder disableUsageStats() {
            this.usageStats = false;
            return this;
        }

        public Builder disableTimestamp() {
            this.timestamp = false;
            return this;
        }

        public Builder disableCpuInfo() {
            this.cpuInfo = false;
            return this;
        }

        public Builder disableDeviceInfo() {
            this.deviceInfo = false;
            return this;
        }

        /**
         * Each call returns a new reporter holding the current flag values.
         */
        public AdReporter build() {
            return new AdReporter(this);
        }

        /**
         * These static accessors let the AdReporter constructor read the builder's private fields;
         * they read the builder passed in, not an instance of their own.
         */
        public static boolean isDebug(final Builder builder) {
            return builder.debug;
        }

        public static boolean isNetworkInfo(final Builder builder) {
            return builder.networkInfo;
        }

        public static boolean isUsageStats(final Builder builder) {
            return builder.usageStats;
        }

        public static boolean isTimestamp(final Builder builder) {
            return builder.timestamp;
        }

        public static boolean isCpuInfo(final Builder builder) {
            return builder.cpuInfo;
        }

        public static boolean isDeviceInfo(final Builder builder) {
            return builder.deviceInfo;
        }
    }
}
