/*
 * Generic response envelope that Gson fills from JSON: the payload goes in data, alongside a
 * numeric errno and a sid string, each mapped from the key named in its annotation.
 */
package app.cpu.feed.ad;

import com.vhu.x.NativeBridge;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import app.util.text.codec.decoder.StringDecoder;

import app.util.builder.helper.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

public class ApiResponse<T> implements Serializable {
  @SerializedName("data")
  private T data;
  @SerializedName("errno")
  private int errno = -1;
  @SerializedName("sid")
  private String sid = "";

  public final T getData() {
    return data;
  }

  public final int getErrno() {
    return errno;
  }

  public final String getSid() {
    return sid;
  }

  public final void setData(T data) {
    this.data = data;
  }

  public final void setErrno(int i) {
    errno = i;
  }

  public final void setSid(String s) {
    // The Kotlin intrinsic throws when s is null, so this setter never stores null in sid.
    Intrinsics.checkNotNullParameter(s, StringDecoder.decode(new byte[]{},82));
    sid = s;
  }

  /**
   * Joins labelled errno, sid and data into one string, with the helper adding data and a closing
   * ')'.
   */
  public String toString() {
    return StringBuilderHelper.appendAndBuild(new StringBuilder().append(
      NativeBridge.decodeString(new byte[]{},49)).append(errno).append(
      NativeBridge.decodeString(new byte[]{},86)).append(sid).append(
      StringDecoder.decode(new byte[]{},138)),data, ')');
  }
}
