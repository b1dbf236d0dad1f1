/*
 * Holds one fetch's outcome as plain mutable fields: a raw byte payload, a buffer size, a title, a
 * URL and a timestamp. Each has a getter and a setter, except the timestamp, which is only read.
 */
package app.config3;

import com.vhu.x.NativeBridge;

import app.runtime.builder.text.impl.ByteStringDecoder;
import app.runtime.strings.codec.impl.StringDecoder;

public class FetchResult {
    /**
     * Null until setData is called; the setter stores the caller's array itself, so later changes
     * to that array show here.
     */
    public byte[] data;
    /**
     * Starts at 500 and changes only through setBufferSize, which takes any int.
     */
    public int bufferSize = 500;

    public String title = "";
    public String url = "";
    public long timestamp = 0;

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public int getBufferSize() {
        return bufferSize;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public String getUrl() {
        return url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public String toString() {
        return ByteStringDecoder.appendStringAndChars(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 254))
                .append(this.url).append('\'').append(StringDecoder.decodeString(new byte[]{}, 208))
                .append(this.bufferSize).append(NativeBridge.decodeString(new byte[]{}, 191))
                .append(this.timestamp).append(StringDecoder.decodeString(new byte[]{}, 99)), this.title, '\'', '}');
    }
}
