/*
 * Groups int values named after drawable resources as static fields of a final class, for code
 * that needs these ids without a resource lookup by name.
 */
package app.ad.reward.baidu;

public final class DrawableIds {
    /**
     * This field is declared blank and assigned in the static initializer, so it is not a
     * compile-time constant: other classes read its value at run time, once this class has
     * initialized. The fields initialized inline below are constant expressions and are copied
     * into the classes that use them when those are compiled.
     */
    public static final int baidu_logo;
    /**
     * Because these inline values are copied into the code that uses them, changing one means
     * recompiling every class that reads it.
     */
    public static final int bd_bg_blur_white = 2131230832;
    public static final int bd_bg_square_round_corner_blue = 2131230833;
    public static final int bd_progress_bar_horizontal_blue = 2131230834;
    public static final int bd_rsp_big_red_heart = 2131230835;
    public static final int bd_rsp_small_red_heart = 2131230836;
    public static final int gdt_bnclose = 2131230883;
    public static final int native_border = 2131231363;
    public static final int native_close = 2131231364;
    public static final int native_msg_background = 2131231365;
    public static final int native_msg_button = 2131231366;
    public static final int native_msg_empty_button = 2131231367;
    public static final int native_msg_full_screen_btn_background = 2131231368;
    public static final int native_msg_full_screen_icon_background = 2131231369;
    public static final int native_msg_gif_bg = 2131231370;
    public static final int native_msg_gif_border = 2131231371;
    public static final int native_plaque_background11 = 2131231372;
    public static final int native_plaque_background1239 = 2131231373;
    public static final int native_plaque_background456 = 2131231374;
    public static final int native_plaque_background456_2 = 2131231375;
    public static final int native_plaque_background456_3 = 2131231376;
    public static final int native_plaque_background8 = 2131231377;
    public static final int native_plaque_text_bg456 = 2131231378;
    public static final int native_plaque_text_bg7 = 2131231379;
    public static final int native_plaque_text_bg9 = 2131231380;
    public static final int native_plaque_title9 = 2131231381;
    public static final int native_skip_bg = 2131231382;

    static {
        baidu_logo = 2131230829;
    }
}
