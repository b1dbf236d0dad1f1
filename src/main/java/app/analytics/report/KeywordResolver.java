package app.analytics.report;

/**
 * Resolves the JSON name a field's alias annotation gives: the alias itself, none when it is empty.
 */
public final class KeywordResolver {
    private KeywordResolver() {
    }

    public static String resolve(String alias) {
        return alias == null || alias.length() == 0 ? null : alias;
    }
}
