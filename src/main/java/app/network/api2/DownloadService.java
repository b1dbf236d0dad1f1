package app.network.api2;

import okhttp3.ResponseBody;

import oooOOo0o.oo00o0o0.ooO0OoOo;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadService {

    @GET
    @Streaming
    ooO0OoOo<ResponseBody> downloadStream(@Url String url);

    @GET
    ooO0OoOo<ResponseBody> fetchUrl(@Url String url);
}
