/*
 * Holds one ad entry read from JSON by Gson (dpId, url, taskId and model), each bound to its JSON
 * key by @SerializedName, with getters returning fields unchanged and setters rejecting null
 * before assigning. Three shared string constants are decoded once when the class initialises, and
 * the companion object carries no state of its own.
 */
package ads.settings;

import app.strings.StringDecoder;
import com.vhu.x.NativeBridge;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdConfig {

    /**
     * Created eagerly during class initialisation; its public constructor ignores the
     * DefaultConstructorMarker argument and delegates to the private no-argument one.
     */
    public static final Companion companion = new Companion(null);

    /**
     * Decoded when AdConfig is first initialised, so an exception thrown by the decoder would
     * surface as an ExceptionInInitializerError.
     */
    public static final String PRIMARY_VALUE = NativeBridge.decodeString(new byte[] {
    }, 219)
            ;

    public static final String SECONDARY_VALUE = NativeBridge.decodeString(new byte[] {
    }, 84)
            ;

    public static final String TERTIARY_VALUE = StringDecoder.decodeString(new byte[] {
    }, 79)
            ;

    @SerializedName("dpId")
    private String dpId = "";

    @SerializedName("url")
    private String url = "";

    /**
     * The JSON key is lowercase "taskid" while the field is camel case, so only this annotation
     * decides which property fills taskId.
     */
    @SerializedName("taskid")
    private String taskId = "";

    /**
     * Unlike the other three fields, model defaults to a decoded value instead of an empty string,
     * and that value stays when the JSON omits the key.
     */
    @SerializedName("model")
    private String model = StringDecoder.decodeString(new byte[] {
    }, 224)
            ;

    public final String getDpId() {
        return dpId;
    }

    public final void setDpId(String dpId) {
        Intrinsics.checkNotNullParameter(dpId, NativeBridge.decodeString(new byte[] {
        }, 38))
        ;
        this.dpId = dpId;
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, NativeBridge.decodeString(new byte[] {
        }, 173))
        ;
        this.url = url;
    }

    public final String getTaskId() {
        return taskId;
    }

    public final void setTaskId(String taskId) {
        Intrinsics.checkNotNullParameter(taskId, StringDecoder.decodeString(new byte[] {
        }, 210))
        ;
        this.taskId = taskId;
    }
    public final String getModel() {return this.model;}
    public final void setModel(String model) {
        Intrinsics.checkNotNullParameter(model, StringDecoder.decodeString(new byte[] {
        }, 201))
        ;

        this.model = model;
    }


    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
