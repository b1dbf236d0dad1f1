package app.activity.tracker;

import com.vhu.x.NativeBridge;

import app.json.util.JsonErrorListener;
import app.log.core.Logger2;
import app.text.codec.StringDecoder;

public final class ErrorHandler implements JsonErrorListener {
    @Override
    public void onError(String msg, Exception error) {
        String str = msg;
        if (str == null) {
            str = NativeBridge.decodeString(new byte[]{}, 131);
        }
        Logger2.verbose(str);
        Exception ex = error;
        Logger2.logWithArgs(ex, StringDecoder.decode(new byte[]{}, 76));
    }
}
