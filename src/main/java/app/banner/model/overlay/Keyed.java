/*
 * Immutable holder of a value, an AdEventType and a tag string, compared by value: equals,
 * hashCode and toString use all three fields. BaseController.dispatch builds one to hand an event
 * to its listener. The value may be null, while type and tag are checked non-null by the main
 * constructor and by copy. Several getters are aliases: getState, getEventType, getType2 and
 * component2 all return the type, and getValue and getPayload both return the value.
 */
package app.banner.model.overlay;

import com.vhu.x.NativeBridge;

import app.config.rule.AdEventType;
import app.text.build.ByteStringDecoder;
import app.text.decode.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 数据类
 * 包含值、事件类型和标签信息
 * 
 * @param <T> 值的类型
 */
public final class Keyed<T> {
    /** 存储的值 */
    private final T value;
    
    /** 事件类型 */
    private final AdEventType type;
    
    /** 标签信息 */
    private final String tag;

    /**
     * 获取值
     * @return 存储的值
     */
    public final T getValue() {
        return this.value;
    }

    /**
     * 获取事件类型
     * @return 事件类型
     */
    // The event's type, under the name the ad pages read it by.
    public final AdEventType getState() {
        return getType2();
    }

    /**
     * A second name for the type, routed through getType2 just like getState.
     */
    public final AdEventType getEventType() {
        return getType2();
    }

    public final AdEventType getType2() {
        return this.type;
    }

    /**
     * 获取标签
     * @return 标签字符串
     */
    public final String getTag() {
        return this.tag;
    }

    /**
     * 构造函数
     * @param value 值
     * @param type 事件类型
     * @param tag 标签
     */
    public Keyed(T value, AdEventType type, String tag) {
        Intrinsics.checkNotNullParameter(type, NativeBridge.decodeString(new byte[] {}, 5));
        Intrinsics.checkNotNullParameter(tag, StringDecoder.decode(new byte[] {}, 218));
        this.value = value;
        this.type = type;
        this.tag = tag;
    }

    /**
     * 构造函数（带默认参数）
     */
    @SuppressWarnings("unchecked")
    public Keyed(Object value, AdEventType type, String tag, int i, DefaultConstructorMarker defaultMarker) {
        // Bit 4 of i swaps tag for an empty string whatever was passed: i=4 gives an empty tag,
        // while i=0 keeps the given tag. value and type pass through unchanged, so a null type
        // still throws.
        this((T) value, type, (i & 4) != 0 ? "" : tag);
    }

    /**
     * 获取值（别名方法）
     * @return 存储的值
     */
    public final T getPayload() {
        return this.value;
    }

    /**
     * 获取事件类型（别名方法）
     * @return 事件类型
     */
    public final AdEventType component2() {
        return this.type;
    }

    /**
     * 获取标签（别名方法）
     * @return 标签字符串
     */
    public final String component3() {
        return this.tag;
    }

    /**
     * 复制方法
     * @param value 新值
     * @param type 新事件类型
     * @param tag 新标签
     * @return 新的Keyed对象
     */
    public final Keyed<T> copy(T value, AdEventType type, String tag) {
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(new byte[] {}, 104));
        Intrinsics.checkNotNullParameter(tag, NativeBridge.decodeString(new byte[] {}, 142));
        return new Keyed<T>(value, type, tag);
    }

    /**
     * 带默认参数的复制方法
     */
    @SuppressWarnings("unchecked")
    public static Keyed copy$default(Keyed keyed, Object value, AdEventType type, String tag, int i, Object obj) {
        // Each bit of i keeps one field from keyed: 1 the value, 2 the type, 4 the tag. For
        // example, i=6 keeps the type and tag and uses the new value; obj is ignored.
        if ((i & 1) != 0) {
            value = keyed.value;
        }
        if ((i & 2) != 0) {
            type = keyed.type;
        }
        if ((i & 4) != 0) {
            tag = keyed.tag;
        }
        // copy still runs the null checks, so a null type or tag passed with its bit clear throws.
        return keyed.copy(value, type, tag);
    }

    /**
     * 返回对象的字符串表示
     * @return 对象的字符串表示
     */
    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder()
              .append(StringDecoder.decode(new byte[] {}, 79))
              .append(this.value)
              .append(NativeBridge.decodeString(new byte[] {}, 150))
              .append(this.type)
              .append(NativeBridge.decodeString(new byte[] {}, 33));
        // Appends the tag and a closing parenthesis, then returns the built string.
        return ByteStringDecoder.appendAndBuild(strBuilder, this.tag, ')');
    }

    /**
     * 计算哈希码
     * @return 哈希码
     */
    @Override
    public int hashCode() {
        T t = this.value;
        // The hash is (valueHash*31 + typeHash)*31 + tagHash, with a null value counting as 0. For
        // example, a null value, a type hash of 5 and a tag hash of 2 give 5*31 + 2 = 157.
        return this.tag.hashCode() + ((this.type.hashCode() + ((t == null ? 0 : t.hashCode()) * 31)) * 31);
    }

    /**
     * 比较两个对象是否相等
     * @param other 另一个对象
     * @return 如果相等返回true，否则返回false
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Keyed)) {
            return false;
        }
        Keyed other2 = (Keyed) other;
        // areEqual is null-safe, so two null values count as equal.
        if (!Intrinsics.areEqual(this.value, other2.value)) {
            return false;
        }
        // Enum constants are single instances, so comparing them by identity is enough.
        if (this.type != other2.type) {
            return false;
        }
        return Intrinsics.areEqual(this.tag, other2.tag);
    }
}
