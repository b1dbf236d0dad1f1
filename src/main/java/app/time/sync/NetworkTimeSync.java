/*
 * Fetches a server timestamp over the network and keeps it as a reference record in memory and in
 * preferences. fetchTime calls fetchNetworkTime, which picks a random entry from urlParts, opens a
 * connection and reads the response's Date header. The result is paired with the local wall clock
 * and elapsed realtime in a Stopwatch, then handed to cacheRecord, which sets cachedRecord and
 * persists it through TimeRecordStore. getCachedRecord returns that field, or loads it from the
 * store when it is null. fetchTime runs synchronously and ignores its Continuation.
 */
package app.time.sync;

import android.os.SystemClock;

import com.vhu.x.NativeBridge;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import app.cache.files.ProcessNameHolder;
import app.logging.debug.TaggedLogger;
import app.strings.decode.bytes.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;

/**
 * Reads the server date from a network response and caches it together with
 * the local wall clock and elapsed realtime at that moment.
 */
public final class NetworkTimeSync {
    public static final Companion Companion = new Companion(null);
    public final static String timeServerKey = NativeBridge.decodeString(new byte[]{}, 216);

    /**
     * Each fetch draws one entry from this list uniformly at random, so successive calls may hit
     * different hosts.
     */
    private final ArrayList<String> urlParts;
    private Stopwatch cachedRecord;

    public NetworkTimeSync() {
        urlParts = CollectionsKt.arrayListOf(new String[]{});
    }

    // Picks one of the configured URLs.
    private final String buildUrl(){
        return CollectionsKt.random(urlParts, kotlin.random.Random.Default);
    }

    private final long fetchNetworkTime() throws IOException{
        String url = buildUrl();
        TaggedLogger.d(ProcessNameHolder.instance, StringDecoder.decode(new byte[]{}, 13), Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 233), url), null, 4, null);
        URL urlInstance = new URL(url);

        URLConnection connection = urlInstance.openConnection();

        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).setRequestMethod(NativeBridge.decodeString(new byte[]{}, 193));
        }
        // Connect and read each get three seconds, so a slow host can take about six seconds
        // before an exception ends the call.
        connection.setReadTimeout(3000);
        connection.setConnectTimeout(3000);
        connection.connect();

        // URLConnection.getDate yields 0 when the response has no Date header, and that 0 is still
        // recorded by fetchTime.
        return connection.getDate();
    }

    /**
     * A null record leaves both the field and the stored copy unchanged.
     */
    private final void cacheRecord(Stopwatch record){
        if (record == null){
            return;
        }

        cachedRecord = record;
        TimeRecordStore.instance.saveRecord(StringDecoder.decode(new byte[]{}, 164), record);
    }

    /**
     * Loading happens lazily; because parseRecord can return null, the store is read again on each
     * call until a record exists.
     */
    public final Stopwatch getCachedRecord(){
        if (cachedRecord == null) {
            cachedRecord = TimeRecordStore.instance.parseRecord(StringDecoder.decode(new byte[]{}, 212));
        }

        return cachedRecord;
    }

    public final Object fetchTime(Continuation<? super Long> c)
    {
        long time;
        try {
            // An exception from either the fetch or the caching step makes the method return 0,
            // even if cachedRecord was already set.
            time = fetchNetworkTime();
            Stopwatch record = new Stopwatch();
            record.setDurationMillis((long)time);
            record.setWallClockStart((long)System.currentTimeMillis());
            // Elapsed realtime does not move when the user changes the wall clock, so both clocks
            // are captured at the same moment.
            record.setRealtimeStart(SystemClock.elapsedRealtime());
            cacheRecord(record);
        } catch(Exception e) {
            e.printStackTrace();
            time = 0L;
        }

        return time;
    }

    public final static class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
