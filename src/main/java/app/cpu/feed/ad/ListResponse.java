package app.cpu.feed.ad;

/**
 * 请求返回，列表类型。如果是单个 item，请使用 ApiResponse。
 */
public final class ListResponse<T> extends ApiResponse<ListData<T>> {
}
