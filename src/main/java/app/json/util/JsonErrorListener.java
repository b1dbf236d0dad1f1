package app.json.util;

// Told of JSON text that JsonUtils could not parse.
public interface JsonErrorListener {
    void onError(String msg, Exception error);
}
