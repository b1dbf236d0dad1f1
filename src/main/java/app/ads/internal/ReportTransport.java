/*
 * Contract for a back end that takes TaskConfig jobs, either queued or sent into a Container, and
 * reports each outcome to a ValueConsumer of Keyed results. Besides start, stop, flush, close and
 * reset, it offers per-key availability checks, data fetching and removal.
 */
package app.ads.internal;

import android.content.Context;

import app.banner.model.overlay.BaseController;
import app.banner.model.overlay.Keyed;
import app.config.rule.TaskConfig;
import app.view.container.api.Container;
import app.view.container.api.ContainerAttachable;
import analytics.core.ApiResult;
import app.download.model.ValueConsumer;

public interface ReportTransport {
    boolean enqueue(TaskConfig task, ValueConsumer<Keyed<TaskConfig>> callback);

    void start();

    void stop();

    ContainerAttachable send(TaskConfig task, Container container, ValueConsumer<Keyed<TaskConfig>> callback);

    void flush();

    boolean isAvailable(String key);

    ApiResult<BaseController> fetchData(Context context, String key);

    void close();

    void removeItem(String key);

    int parseLevel(String value);

    void reset();
}
