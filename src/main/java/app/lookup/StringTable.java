package app.lookup;

/** Log tags of the own-provider helpers (ContentProbe, ProviderPing, ProviderWarmer, ProviderHelper). */
public final class StringTable {

    private StringTable() {
    }

    public static String getLogTag() {
        return "ProviderProbe";
    }

    public static String getLookupString01() {
        return "ProviderPing";
    }
}
