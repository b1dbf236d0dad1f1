/*
 * Groups compile-time int constants keyed by view names; callers inline these values when
 * compiled, so changing one means recompiling its readers.
 */
package ad.res;

public final class IdRes {
   public static final int gdt_close = 2131296637;
   public static final int gdt_media_layout = 2131296638;
   public static final int gdt_renderer_banner_layout = 2131296639;
   public static final int gdt_root = 2131296640;
   public static final int gdt_widget_iv = 2131296641;
   public static final int tt_native_splash_bg = 2131297894;
}
