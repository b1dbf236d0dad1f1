/*
 * Holds four text fields for a banner (label, summary, url and footer) and builds one string from
 * them for toString. Each field starts as an empty string and changes only through its setter.
 * Every setter refuses null through Kotlin's Intrinsics check, so the getters never return null.
 */
package app.banner.model.overlay;

import com.vhu.x.NativeBridge;

import app.text.build.ByteStringDecoder;
import app.text.decode.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * 横幅展示数据
 * 包含标题、摘要、链接和页脚信息
 */
public final class BannerData {  
    /** 显示文本内容 */
    private String label;
    
    /** 摘要信息 */
    private String summary;
    
    /** 链接 */
    private String url;
    
    /** 页脚文本 */
    private String footer;

    /**
     * 构造函数，初始化所有字段为空字符串
     */
    public BannerData() {
        // Starting every field at an empty string means the getters return a non-null value even
        // before any setter runs; the setters keep that rule by rejecting null.
        this.label = "";
        this.summary = "";
        this.url = "";
        this.footer = "";
    }

    /**
     * 获取显示文本
     * @return 显示文本内容
     */
    public final String getLabel() {
        return this.label;
    }

    /**
     * 设置显示文本
     * @param label 显示文本内容
     */
    public final void setLabel(String label) {
        // checkNotNullParameter throws if label is null, naming the parameter with its second
        // argument, so a null never replaces the current value and the field keeps its old text.
        Intrinsics.checkNotNullParameter(label, NativeBridge.decodeString(new byte[] {}, 106));
        this.label = label;
    }

    /**
     * 获取摘要信息
     * @return 摘要内容
     */
    public final String getSummary() {
        return this.summary;
    }

    /**
     * 设置摘要信息
     * @param summary 摘要内容
     */
    public final void setSummary(String summary) {
        Intrinsics.checkNotNullParameter(summary, StringDecoder.decode(new byte[] {}, 86));
        this.summary = summary;
    }

    /**
     * 获取链接
     * @return URL字符串
     */
    public final String getUrl() {
        return this.url;
    }

    /**
     * 设置链接
     * @param url URL字符串
     */
    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, NativeBridge.decodeString(new byte[] {}, 48));
        this.url = url;
    }

    /**
     * 获取页脚文本
     * @return 页脚内容
     */
    public final String getFooter() {
        return this.footer;
    }

    /**
     * 设置页脚文本
     * @param footer 页脚内容
     */
    public final void setFooter(String footer) {
        Intrinsics.checkNotNullParameter(footer, NativeBridge.decodeString(new byte[] {}, 76));
        this.footer = footer;
    }

    /**
     * 返回对象的字符串表示
     * @return 对象的字符串表示
     */
    @Override
    public String toString() {
        StringBuilder strBuilder = new StringBuilder();
        // The label, summary, url and footer are appended in that order, each after its own fixed
        // separator piece, so the output always has the same shape even when fields are empty.
        strBuilder.append(StringDecoder.decode(new byte[] {}, 97));
        strBuilder.append(label);
        strBuilder.append(StringDecoder.decode(new byte[] {}, 9));
        strBuilder.append(summary);
        strBuilder.append(StringDecoder.decode(new byte[] {}, 253));
        strBuilder.append(url);
        strBuilder.append(StringDecoder.decode(new byte[] {}, 189));
        strBuilder.append(footer);
        // The helper appends one last piece, built from its byte array and key, to the builder and
        // returns the finished string; nothing is appended after the footer except that piece.
        return ByteStringDecoder.appendDecodedAndBuild(new byte[] {  87, 126  }, 206, strBuilder);
    }
}
