/*
 * Implements DownloadService by passing download requests and status queries to the shared
 * DownloadHelper.instance, while init sets up network broadcast listening.
 */
package app.download;

import android.content.Context;

import io.reactivex.rxjava3.core.Single;

import app.route.ui.page.DownloadService;

public final class DownloadServiceImpl implements DownloadService {
    private NetworkReceiver receiver;

    @Override
    public void init(Context context) {
        if (context == null) {
            return;
        }
        // Later init calls reuse the existing receiver, so each service instance registers at most
        // one.
        if (this.receiver == null) {
            NetworkReceiver networkReceiver = new NetworkReceiver(context);
            this.receiver = networkReceiver;
            networkReceiver.register();
        }
    }

    @Override
    public void download(String url) {
        DownloadHelper.instance.enqueueDownload(url);
    }

    @Override
    public Single<DownloadService.DownloadStatus> getStatusByUrl(String url) {
        return DownloadHelper.instance.queryStatus(url);
    }
}
