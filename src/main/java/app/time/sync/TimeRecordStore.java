package app.time.sync;

import app.cache.files.ProcessNameHolder;
import app.logging.debug.TaggedLogger;
import app.prefs.store.PrefsKt;
import app.strings.append.builder.DecodedAppender;
import app.strings.decode.bytes.StringDecoder;

import com.vhu.x.NativeBridge;

import java.util.List;

import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.oo00Ooo.oOo00oo0;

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

    public final boolean saveRecord(String key, Stopwatch record){
        o0O00O0o_2.ooooooO0(key, StringDecoder.decode(new byte[]{}, 228));
        o0O00O0o_2.ooooooO0(record, StringDecoder.decode(new byte[]{}, 66));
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

        return true;
    }

    public final Stopwatch  parseRecord(String key){
        o0O00O0o_2.ooooooO0(key, NativeBridge.decodeString(new byte[]{}, 25));
        TaggedLogger.d(ProcessNameHolder.instance, StringDecoder.decode(new byte[]{}, 56), o0O00O0o_2.o00OO00O(StringDecoder.decode(new byte[]{}, 152), key), null, 4, null);

        CharSequence value = PrefsKt.getString(key, "");
        TaggedLogger.d(ProcessNameHolder.instance, StringDecoder.decode(new byte[]{}, 0), o0O00O0o_2.o00OO00O(NativeBridge.decodeString(new byte[]{}, 175), value), null, 4, null);

        if(value.length() == 0){
            TaggedLogger.d(ProcessNameHolder.instance, StringDecoder.decode(new byte[]{}, 73), NativeBridge.decodeString(new byte[]{}, 201), null, 4, null);
            return null;
        }

        String[] characters = new String[0];
        List<String> labels = oOo00oo0.oo0OOooo(value, characters, false, 0, 6);
        if(labels.size() != 3) {
            TaggedLogger.d(ProcessNameHolder.instance, StringDecoder.decode(new byte[]{}, 72), DecodedAppender.appendDecodedToString(new byte[]{}, 121, new StringBuilder().append(NativeBridge.decodeString(new byte[]{}, 229)).append(labels.size())), null, 4, null);
            return null;
        }

        //Parse the long values
        Long duration = oOo00oo0.oo000Oo(labels.get(0));
        Long wallClock = oOo00oo0.oo000Oo(labels.get(1));
        Long realtime = oOo00oo0.oo000Oo(labels.get(2));

        if (duration == null || wallClock == null || realtime == null){

            TaggedLogger.d(ProcessNameHolder.instance, NativeBridge.decodeString(new byte[]{}, 209), StringDecoder.decode(new byte[]{}, 97), null, 4, null);
            return null;
        }

        Stopwatch record = new Stopwatch();
        record.setDurationMillis(duration);
        record.setWallClockStart(wallClock);
        record.setRealtimeStart(realtime);
        TaggedLogger.d(ProcessNameHolder.instance, NativeBridge.decodeString(new byte[]{}, 90), o0O00O0o_2.o00OO00O(NativeBridge.decodeString(new byte[]{}, 1), record), null, 4, null);

        return record;
    }

    private TimeRecordStore() {
    }
}
