/*
 * Supplies a widget's list rows through RemoteViewsService; each onGetViewFactory call returns a
 * new WidgetListFactory bound to this service. The factory reads its item list and item limit from
 * the SectionState held by WidgetUpdateProvider.holder, in onCreate and again in onDataSetChanged.
 * getViewAt then builds one ListItemViews per position from that snapshot. Lifecycle steps and row
 * requests are logged through TaggedLogger, with strings produced by StringDecoder and
 * NativeBridge.
 */
package com.kuaishou.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.talvelor.ads.WidgetUpdateProvider;
import com.vhu.x.NativeBridge;

import java.util.List;

import app.ads.ItemDetails;
import app.cpu.feed.ad.SectionState;
import app.widget.settings.pin.views.ListItemViews;
import app.logging.debug.TaggedLogger;
import app.auth.TokenStore;
import app.text.codec.string.decode.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

public final class WidgetListService extends RemoteViewsService {
    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        return new WidgetListFactory(this);
    }

    public static final class WidgetListFactory implements RemoteViewsFactory {

        /**
         * Static instance of the nested marker type, built through its public constructor with
         * null.
         */
        public static final ConstructorMarker Companion = new ConstructorMarker(null);

        /**
         * Computed once, when the class loads.
         */
        public static final String TAG = StringDecoder.decode(new byte[]{}, 21);

        private final Context context;

        /**
         * Snapshot of the rows; it is null until onCreate runs, and getViewAt tolerates that.
         */
        private List<? extends ItemDetails> items;

        /**
         * Taken from SectionState.getState() and passed with each row to ListItemViews.bind.
         */
        private int itemLimit;

        @Override
        public int getCount() {
            // The count is fixed at 8 whatever the list size, so positions past the list reach
            // getViewAt with a null item.
            return 8;
        }

        @Override
        public boolean hasStableIds() {
            // Ids are positions, as getItemId shows, so they do not follow items across data
            // changes.
            return false;
        }

        @Override
        public RemoteViews getLoadingView() {
            // Returning null leaves the host's default loading view in place.
            return null;
        }

        @Override
        public int getViewTypeCount() {
            // Every row is built the same way, so one view type suffices.
            return 1;
        }

        public WidgetListFactory(Context context) {
            // Throws before the field is set if context is null; the second argument names the
            // parameter in the message.
            Intrinsics.checkNotNullParameter(context, NativeBridge.decodeString(new byte[]{}, 27));
            this.context = context;
        }

        @Override
        public RemoteViews getViewAt(int i) {
            // getOrNull returns null for an out-of-range index, so i = 5 with three items binds a
            // null item instead of throwing.
            ItemDetails item = items == null ? null : CollectionsKt.getOrNull(items, i);
            TaggedLogger.log(TokenStore.instance, NativeBridge.decodeString(new byte[]{}, 134), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 29), item), null, 4, null);
            ListItemViews result = new ListItemViews();
            result.bind(i, item, itemLimit);
            return result;
        }

        @Override
        public long getItemId(int i) {
            // The position doubles as the id.
            return i;
        }

        @Override
        public void onCreate() {
            TaggedLogger.log(TokenStore.instance, NativeBridge.decodeString(new byte[]{}, 246), StringDecoder.decode(new byte[]{}, 182), null, 4, null);
            // The limit and the list come from the same SectionState read, so they stay in step.
            SectionState state = WidgetUpdateProvider.holder.getStateRef();
            itemLimit = state.getState();
            items = state.getItems();
        }

        @Override
        public void onDataSetChanged() {
            TaggedLogger.log(TokenStore.instance, StringDecoder.decode(new byte[]{}, 207), NativeBridge.decodeString(new byte[]{}, 94), null, 4, null);
            // Re-reads the shared state so later getViewAt calls see the refreshed list and limit.
            SectionState state = WidgetUpdateProvider.holder.getStateRef();
            itemLimit = state.getState();
            items = state.getItems();
        }

        @Override
        public void onDestroy() {
            // Only logs; the held list is not cleared.
            TaggedLogger.log(TokenStore.instance, NativeBridge.decodeString(new byte[]{}, 164), StringDecoder.decode(new byte[]{}, 75), null, 4, null);
        }

        /**
         * The public constructor takes a DefaultConstructorMarker, ignores it and delegates to the
         * private constructor.
         */
        public static final class ConstructorMarker {
            private ConstructorMarker() {
            }

            public ConstructorMarker(DefaultConstructorMarker marker) {
                this();
            }
        }
    }
}
