/*
 * Supplies the zero-argument function that instanceLazy in AppSettings runs to build its single
 * AppSettings.
 */
package app.settings2;

public final class AppSettingsFactory extends kotlin.jvm.internal.Lambda<app.settings2.AppSettings> implements kotlin.jvm.functions.Function0<app.settings2.AppSettings> {
    public static final app.settings2.AppSettingsFactory instance = new AppSettingsFactory();
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public final app.settings2.AppSettings invoke() {
        // Each invoke makes a new object; the synchronized Lazy keeps the first one.
        return new AppSettings(null);
    }
    
    public AppSettingsFactory() {
        // no-argument function
        super(0);
    }
}
