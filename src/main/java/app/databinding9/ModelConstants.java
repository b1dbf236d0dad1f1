/*
 * Int constants zero to six; ZERO, set in the static block, is not a compile-time constant.
 */
package app.databinding9;

public class ModelConstants {
  public static final int ZERO;
  public static final int ONE = 1;
  public static final int TWO = 2;
  public static final int THREE = 3;
  public static final int FOUR = 4;
  public static final int FIVE = 5;
  public static final int SIX = 6;

  static {
    ZERO = 0;
  }
}
