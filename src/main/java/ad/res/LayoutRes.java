/*
 * Groups compile-time int constants named after layouts, alongside IdRes. Because they are static
 * final primitives, the compiler copies each value into every class that reads it, so a changed
 * value only reaches callers once they are recompiled too.
 */
package ad.res;

public final class LayoutRes {
   public static final int gdt_activity_splash = 2131492972;
   public static final int gdt_native_banner = 2131492973;
   public static final int gdt_native_m_msg = 2131492974;
   public static final int gdt_native_m_plaque = 2131492975;
   public static final int gdt_native_plaque = 2131492976;
   public static final int gdt_native_render_group_imgs = 2131492977;
   public static final int gdt_native_render_widget = 2131492978;
   public static final int gdt_native_rendere = 2131492979;
   public static final int gdt_native_rendere_banner = 2131492980;
   public static final int gdt_native_rendere_msg = 2131492981;
   public static final int gdt_native_rendere_plaque = 2131492982;
   public static final int gdt_native_rendere_splash_vertical = 2131492983;
}
