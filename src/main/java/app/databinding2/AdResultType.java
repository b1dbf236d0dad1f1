package app.databinding2;

import android.gosctsyd.atqctsapple.R;

/**
 * The resource ids of the WeChat SDK's module (its R class under another name): the string
 * resources (getAdType) the About list reads.
 */
public final class AdResultType {

    private AdResultType() {
    }

    public static final class getAdType {
        public static final int ref_tencen_weixin_version = R.string.ref_tencen_weixin_version;

        private getAdType() {
        }
    }
}
