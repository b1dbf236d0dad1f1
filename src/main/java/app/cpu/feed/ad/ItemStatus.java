package app.cpu.feed.ad;

import com.vhu.x.NativeBridge;

import java.io.Serializable;

import app.data.json.annotation.FieldName;
import app.util.text.codec.decoder.StringDecoder;

import app.util.builder.helper.StringBuilderHelper;

import kotlin.jvm.internal.Intrinsics;

public final class ItemStatus implements Serializable {
  @FieldName("c")
  private final String code;
  @FieldName("name")
  private final String name;
  @FieldName("status")
  private final String status;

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

  public final boolean isStatusOk() {
    return Intrinsics.areEqual(status, NativeBridge.decodeString(new byte[]{},111));
  }

  public String toString() {
    StringBuilder builder = new StringBuilder().append(StringDecoder.decode(new byte[]{},14)).append(name).append(StringDecoder.decode(new byte[]{},161)).append(code).append(StringDecoder.decode(new byte[]{},107)).append(status);
    return StringBuilderHelper.buildWithSuffix(new byte[]{},3, builder);
  }
}
