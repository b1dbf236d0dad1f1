// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.KsScene: what a load asks for (the position
// id, how many ads, the width, orientation and the reward callback's extra data).
package com.kwad.sdk.api;

import java.util.Map;

public final class KsScene {
    final long posId;
    final int adNum;
    final int width;
    final int orientation;
    final Map<String, String> rewardCallbackExtraData;

    private KsScene(Builder builder) {
        this.posId = builder.posId;
        this.adNum = builder.adNum;
        this.width = builder.width;
        this.orientation = builder.orientation;
        this.rewardCallbackExtraData = builder.rewardCallbackExtraData;
    }

    public long getPosId() {
        return posId;
    }

    public static final class Builder {
        private final long posId;
        private int adNum = 1;
        private int width;
        private int orientation;
        private Map<String, String> rewardCallbackExtraData;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder screenOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> data) {
            this.rewardCallbackExtraData = data;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
