/*
 * Handles intents for a channel handler: the fallback path forwards only the incoming data URI to
 * the NONE activity, while the primary path does nothing and reports 1.
 */
package app.binding.mapper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.f.u.NONE;

import app.sdk.provider.channel.IntentHandler;

public final class IntentRouter implements IntentHandler {
    @Override
    public int onFallback(Context context, Intent src) {
        Intent target;
        // Explicit intent aimed at NONE, so no system resolution of actions or categories takes
        // place.
        target=new Intent(context, NONE.class);
        if(src != null) {
            Uri data = src.getData();
            // Only the data URI is carried over; the source intent's action, extras and flags are
            // dropped.
            if (data != null) target.setData(data);
        }
        context.startActivity(target);
        // Returns 0 once startActivity has returned.
        return 0;
    }
    @Override
    public int onPrimary(Context context, Intent src) {
        // Starts nothing and leaves the context and intent untouched; the result is a constant 1.
        return 1;
    }
}
