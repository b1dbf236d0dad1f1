package com.talvelor.ads;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.internal.BannerHost;
import app.banner.model.overlay.Keyed;
import app.config.rule.AdEventType;
import app.config.rule.TaskConfig;
import app.download.model.ValueConsumer;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The page an ad is opened on by its address (the placement it is shown for): the ad service
 * places the ad in the page, the page hands each of its events to the caller, and it closes when
 * the ad is closed or fails; its end is reported as COMPLETED. A title and a message can stand
 * above the ad; a page that is not cancelable ignores the back key.
 */
public class PlaceholderActivity extends AppCompatActivity {
    public static final Companion companion = new Companion(null);

    static final String EXTRA_REQUEST = "placeholder_request";

    private static final AtomicInteger nextId = new AtomicInteger(1);
    private static final ConcurrentHashMap<Integer, Launch> launches = new ConcurrentHashMap<>();

    private Launch launch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launch = launches.remove(getIntent().getIntExtra(EXTRA_REQUEST, 0));
        if (launch == null) {
            finish();
            return;
        }
        Params params = launch.params;
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        addText(page, params.getTitle(), 22f);
        addText(page, params.getMessage(), 16f);
        FrameLayout container = new FrameLayout(this);
        page.addView(container, new LinearLayout.LayoutParams(-1, 0, 1f));
        setContentView(page);
        BannerHost.getInstance().attachView(params.getUrl(), container, this, this::onAdEvent);
    }

    private void addText(ViewGroup page, String text, float size) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        TextView view = new TextView(this);
        view.setText(text);
        view.setTextSize(size);
        view.setPadding(32, 16, 32, 16);
        page.addView(view, new LinearLayout.LayoutParams(-1, -2));
    }

    private void onAdEvent(Keyed<TaskConfig> event) {
        if (launch.callback != null) {
            launch.callback.accept(event);
        }
        AdEventType type = event.getState();
        if (type == AdEventType.CLOSED || type == AdEventType.FAILED) {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        if (launch == null || launch.params.isCancelable()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (launch != null && isFinishing() && launch.callback != null) {
            launch.callback.accept(new Keyed<>(new TaskConfig(launch.params.getUrl()), AdEventType.COMPLETED, ""));
        }
    }

    private static final class Launch {
        final Params params;
        final ValueConsumer<Keyed<TaskConfig>> callback;

        Launch(Params params, ValueConsumer<Keyed<TaskConfig>> callback) {
            this.params = params;
            this.callback = callback;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        // Opens the page for the request; the callback gets the ad's events and the page's end.
        public final void startActivity(Context context, Params params, ValueConsumer<Keyed<TaskConfig>> callback) {
            int id = nextId.getAndIncrement();
            launches.put(id, new Launch(params, callback));
            Intent intent = new Intent(context, PlaceholderActivity.class).putExtra(EXTRA_REQUEST, id);
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    /**
     * What the page is opened for: the ad's address, whether the back key may close the page, and
     * the title and message above the ad.
     */
    public static final class Params {
        private final String url;
        private boolean cancelable;
        private String title;
        private String message;

        public Params(String url, boolean cancelable, boolean unused, String title, String message, int flags) {
            this.url = url;
            this.cancelable = cancelable;
            this.title = title;
            this.message = message;
        }

        // Kotlin default-arguments constructor: each set bit of the mask takes that argument's default.
        public Params(String url, boolean cancelable, boolean unused, String title, String message, int flags, int mask, DefaultConstructorMarker marker) {
            this(url, (mask & 2) != 0 || cancelable, (mask & 4) == 0 && unused, (mask & 8) != 0 ? null : title,
                    (mask & 16) != 0 ? null : message, (mask & 32) != 0 ? 0 : flags);
        }

        public String getUrl() {
            return url;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        public void setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }
}
