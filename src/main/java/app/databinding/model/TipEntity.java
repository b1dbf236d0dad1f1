/*
 * Holds a home-screen tip with a title, content and an integer type, plus a mutable timestamp.
 * Equality, hashing and the text form use title, content and type only, so two tips that differ
 * only in timestamp compare equal.
 */
package app.databinding.model;

import com.common.util.text.ByteStringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * <p>
 * <p>首页tip
 */
public final class TipEntity {
    
    public final String content;
    public final String title;

    public final int type;
    /**
     * The constructor does not set this, so it starts at 0, and it is left out of equals, hashCode
     * and toString.
     */
    public long timestamp;

    public TipEntity(String title, String content, int type) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
        this.title = title;
        this.content = content;
        this.type = type;
    }

    public final int getType() {
        return this.type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TipEntity)) {
            return false;
        }
        TipEntity other = (TipEntity) obj;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Starts from title's hash times 31, folds in content with combineHash, then adds type.
        return ByteStringDecoder.combineHash(this.content, this.title.hashCode() * 31, 31) + this.type;
    }

    public String toString() {
        StringBuilder b = ByteStringDecoder.startBuilder("TipEntity(title=");
        b.append(this.title);
        b.append(", content=");
        b.append(this.content);
        b.append(", type=");
        return ByteStringDecoder.appendAndFinish(b, this.type, ')');
    }
}
