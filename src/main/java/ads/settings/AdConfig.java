package ads.settings;

import app.strings.StringDecoder;
import com.vhu.x.NativeBridge;
import o00OO00O.o00o0oOo.ooo0O0oo.oo00o0o0.oo0ooOo0;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.o0Oo.oo0ooOo0.oOooo0o0_2;

public final class AdConfig {

    public static final Companion companion = new Companion(null);

    public static final String PRIMARY_VALUE = NativeBridge.decodeString(new byte[] {
    }, 219)
            ;

    public static final String SECONDARY_VALUE = NativeBridge.decodeString(new byte[] {
    }, 84)
            ;

    public static final String TERTIARY_VALUE = StringDecoder.decodeString(new byte[] {
    }, 79)
            ;

    @oo0ooOo0("dpId")
    private String dpId = "";

    @oo0ooOo0("url")
    private String url = "";

    @oo0ooOo0("taskid")
    private String taskId = "";

    @oo0ooOo0("model")
    private String model = StringDecoder.decodeString(new byte[] {
    }, 224)
            ;

    public final String getDpId() {
        return dpId;
    }

    public final void setDpId(String dpId) {
        o0O00O0o_2.ooooooO0(dpId, NativeBridge.decodeString(new byte[] {
        }, 38))
        ;
        this.dpId = dpId;
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        o0O00O0o_2.ooooooO0(url, NativeBridge.decodeString(new byte[] {
        }, 173))
        ;
        this.url = url;
    }

    public final String getTaskId() {
        return taskId;
    }

    public final void setTaskId(String taskId) {
        o0O00O0o_2.ooooooO0(taskId, StringDecoder.decodeString(new byte[] {
        }, 210))
        ;
        this.taskId = taskId;
    }
    public final String getModel() {return this.model;}
    public final void setModel(String model) {
        o0O00O0o_2.ooooooO0(model, StringDecoder.decodeString(new byte[] {
        }, 201))
        ;

        this.model = model;
    }


    public static final class Companion {

        private Companion() {}

        public Companion(oOooo0o0_2 marker) {
            this();
        }
    }
}
