/*
 * Carries one push message: an id, type, priority, title, content, start and end times, a link, an
 * optional Track target, a count, an optional image Uri and extra text. The main constructor, copy
 * and the setters for msgId, title, content, url and extra reject null for those five strings,
 * while target, imageUri and the numeric fields accept any value. The mask constructor and
 * copyDefaults fill or keep fields by bit position, in parameter order from bit 1 for msgId to bit
 * 2048 for extra. Many fields can be read through two or three getters with different names.
 */
package app.download.model;

import android.net.Uri;

import com.vhu.x.NativeBridge;

import app.session.model2.Track;

import app.core.util.hash.ByteStringDecoder;
import app.core.text.codec.strings.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 推送消息实体类
 */
public final class PushMessage {
    /**
     * 消息 ID
     */
    private String msgId;
    
    /**
     * 消息类型
     */
    private int type;
    
    /**
     * 消息优先级
     */
    private int priority;
    
    /**
     * 消息标题
     */
    private String title;
    
    /**
     * 消息内容
     */
    private String content;
    
    /**
     * 开始时间
     */
    private long startTime;
    
    /**
     * 结束时间
     */
    private long endTime;
    
    /**
     * 链接
     */
    private String url;
    
    /**
     * This field may be null. equals compares it null-safely, and hashCode counts null as 0.
     */
    private Track target;
    
    /**
     * 数量，默认为 -1
     */
    private int count;
    
    /**
     * 图片 URI
     */
    private Uri imageUri;
    
    /**
     * 附加信息
     */
    private String extra;
    
    /**
     * After the null checks, every value is stored as passed. No range check is made, so startTime
     * may be greater than endTime and count may be negative.
     */
    public PushMessage(
            String msgId,
            int type,
            int priority,
            String title,
            String content,
            long startTime,
            long endTime,
            String url,
            Track target,
            int count,
            Uri imageUri,
            String extra
    ) {
        // Each check throws before any field is assigned, so a rejected call never leaves a partly
        // filled instance.
        Intrinsics.checkNotNullParameter(msgId, StringDecoder.decode(new byte[]{}, 194));
        Intrinsics.checkNotNullParameter(title, NativeBridge.decodeString(new byte[]{}, 163));
        Intrinsics.checkNotNullParameter(content, StringDecoder.decode(new byte[]{}, 179));
        Intrinsics.checkNotNullParameter(url, StringDecoder.decode(new byte[]{}, 184));
        Intrinsics.checkNotNullParameter(extra, StringDecoder.decode(new byte[]{}, 113));
        this.msgId = msgId;
        this.type = type;
        this.priority = priority;
        this.title = title;
        this.content = content;
        this.startTime = startTime;
        this.endTime = endTime;
        this.url = url;
        this.target = target;
        this.count = count;
        this.imageUri = imageUri;
        this.extra = extra;
    }
    
    public final void setEndTime(long endTime) {
        this.endTime = endTime;
    }
    
    public final int getPriority() {
        return priority;
    }
    
    public final void setStartTime(long startTime) {
        this.startTime = startTime;
    }
    
    public final int getCount() {
        return count;
    }
    
    public final Uri getImageUri() {
        return imageUri;
    }
    
    public final Track getTarget() {
        return target;
    }
    
    public final String getMsgId() {
        return msgId;
    }
    
    public final long getStartTime() {
        return startTime;
    }
    
    public final String getUrl() {
        return url;
    }
    
    public final String getExtra() {
        return extra;
    }
    
    public final void setExtra(String extra) {
        // This setter follows the same null rule as the constructor, which keeps extra and msgId
        // non-null for hashCode, since hashCode dereferences both directly.
        Intrinsics.checkNotNullParameter(extra, NativeBridge.decodeString(new byte[]{}, 224));
        this.extra = extra;
    }
    
    public final String getTitle() {
        return title;
    }
    
    public final String getBody() {
        return content;
    }
    
    // the size of a found junk item
    public final long getSize() {
        return endTime;
    }
    
    public final long getEndTime() {
        return endTime;
    }
    
