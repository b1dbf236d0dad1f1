/*
 * Value holder for a required name and two optional renderers, plus a mutable parent container
 * that plays no part in equality; copy overloads take a bit mask choosing which values to keep,
 * and equals and hashCode compare name and both renderers.
 */
package app.cpu.feed.ad;

import com.vhu.x.NativeBridge;

import app.util.text.codec.decoder.StringDecoder;
import app.view.container.api.ContainerAttachable;
import app.view.render.ViewRenderer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NamedRef {

  /**
   * The only mutable field; equals, hashCode, toString and copy all skip it, so every copy starts
   * with a null parent.
   */
  private ContainerAttachable parent;

  private final ViewRenderer left;

  private final String name;

  public final ViewRenderer getLeft() {
    return left;
  }

  private final ViewRenderer right;

  public final void setParent(ContainerAttachable value) {
    parent = value;
  }

  public final String component1() {
    return name;
  }

  public final ViewRenderer getRightOrNull() {
    return right;
  }

  /**
   * Throws if name is null; left and right may be null.
   */
  public NamedRef(String name,
      ViewRenderer left, ViewRenderer right) {
    Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[]{},154));
    this.left = left; this.right = right; this.name = name;
  }

  /**
   * Bit 2 of i forces left to null and bit 4 forces right to null; for example i = 6 yields a ref
   * with only the name set; bit 1 and the marker are ignored.
   */
  public NamedRef(String s, ViewRenderer left, ViewRenderer right, int i,
      DefaultConstructorMarker marker) {
    this(s, (i & 2) != 0 ? (ViewRenderer) null : left,
        (i & 4) != 0 ? (ViewRenderer) null : right);
  }

  public final String getNameValue() {
    return name;
  }

  public final ViewRenderer component2() {
    return left;
  }

  public final ContainerAttachable getParent() {
    return parent;
  }

  public final ViewRenderer getRightValue() {
    return right;
  }

  public final NamedRef copy(String name,
      ViewRenderer left, ViewRenderer right) {
    Intrinsics.checkNotNullParameter(name, StringDecoder.decode(new byte[]{},47));
    return new NamedRef(name, left, right);
  }

  /**
   * Each set bit takes that value from nefr instead of the argument: i = 5 keeps nefr's name and
   * right and uses the given left.
   */
  public static NamedRef copy(NamedRef nefr, String s, ViewRenderer left,
      ViewRenderer right, int i, java.lang.Object marker) {
    if ((i & 1) != 0) s = nefr.name;
    if ((i & 2) != 0) left = nefr.left;
    if ((i & 4) != 0) right = nefr.right;
    return nefr.copy(s, left, right);
  }


  public String toString() {
    return StringDecoder.decode(new byte[]{},125) + name + StringDecoder.decode(new byte[]{},158) + left + NativeBridge.decodeString(new byte[]{},23) + right + ")";
  }

  /**
   * Null renderers count as 0, so with both null the result is 961 times the name's hash.
   */
  public int hashCode() {
    int n = name.hashCode();
    return (((n * 31) + (left!=null?left.hashCode():0)) * 31) +
        (right!=null?right.hashCode():0);
  }

  /**
   * The same instance returns true at once; otherwise name and both renderers must match through
   * null-safe areEqual, and parent is not compared.
   */
  public boolean equals(java.lang.Object other) {
    if (this != other) {
      if (other instanceof NamedRef) {
        NamedRef neitem = (NamedRef)other;
        if (Intrinsics.areEqual(name, neitem.name))
          if (Intrinsics.areEqual(left, neitem.left))
            if (Intrinsics.areEqual(right, neitem.right))
              return true;
      }
      return false;
    }
    return true;
  }
}
