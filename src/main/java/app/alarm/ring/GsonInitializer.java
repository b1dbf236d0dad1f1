package app.alarm.ring;

import com.google.gson.Gson;

import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;

public final class GsonInitializer extends oOoOo0OO_2 implements oOoo0o0O.o0Oo.o0Oo0OO.oo00o0o0 {
    public static final GsonInitializer INSTANCE = new GsonInitializer();

    public GsonInitializer() {
        super(0);
    }

    @Override
    public Object invoke() {
        // Uses default settings; changing them can change the JSON that saveTone writes and
        // getSavedTone parses.
        return new Gson();
    }
}
