package app.geo.ipinfo;

import app.support.text.codec.internal.StringDecoder;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;

public final class Config<T> {
    @o00OO00O.o00o0oOo.ooo0O0oo.oo00o0o0.oo0ooOo0("status")
    private int status;
    @o00OO00O.o00o0oOo.ooo0O0oo.oo00o0o0.oo0ooOo0("regeocode")
    private T regeocode;
    @o00OO00O.o00o0oOo.ooo0O0oo.oo00o0o0.oo0ooOo0("info")
    private String info = "";
    @o00OO00O.o00o0oOo.ooo0O0oo.oo00o0o0.oo0ooOo0("infocode")
    private String infocode = "";

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int i) {
        this.status = i;
    }

    public final String getInfo() {
        return this.info;
    }

    public final void setInfo(String str) {
        o0O00O0o_2.ooooooO0(str, StringDecoder.decode(new byte[]{}, 6));
        this.info = str;
    }

    public final String getInfocode() {
        return this.infocode;
    }

    public final void setInfocode(String str) {
        o0O00O0o_2.ooooooO0(str, StringDecoder.decode(new byte[]{}, 102));
        this.infocode = str;
    }

    public final T getRegeocode() {
        return this.regeocode;
    }

    public final void setRegeocode(T t) {
        this.regeocode = t;
    }
}