    public final String getContent() {
        return content;
    }
    
    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, StringDecoder.decode(new byte[]{}, 185));
        this.content = content;
    }
    
    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, 120));
        this.title = title;
    }
    
    public final void setType(int type) {
        this.type = type;
    }
    
    public final void setMsgId(String msgId) {
        Intrinsics.checkNotNullParameter(msgId, NativeBridge.decodeString(new byte[]{}, 5));
        this.msgId = msgId;
    }
    
    public final void setImageUri(Uri uri) {
        imageUri = uri;
    }
    
    public final void setCount(int count) {
        this.count = count;
    }
    
    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, NativeBridge.decodeString(new byte[]{}, 35));
        this.url = url;
    }
    
    public final void setTarget(Track route) {
        target = route;
    }
    
    public final int getType() {
        return type;
    }
    
    public final void setPriority(int priority) {
        this.priority = priority;
    }
    
    public final int getLevel() {
        return priority;
    }
    
    public final String getNote() {
        return extra;
    }
    
    /**
     * 按 mask 中置位的参数使用默认值
     */
    public PushMessage(
            String msgId, int type, int priority, String title, String content, long startTime, long endTime, String url, Track route, int count, Uri uri, String extra, int mask,
            DefaultConstructorMarker defaultMarker
    ) {
        // The defaults are an empty string for the five String fields, 0 for type, priority and
        // both times, null for target and imageUri, and -1 for count. Using empty strings rather
        // than null lets the delegated constructor's null checks pass. For example, mask 512 with
        // count 5 still gives -1, and mask 0 passes every argument through unchanged.
        this((mask & 1) != 0 ? "" : msgId, (mask & 2) != 0 ? 0 : type, (mask & 4) == 0 ? priority : 0, (mask & 8) != 0 ? "" : title, (mask & 16) != 0 ? "" : content, (mask & 32) != 0 ? 0 :
                startTime, (mask & 64) == 0 ? endTime : 0, (mask & 128) != 0 ? "" : url, (mask & 256) != 0 ? null : route, (mask & 512) != 0 ? -1 : count, (mask & 1024) == 0 ? uri : null, (mask &
                2048) == 0 ? extra : "");
    }
    
    public PushMessage() {
        // 4095 sets all twelve bits from 1 to 2048, so every null or zero argument here is
        // replaced by its default and the non-null checks are satisfied.
        this(null, 0, 0, null, null, 0L, 0L, null, null, 0, null, null, 4095, null);
    }
    
    /**
     * 按 mask 中置位的参数沿用 pushMessage 的值进行复制
     */
    public static PushMessage copyDefaults(
            PushMessage pushMessage, String msgId, int type, int priority, String title, String content, long startTime, long endTime, String url, Track route, int count,
            Uri uri, String extra, int mask, Object obj
    ) {
        // A set bit keeps pushMessage's value and a clear bit takes the argument, so mask 4095
        // returns a copy equal to pushMessage and mask 0 uses only the arguments. The result still
        // goes through copy, so a null string passed for a clear bit is rejected.
        return pushMessage.copy((mask & 1) != 0 ? pushMessage.msgId : msgId, (mask & 2) != 0 ? pushMessage.type : type, (mask & 4) != 0 ? pushMessage.priority : priority, (mask &
                8) != 0 ? pushMessage.title : title, (mask & 16) != 0 ? pushMessage.content : content, (mask & 32) != 0 ? pushMessage.startTime : startTime, (mask & 64) != 0 ?
                pushMessage.endTime : endTime, (mask & 128) != 0 ? pushMessage.url : url, (mask & 256) != 0 ? pushMessage.target : route, (mask & 512) != 0 ? pushMessage.count :
                count, (mask & 1024) != 0 ? pushMessage.imageUri : uri, (mask & 2048) != 0 ? pushMessage.extra : extra);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PushMessage)) {
            return false;
        }
        PushMessage pushMessage = (PushMessage) obj;
        // All twelve fields are compared in declaration order. The strings, target and imageUri
        // use null-safe areEqual, and the numbers use plain ==.
        if (!Intrinsics.areEqual(msgId, pushMessage.msgId)) {
            return false;
        }
        if (type != pushMessage.type) {
            return false;
        }
        if (priority != pushMessage.priority) {
            return false;
        }
        if (!Intrinsics.areEqual(title, pushMessage.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(content, pushMessage.content)) {
            return false;
        }
        if (startTime != pushMessage.startTime) {
            return false;
        }
        if (endTime != pushMessage.endTime) {
            return false;
        }
        if (!Intrinsics.areEqual(url, pushMessage.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(target, pushMessage.target)) {
            return false;
        }
        if (count != pushMessage.count) {
            return false;
        }
        if (!Intrinsics.areEqual(imageUri, pushMessage.imageUri)) {
            return false;
        }
        if (!Intrinsics.areEqual(extra, pushMessage.extra)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields are folded with multiplier 31 in the same order as in equals. msgId and extra are
        // used directly, which relies on them staying non-null, while a null target or imageUri
        // adds 0.
        int r1 = ((((msgId.hashCode() * 31) + type) * 31) + priority) * 31;
        int r2 = ByteStringDecoder.accumulateHash(title, r1, 31);
        int r3 = ByteStringDecoder.accumulateHash(content, r2, 31);
        int r4 = (Long.hashCode(startTime) + r3) * 31;
        int r5 = (Long.hashCode(endTime) + r4) * 31;
        int r6 = ByteStringDecoder.accumulateHash(url, r5, 31);
        int r7 = (((r6 + (target == null ? 0 : target.hashCode())) * 31) + count) * 31;
        int r8 = (r7 + (imageUri == null ? 0 : imageUri.hashCode())) * 31;
        return r8 + extra.hashCode();
    }
    
    /**
     * This getter and the other *Value getters below return the same fields as the plain getters
     * above, so either name sees values written by the setters.
     */
    public final String getOpenUrl() {
        return url;
    }
    
    public final int getCountValue() {
        return count;
    }
    
    public final long getEndTimeValue() {
        return endTime;
    }
    
    public final long getBeginTimeValue() {
        return startTime;
    }
    
    public final String getHeadingValue() {
        return title;
    }
    
    public final String getContentValue() {
        return content;
    }
    
    public final Track getRouteValue() {
        return target;
    }
    
    public final String getIdValue() {
        return msgId;
    }
    
    public final Uri getPicture() {
        return imageUri;
    }
    
    public final int getKind() {
        return type;
    }
    
    public final String getExtraValue() {
        return extra;
    }
    
    /**
     * Unlike copyDefaults, every field is given explicitly. The same five strings are checked as
     * in the constructor before a new instance is built, and the Track and Uri references are
     * passed on, not duplicated.
     */
    public final PushMessage copy(
            String msgId,
            int type,
            int priority,
            String title,
            String content,
            long startTime,
            long endTime,
            String url,
            Track route,
            int count,
            Uri uri,
            String extra) {
        Intrinsics.checkNotNullParameter(msgId, NativeBridge.decodeString(new byte[]{}, 186));
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, 78));
        Intrinsics.checkNotNullParameter(content, StringDecoder.decode(new byte[]{}, 86));
        Intrinsics.checkNotNullParameter(url, StringDecoder.decode(new byte[]{}, 194));
        Intrinsics.checkNotNullParameter(extra, StringDecoder.decode(new byte[]{}, 53));
        return new PushMessage(msgId, type, priority, title, content, startTime, endTime, url, route, count, uri, extra);
    }

    @Override
    public String toString() {
        // Only msgId, type, priority, title, content, endTime and url appear in the text.
        // startTime, target, count, imageUri and extra are not shown, so two unequal messages can
        // print the same string.
        return StringDecoder.decode(new byte[]{}, 16) + msgId + StringDecoder.decode(new byte[]{}, 249) + type + StringDecoder.decode(new byte[]{}, 43) + priority + StringDecoder.decode(new byte[]{}, 144) + title + NativeBridge.decodeString(new byte[]{}, 56) + content + NativeBridge.decodeString(new byte[]{}, 125) + endTime + NativeBridge.decodeString(new byte[]{}, 36) + url;
    }
    
    /**
     * This is a third name for priority, alongside getPriority and getLevel.
     */
    public final int getPriorityValue() {
        return priority;
    }
}
