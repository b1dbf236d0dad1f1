/*
 * Models an app entry identified by a tag, a source string, or an Android ApplicationInfo. The
 * static ofInfo, ofTag and ofSource methods hand off to one shared Factory, and each factory
 * method sets only its own field. The other fields keep their defaults: empty strings, or null for
 * the info. Equality and hashing use all three fields, so two entries built from the same tag
 * compare equal.
 */
package app.icons.drawable;

import android.content.pm.ApplicationInfo;

import com.vhu.x.NativeBridge;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.strings.decoder.core.impl.StringDecoder;
import app.strings.builder.core.Bootstrap;

public final class AppPackage {
  /**
   * Starts as an empty string, and setTag rejects null, so hashCode can call tag.hashCode()
   * without a null check; source follows the same rule.
   */
  private transient String tag = "";
  private transient String source = "";
  // Android 里面获取到的 ApplicationInfo
  private transient ApplicationInfo appInfo;

  /**
   * The only Factory instance, through which the static of* methods create every instance.
   */
  public static final Factory factory = new Factory(null);

  private AppPackage() {
  }

  /**
   * The other object must have exactly this class, then tag, appInfo and source are compared in
   * that order.
   */
  public boolean equals(Object other) {
    if(this == other) {
      return true;
    } else if(!Intrinsics.areEqual(AppPackage.class, other == null ? null : other.getClass())) {
      return false;
    } else {
      if(other == null) {
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, 83));
      } else {
        AppPackage appPackage = (AppPackage)other;
        if(!Intrinsics.areEqual(this.tag, appPackage.tag)) {
          return false;
        } else if(!Intrinsics.areEqual(this.appInfo, appPackage.appInfo)) {
          return false;
        } else {
          return Intrinsics.areEqual(this.source, appPackage.source);
        }
      }
    }
  }

  public int hashCode() {
    // Example: tag "a" hashes to 97, times 31 is 3007; a null appInfo adds 0, so 31 * 3007 =
    // 93217, plus 0 for an empty source.
    int tagHash = this.tag.hashCode() * 31;
    ApplicationInfo info = this.appInfo;
    return 31 * (tagHash + (info != null? info.hashCode(): 0)) + this.source.hashCode();
  }

  public final void setTag(String tag) {
    Intrinsics.checkNotNullParameter(tag, NativeBridge.decodeString(new byte[]{}, 186));
    this.tag = tag;
  }

  public final void setSource(String source) {
    Intrinsics.checkNotNullParameter(source, NativeBridge.decodeString(new byte[]{}, 119));
    this.source = source;
  }

  /**
   * Unlike the string setters this accepts null, which hashCode and toString both handle.
   */
  public final void setAppInfo(ApplicationInfo info) {
    this.appInfo = info;
  }

  public final ApplicationInfo getAppInfo() {
    return this.appInfo;
  }

  public final String getSource() {
    return this.source;
  }

  public final String getTag() {
    return this.tag;
  }

  public String toString() {
    StringBuilder builder = (new StringBuilder()).append(NativeBridge.decodeString(new byte[]{}, 204)).append(this.tag).append(StringDecoder.decode(new byte[]{}, 49));
    // A missing appInfo makes StringBuilder append the text "null" in place of the package name.
    ApplicationInfo info = this.appInfo;
    return Bootstrap.buildString(new byte[]{}, 93, builder.append(info != null? info.packageName: null).append(NativeBridge.decodeString(new byte[]{}, 0))
                   .append(this.source));
  }

  /**
   * The marker is ignored and only lets Factory reach the private constructor.
   */
  public AppPackage(DefaultConstructorMarker marker) {
    this();
  }


  public static final AppPackage ofInfo(ApplicationInfo info) {
    return factory.fromInfo(info);
  }

  public static final AppPackage ofTag(String tag) {
    return factory.fromTag(tag);
  }

  public static final AppPackage ofSource(String source) {
    return factory.fromSource(source);
  }

  public static final class Factory {
    /**
     * Rejects a null info even though setAppInfo itself would accept one.
     */
    public final AppPackage fromInfo(ApplicationInfo info) {
      Intrinsics.checkNotNullParameter(info, StringDecoder.decode(new byte[]{}, 244));
      AppPackage appPackage = new AppPackage(null);
      appPackage.setAppInfo(info);
      return appPackage;
    }

    public final AppPackage fromTag(String tag) {
      Intrinsics.checkNotNullParameter(tag, NativeBridge.decodeString(new byte[]{}, 172));
      AppPackage appPackage = new AppPackage(null);
      appPackage.setTag(tag);
      return appPackage;
    }

    public final AppPackage fromSource(String source) {
      Intrinsics.checkNotNullParameter(source, StringDecoder.decode(new byte[]{}, 209));
      AppPackage appPackage = new AppPackage(null);
      appPackage.setSource(source);
      return appPackage;
    }

    private Factory() {
    }

    public Factory(DefaultConstructorMarker marker) {
      this();
    }
  }
}
