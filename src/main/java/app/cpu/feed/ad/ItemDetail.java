/*
 * Serializable item record whose eight string fields Gson fills from short JSON keys; every field
 * starts as an empty string, most setters reject null, and getImageIdList turns the single image
 * id string into a list.
 */
package app.cpu.feed.ad;

import com.vhu.x.NativeBridge;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;
import app.util.text.codec.decoder.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ItemDetail implements Serializable {

  @SerializedName("c")
  private String categoryCode = "";

  @SerializedName("cmt_num")
  private String commentCount = "";

  @SerializedName("display")
  private String display = "";

  /**
   * Several image ids are held in one string here; getImageIdList is the way to get them as
   * separate items.
   */
  @SerializedName("i")
  private String imageIds = "";

  @SerializedName("p")
  private String pageUrl = "";

  @SerializedName("t")
  private String title = "";

  @SerializedName("f")
  private String tag = "";

  @SerializedName("u")
  private String userName = "";

  /**
   * Unlike most setters there is no null check, so null can be stored here and later come back
   * from getCategoryCode.
   */
  public final void setCategoryCode(String s) {
    categoryCode = s;
  }

  public final void setCommentCount(String s) {
    // Throws when s is null, so commentCount keeps a non-null value through this path.
    Intrinsics.checkNotNullParameter(s, NativeBridge.decodeString(new byte[]{},119));
    commentCount = s;
  }

  /**
   * Also unchecked, so display may become null and toString would then print "null" for it.
   */
  public final void setDisplay(String s) {
    display = s;
  }

  public final void setImageIds(String s) {
    Intrinsics.checkNotNullParameter(s, NativeBridge.decodeString(new byte[]{},205));
    imageIds = s;
  }

  public final void setPageUrl(String s) {
    Intrinsics.checkNotNullParameter(s, NativeBridge.decodeString(new byte[]{},143));
    pageUrl = s;
  }

  public final void setTag(String s) {
    Intrinsics.checkNotNullParameter(s, StringDecoder.decode(new byte[]{},99));
    tag = s;
  }

  public final void setTitle(String s) {
    Intrinsics.checkNotNullParameter(s, StringDecoder.decode(new byte[]{},86));
    title = s;
  }

  public final void setUserName(String s) {
    Intrinsics.checkNotNullParameter(s, StringDecoder.decode(new byte[]{},72));
    userName = s;
  }

  public final String getCategoryCode() {
    return categoryCode;
  }

  public final String getCommentCount() {
    return commentCount;
  }

  public final String getDisplay() {
    return display;
  }

  public final String getImageIds() {
    return imageIds;
  }

  /**
   * A new ArrayList is built on every call, so callers may change the returned list without
   * affecting imageIds.
   */
  public final List<String> getImageIdList() {
    List<String> list = new ArrayList<String>();
    // Treats an empty imageIds as no ids at all; without this guard, splitting "" would give a
    // list holding one empty string.
    boolean z = imageIds.length() == 0;
    if ((!z) && (!z)) {
      // Case-sensitive split with limit 0, meaning no cap on the number of parts; each part is
      // copied into the list unchanged.
      for (String s : StringsKt.split(imageIds, new String[] {}, false,
          0)) {
        list.add(s);
      }
    }
    return list;
  }

  public final String getPageUrl() {
    return pageUrl;
  }

  public final String getTag() {
    return tag;
  }

  public final String getTitle() {
    return title;
  }

  public final String getUserName() {
    return userName;
  }

  /**
   * Concatenates all eight fields between label strings and ends with ")".
   */
  public String toString() {
    return NativeBridge.decodeString(new byte[]{},216) + tag + NativeBridge.decodeString(new byte[]{},88) + userName + StringDecoder.decode(new byte[]{},132) + title + NativeBridge.decodeString(new byte[]{},52) + pageUrl + StringDecoder.decode(new byte[]{},34) + imageIds + NativeBridge.decodeString(new byte[]{},96) + commentCount + StringDecoder.decode(new byte[]{},213) + display + StringDecoder.decode(new byte[]{},12) + categoryCode + ")";
  }
}
