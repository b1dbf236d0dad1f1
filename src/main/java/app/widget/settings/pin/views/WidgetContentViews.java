/*
 * Builds the complete RemoteViews for one home-screen widget from layout R.layout.jcy. update()
 * fills it in three steps: the current time, weekday and date text; a headline and three click
 * targets taken from the SectionState that WidgetUpdateProvider.holder holds; and a list whose
 * rows come from WidgetListService. The caller then pushes the finished views to the launcher, as
 * PinWidgetHelper.update does for each widget id. Apart from what RemoteViews records, the only
 * state is the static weekday-name list shared by every instance.
 */
package app.widget.settings.pin.views;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.gosctsyd.atqctsapple.R;
import android.net.Uri;
import android.widget.RemoteViews;

import com.talvelor.ads.WidgetUpdateProvider;
import com.talvelor.browser.WebViewActivity;
import com.kuaishou.adapter.WidgetListService;
import com.app.ui.FragmentHostActivity;
import com.app.ui.InputActivity;
import com.vhu.x.NativeBridge;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.cache.files.AppHolder;
import app.plugin.bridge.DpSdkInitializer;
import app.cpu.feed.ad.SectionState;
import app.util.text.codec.StringDecoder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class WidgetContentViews extends RemoteViews {
    public static final Companion Companion = new Companion(null);
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so a filled list needs seven names in
     * Sunday-to-Saturday order; it is a mutable list shared by all instances.
     */
    private static final List<String> dayNames = CollectionsKt.arrayListOf(new String[]{});
    public static final String TAG = StringDecoder.decode(new byte[]{}, 29);

    /**
     * Gets the package name through AppHolder.instance, so that holder must have a context before
     * any instance is built.
     */
    public WidgetContentViews() {
        super(AppHolder.instance.getContext().getPackageName(), R.layout.jcy);
    }

    public static final List getDayNames() {
        return dayNames;
    }

    /**
     * Fills the time, weekday and date text views from the current calendar.
     */
    private void updateDate() {
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        SimpleDateFormat timeFormat = new SimpleDateFormat(NativeBridge.getSecretKey(new byte[]{}, 107), Locale.getDefault());
        SimpleDateFormat dateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, 38), Locale.getDefault());
        setTextViewText(R.id.qmm, timeFormat.format(calendar.getTime()));
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday); on a Wednesday 4 - 1 = 3 picks the
        // fourth name. An empty list shows an empty string instead of throwing.
        setTextViewText(R.id.wp0, dayNames.isEmpty() ? "" : dayNames.get(dayOfWeek - 1));
        setTextViewText(R.id.qqc, dateFormat.format(calendar.getTime()));
    }

    /**
     * Binds WidgetListService to the list view.
     * A PendingIntent template on the collection forwards row clicks
     * to FragmentHostActivity.
     */
    private void setupListAdapter() {
        AppHolder app = AppHolder.instance;
        Intent serviceIntent = new Intent(app.getContext(), WidgetListService.class);
        // toUri(1) uses Intent.URI_INTENT_SCHEME; putting the intent's own URI form into its data
        // keeps intents with different extras distinct under filterEquals, so the launcher does
        // not reuse another cached adapter.
        serviceIntent.setData(Uri.parse(serviceIntent.toUri(1)));
        setRemoteAdapter(R.id.e7s, serviceIntent);
        Intent templateIntent = new Intent(app.getContext(), FragmentHostActivity.class);
        // Puts the list view's id into the template; each row's fill-in intent from ListItemViews
        // adds that row's item title before FragmentHostActivity starts.
        templateIntent.putExtra(StringDecoder.decode(new byte[]{}, 98), R.id.e7s);
        // Request code 3 keeps this apart from the card's code-1 intent, which may also target
        // FragmentHostActivity; FLAG_UPDATE_CURRENT refreshes the extras of an existing match.
        PendingIntent templatePending = PendingIntent.getActivity(app.getContext(), 3, templateIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        setPendingIntentTemplate(R.id.e7s, templatePending);
    }

    /**
     * Sets up click targets:
     * - Header title: opens HeadlineActivity
     * - Summary card: opens WebViewActivity when a title is set, else FragmentHostActivity
     * - Refresh button: broadcasts to WidgetUpdateProvider
     */
    private void setupClickHandlers() {
        SectionState state = WidgetUpdateProvider.holder.getStateRef();
        String title = state.getTitle();
        // An empty title falls back to a fixed prefix joined with the summary; getTitle() must not
        // return null, since length() is called on it.
        String headline = title.length() > 0 ? title : Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 136), state.getSummary());
        setTextViewText(R.id.ei9, headline);
        AppHolder appHolder = AppHolder.instance;
        // A header tap opens InputActivity with the state's title as an extra, under request code
        // 0.
        PendingIntent useNativeFeedPending = PendingIntent.getActivity(appHolder.getContext(), 0, new Intent(appHolder.getContext(), InputActivity.class).putExtra(StringDecoder.decode(new byte[]{}, 147), state.getTitle()), PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.ei9, useNativeFeedPending);
        Intent itemIntent;
        // With a title, the card opens WebViewActivity carrying the title, the link
        // DpSdkInitializer.instance.linkFor returns for it, and the number 2; without one,
        // FragmentHostActivity gets only the summary.
        if(title.length() > 0){
            itemIntent = new Intent(appHolder.getContext(), WebViewActivity.class);
            itemIntent.putExtra(StringDecoder.decode(new byte[]{}, 214), title);
            itemIntent.putExtra(NativeBridge.getSecretKey(new byte[]{}, 70), DpSdkInitializer.instance.linkFor(title));
            itemIntent.putExtra(StringDecoder.decode(new byte[]{}, 191), 2);
        }else{
            itemIntent = new Intent(appHolder.getContext(), FragmentHostActivity.class);
            itemIntent.putExtra(StringDecoder.decode(new byte[]{}, 84), state.getSummary());
        }
        PendingIntent webviewPending = PendingIntent.getActivity(appHolder.getContext(), 1, itemIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.x33, webviewPending);
        Context context = appHolder.getContext();
        Intent refreshIntent = new Intent(appHolder.getContext(), WidgetUpdateProvider.class);
        // An explicit broadcast to WidgetUpdateProvider carrying a fixed action, under request
        // code 2 so it stays separate from the activity intents.
        refreshIntent.setAction(NativeBridge.getSecretKey(new byte[]{}, 57));
        PendingIntent refreshPending = PendingIntent.getBroadcast(context, 2, refreshIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        setOnClickPendingIntent(R.id.g91, refreshPending);
    }

    /**
     * Updates date + setup click handlers + setup list adapter.
     */
    public final void update() {
        // Text and click targets copy the provider's state as it is when update runs, so later
        // state changes appear only after the next update.
        updateDate();
        setupClickHandlers();
        setupListAdapter();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the same shared list as the static getDayNames, not a copy.
         */
        public final List<String> getDayNames() {
            return WidgetContentViews.getDayNames();
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
