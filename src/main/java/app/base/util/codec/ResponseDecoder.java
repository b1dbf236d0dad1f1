package app.base.util.codec;

import org.json.JSONException;

import app.network.api2.ApiClient;

/**
 * Reads a reply of the app's backend as JSON: the backend may send its data field encrypted,
 * which is decrypted the way the app's API client does it for every reply.
 */
public final class ResponseDecoder {
    public static final ResponseDecoder INSTANCE = new ResponseDecoder();

    private ResponseDecoder() {
    }

    public final String decode(String body) throws JSONException {
        return ApiClient.INSTANCE.transformJsonResponse(body);
    }
}
