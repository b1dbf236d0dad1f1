/*
 * Fixed integer view ids written as literals rather than resource references, so they stay valid
 * only while they equal the ids the build assigns; the private constructor blocks instantiation.
 */
package app.databinding7;

public final class ViewIds {
    /**
     * ViewIds 类用于存储视图 ID 的常量。
     * 这些常量可以在 Android 应用程序中使用，以便在布局文件中查找视图。
     */
    public static final int ref_desc = 2131297625;
    public static final int ref_debug = 2131297624;
    public static final int ref_versions = 2131297632;
    public static final int ref_refresh_ol = 2131297627;
    public static final int ref_arrow = 2131297622;
    public static final int webView = 2131298274;
    public static final int ref_text2 = 2131297628;
    public static final int ref_text3 = 2131297629;
    public static final int ref_title = 2131297631;
    private ViewIds() {
    }
}
