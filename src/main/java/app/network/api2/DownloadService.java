/*
 * Retrofit endpoints fetch any absolute URL as a Deferred body; @Streaming keeps downloadStream's
 * body unbuffered.
 */
package app.network.api2;

import okhttp3.ResponseBody;

import kotlinx.coroutines.Deferred;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {

    @GET
    @Streaming
    Deferred<ResponseBody> downloadStream(@Url String url);

    @GET
    Deferred<ResponseBody> fetchUrl(@Url String url);
}
