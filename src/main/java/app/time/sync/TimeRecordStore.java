/*
 * Persists a Stopwatch's three long fields as one preferences string and rebuilds it from that
 * string. saveRecord writes the values joined by '|' under the caller's key. parseRecord reads the
 * string back, splits it on '|', and rebuilds a record only when there are exactly three parts
 * that all parse as longs; otherwise it returns null. The only instance is the static one, built
 * in the static block.
 */
package app.time.sync;

import app.cache.files.ProcessNameHolder;
import app.logging.debug.TaggedLogger;
import app.prefs.store.PrefsKt;
import app.strings.append.builder.DecodedAppender;
import app.strings.decode.bytes.StringDecoder;

import com.vhu.x.NativeBridge;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Saves time reference records to preferences and parses them back.
 */
public final class TimeRecordStore {
    public final static TimeRecordStore instance;

    private final static String recordTag = StringDecoder.decode(new byte[]{}, 169);

    public final static String saveKeyPrefix;

    public final static String separatorLabel;

    public final static String fileName;

    static {
        instance = new TimeRecordStore();
        saveKeyPrefix = NativeBridge.decodeString(new byte[]{}, 101);
        separatorLabel = NativeBridge.decodeString(new byte[]{}, 97);
        fileName = StringDecoder.decode(new byte[]{}, 183);
    }

    /**
     * A record with duration 5000, wall clock 5200 and realtime 900 is stored as "5000|5200|900".
     */
    public final boolean saveRecord(String key, Stopwatch record){
        // Both checks throw before anything is logged or written when key or record is null.
        Intrinsics.checkNotNullParameter(key, StringDecoder.decode(new byte[]{}, 228));
        Intrinsics.checkNotNullParameter(record, StringDecoder.decode(new byte[]{}, 66));
        String tag = StringDecoder.decode(new byte[]{}, 147);
        StringBuilder builder = new StringBuilder();
        DecodedAppender.appendDecoded(new byte[]{}, 228, builder, key);
        TaggedLogger.d(ProcessNameHolder.instance, tag, builder.append(NativeBridge.decodeString(new byte[]{}, 254)).append(record).toString(), null, 4, null);

        // Stored as three values separated by '|'
        PrefsKt.putString(
                key,

                record.getDurationMillis() +
                        "|" + record.getWallClockStart() +
                        "|" + record.getRealtimeStart()
        );

        // True is returned unconditionally, so callers cannot use it to detect a failed write.
        return true;
    }

    public final Stopwatch  parseRecord(String key){
        Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 25));
        TaggedLogger.d(ProcessNameHolder.instance, StringDecoder.decode(new byte[]{}, 56), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 152), key), null, 4, null);

        // A missing key yields the empty default, which the following length check turns into a
        // null result.
        CharSequence value = PrefsKt.getString(key, "");
        TaggedLogger.d(ProcessNameHolder.instance, StringDecoder.decode(new byte[]{}, 0), Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 175), value), null, 4, null);

        if(value.length() == 0){
            TaggedLogger.d(ProcessNameHolder.instance, StringDecoder.decode(new byte[]{}, 73), NativeBridge.decodeString(new byte[]{}, 201), null, 4, null);
            return null;
        }

        String[] characters = new String[]{"|"};
        // A limit of 0 places no cap on the number of parts. "1|2" gives two parts and "1|2|3|"
        // gives four, an empty one at the end, so both are rejected.
        List<String> labels = StringsKt.split(value, characters, false, 0);
        if(labels.size() != 3) {
            TaggedLogger.d(ProcessNameHolder.instance, StringDecoder.decode(new byte[]{}, 72), DecodedAppender.appendDecodedToString(new byte[]{}, 121, new StringBuilder().append(NativeBridge.decodeString(new byte[]{}, 229)).append(labels.size())), null, 4, null);
            return null;
        }

        //Parse the long values
        Long duration = StringsKt.toLongOrNull(labels.get(0));
        Long wallClock = StringsKt.toLongOrNull(labels.get(1));
        Long realtime = StringsKt.toLongOrNull(labels.get(2));

        // toLongOrNull gives null for blanks, stray characters such as "12a", or values beyond the
        // Long range, and any one such part rejects the whole record.
        if (duration == null || wallClock == null || realtime == null){

            TaggedLogger.d(ProcessNameHolder.instance, NativeBridge.decodeString(new byte[]{}, 209), StringDecoder.decode(new byte[]{}, 97), null, 4, null);
            return null;
        }

        // A new object is built on every call; this class keeps no copy.
        Stopwatch record = new Stopwatch();
        record.setDurationMillis(duration);
        record.setWallClockStart(wallClock);
        record.setRealtimeStart(realtime);
        TaggedLogger.d(ProcessNameHolder.instance, NativeBridge.decodeString(new byte[]{}, 90), Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 1), record), null, 4, null);

        return record;
    }

    /**
     * The private constructor keeps instance as the only object of this class.
     */
    private TimeRecordStore() {
    }
}
