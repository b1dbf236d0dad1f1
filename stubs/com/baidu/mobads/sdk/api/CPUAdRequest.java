// Stand-in for the Baidu Mobads SDK's com.baidu.mobads.sdk.api.CPUAdRequest: the parameters of a content (CPU) request.
package com.baidu.mobads.sdk.api;

public final class CPUAdRequest {

    private final int downloadAppConfirmPolicy;

    private final String customUserId;

    private final CpuLpFontSize lpFontSize;

    private final String subChannelId;

    private final String keyWords;

    private CPUAdRequest(Builder builder) {
        this.downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy;
        this.customUserId = builder.customUserId;
        this.lpFontSize = builder.lpFontSize;
        this.subChannelId = builder.subChannelId;
        this.keyWords = builder.keyWords;
    }

    public String getKeyWords() {
        return keyWords;
    }

    public int getDownloadAppConfirmPolicy() {
        return downloadAppConfirmPolicy;
    }

    public String getCustomUserId() {
        return customUserId;
    }

    public CpuLpFontSize getLpFontSize() {
        return lpFontSize;
    }

    public String getSubChannelId() {
        return subChannelId;
    }

    public static final class Builder {

        private int downloadAppConfirmPolicy;

        private String customUserId;

        private CpuLpFontSize lpFontSize = CpuLpFontSize.REGULAR;

        private String subChannelId;

        private int listScene;

        private String keyWords;

        private final java.util.Map<String, String> extras = new java.util.HashMap<>();

        public Builder setListScene(int scene) {
            this.listScene = scene;
            return this;
        }

        public Builder setKeyWords(String keyWords) {
            this.keyWords = keyWords;
            return this;
        }

        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public Builder setDownloadAppConfirmPolicy(int policy) {
            this.downloadAppConfirmPolicy = policy;
            return this;
        }

        public Builder setCustomUserId(String id) {
            this.customUserId = id;
            return this;
        }

        public Builder setLpFontSize(CpuLpFontSize size) {
            this.lpFontSize = size;
            return this;
        }

        public Builder setSubChannelId(String id) {
            this.subChannelId = id;
            return this;
        }

        public CPUAdRequest build() {
            return new CPUAdRequest(this);
        }
    }
}
