// Stand-in for the Kuaishou ad SDK's com.kwad.sdk.api.KsVideoPlayConfig: how a video ad is played
// (sound on, landscape).
package com.kwad.sdk.api;

public final class KsVideoPlayConfig {
    final boolean videoSoundEnable;
    final boolean showLandscape;

    private KsVideoPlayConfig(Builder builder) {
        this.videoSoundEnable = builder.videoSoundEnable;
        this.showLandscape = builder.showLandscape;
    }

    public static final class Builder {
        private boolean videoSoundEnable;
        private boolean showLandscape;

        public Builder videoSoundEnable(boolean enable) {
            this.videoSoundEnable = enable;
            return this;
        }

        public Builder showLandscape(boolean landscape) {
            this.showLandscape = landscape;
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig(this);
        }
    }
}
