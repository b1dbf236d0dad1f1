// Stand-in for SqlBrite's defaults (com.squareup.sqlbrite3.SqlBrite) under the shrinker's name: the log the database reports to and the transformer of its query streams, both doing nothing.
package app.sqlite.core;

public final class AdResultType {
    public static final Logger errorHandler = message -> {
    };
    public static final QueryTransformer transformer = new QueryTransformer() {
    };

    private AdResultType() {
    }

    public interface Logger {
        void log(String message);
    }

    public interface QueryTransformer {
    }
}
