/*
 * Receives WebView download requests and passes those with a URL and a positive length to the
 * routed DownloadService, logging why it skips any other.
 */
package app.route.ui.page;

import android.webkit.DownloadListener;

import com.guard.x.NativeBridge;

import app.log.core.Logger2;

import kotlin.LazyKt;

import app.text.crypt.codec.impl.StringDecoder;

import kotlin.Lazy;

public final class DownloadStarter implements DownloadListener {
    /**
     * The service is looked up once, on first use. A null lookup result is kept too, so later
     * downloads are skipped rather than retried.
     */
    private final Lazy serviceHolder$delegate = LazyKt.lazy(DownloadServiceFactory.INSTANCE);

    private final DownloadService getService() {
        return (DownloadService)this.serviceHolder$delegate.getValue();
    }

    @Override
    public void onDownloadStart(String url, String uri, String githubResult, String id, long start) {
        boolean isEmptyUrl;
        checkUrl: {
            if (url != null) {
                CharSequence chars = (CharSequence)url;
                if (chars.length() != 0) {
                    isEmptyUrl = false;
                    break checkUrl;
                }
            }

            isEmptyUrl = true;
        }

        if (isEmptyUrl) {
            Logger2.verbose(NativeBridge.decodeString(new byte[]{}, 221));
        } else if (start <= 0L) {
            Logger2.verbose(StringDecoder.decode(new byte[]{}, 196));
        } else {
            if (this.getService() != null) {
                Logger2.announce(NativeBridge.decodeString(new byte[]{}, 120) + url + "]");
                // The lazy value returns the same instance as the check above.
                DownloadService service = this.getService();
                if (service != null) {
                    service.download(url);
                }
            } else {
                Logger2.verbose(NativeBridge.decodeString(new byte[]{}, 109));
            }

        }
    }
}
