/*
 * Integer constants zero through six; the four assigned in the static block are not compile-time
 * constants, so other classes read them at run time instead of inlining them.
 */
package app.core.runtime;

public class Flags {
    public static final int FLAG_ONE = 1;
    public static final int FLAG_TWO = 2;
    public static final int FLAG_THREE;
    public static final int FLAG_FOUR = 4;
    public static final int FLAG_FIVE;
    public static final int FLAG_SIX;
    public static final int FLAG_ZERO;

    static {
        FLAG_SIX = 6;
        FLAG_ZERO = 0;
        FLAG_THREE = 3;
        FLAG_FIVE = 5;
    }
}
