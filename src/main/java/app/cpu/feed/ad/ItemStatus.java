/*
 * Read-only status record: Gson fills the final fields code, name and status, the no-arg
 * constructor sets each to an empty string, and isStatusOk tests status against one fixed value.
 */
package app.cpu.feed.ad;

import com.vhu.x.NativeBridge;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import app.util.text.codec.decoder.StringDecoder;

import app.util.builder.helper.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ItemStatus implements Serializable {
  @SerializedName("c")
  private final String code;
  @SerializedName("name")
  private final String name;
  @SerializedName("status")
  private final String status;

  /**
   * There are no setters, so after construction these fields change only through reflective
   * deserialization such as Gson's.
   */
  public ItemStatus() {
    name = "";
    code = "";
    status = "";
  }

  public final String getCode() {
    return code;
  }

  public final String getName() {
    return name;
  }

  public final String getStatus() {
    return status;
  }

  /**
   * areEqual is null-safe, so a null status gives false rather than throwing.
   */
  public final boolean isStatusOk() {
    return Intrinsics.areEqual(status, NativeBridge.decodeString(new byte[]{},111));
  }

  public String toString() {
    StringBuilder builder = new StringBuilder().append(StringDecoder.decode(new byte[]{},14)).append(name).append(StringDecoder.decode(new byte[]{},161)).append(code).append(StringDecoder.decode(new byte[]{},107)).append(status);
    return StringBuilderHelper.buildWithSuffix(new byte[]{},3, builder);
  }
}
