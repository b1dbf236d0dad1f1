// Stand-in for androidx.media2.common.MediaMetadata (media2 is not served here): text values by key.
package androidx.media2.common;

import java.util.HashMap;
import java.util.Map;

public final class MediaMetadata {
    private final Map<String, CharSequence> texts;

    private MediaMetadata(Map<String, CharSequence> texts) {
        this.texts = texts;
    }

    public CharSequence getText(String key) {
        return texts.get(key);
    }

    public static final class Builder {
        private final Map<String, CharSequence> texts = new HashMap<>();

        public Builder putText(String key, CharSequence value) {
            texts.put(key, value);
            return this;
        }

        public MediaMetadata build() {
            return new MediaMetadata(new HashMap<>(texts));
        }
    }
}
