/*
 * Reacts to events on a paged video feed, keeping all shared state in the Config it wraps. It
 * shows a one-time guide when the first page's video appears, and it names where an item's video
 * came from. It also swaps a refreshed video model into the adapter, advances the pager when
 * nothing blocks it, sends a single first-play timing event and opens the "more" dialog.
 */
package feed.draw.video.ui.panel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import feed.base.log.helper.EventParamHelper;
import feed.core.draw.video.ui.dialog.AdResultType;
import feed.core.draw.video.ui.guide.DrawGuideState;
import feed.core.draw.video.ui.log.PrefsHolder;
import feed.core.draw.video.ui.model.FeedItem;
import feed.core.draw.video.ui.model.VideoModel;
import feed.core.draw.video.ui.settings.DrawConfig;
import feed.core.draw.video.widget.view.GuideView;

public class DrawPageListener implements AppRuntime.FlagProvider {
    public final Config config;

    public DrawPageListener(Config config) {
        this.config = config;
    }

    /**
     * The flag is set before the checks, so it is recorded even when the pager is missing, on a
     * later page, or hidden; the guide singleton is created lazily with double-checked locking.
     */
    public void onVideoShown() {
        config.firstVideoShown = true;
        if (config.viewPager == null || config.viewPager.getCurrentItem() != 0) {
            return;
        }
        if (!config.isPageVisible()) {
            return;
        }
        if (DrawGuideState.instance == null) {
            synchronized (DrawGuideState.class) {
                if (DrawGuideState.instance == null) {
                    DrawGuideState.instance = new DrawGuideState();
                }
            }
        }
        DrawGuideState guideState = DrawGuideState.instance;
        // The old value is read before it is set, so the guide below appears only on the first
        // video ever shown; the flag is also persisted under "has_draw_video".
        boolean hasDrawVideo = guideState.hasDrawVideo;
        // 更新标识记录已播放过视频
        if (!hasDrawVideo) {
            guideState.hasDrawVideo = true;
            guideState.prefs.sp.edit().putBoolean("has_draw_video", true).apply();
        }
        // 判断是否要显示引导页
        if (!hasDrawVideo && (config.drawParams == null || config.drawParams.mIsShowGuide)) {
            try {
                if (config.guideView == null) {
                    config.guideView = new GuideView(config.getHostContext());
                    config.guideView.setListener(new GuideListener(this));
                    config.guideView.show(true, (ViewGroup) config.rootView);
                }
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Prefers the host activity and falls back to the plain host context when there is no
     * activity.
     */
    public Context getContext() {
        return config.getHostActivity() != null ? config.getHostActivity() : config.getHostContext();
    }

    /**
     * Checks run in order, so a cached item wins over the preload one; outside items, or items in
     * outsideItems, give "outside_video". For example, a video that is not outside, not cached,
     * and is the same object as preloadItem gives "preload_video".
     */
    public String getVideoType(FeedItem item) {
        if (!item.isVideo()) {
            return "other";
        }
        if (!item.isOutside) {
            if (config.cachedItems.contains(item)) {
                return "cache_video";
            }
            // 预请求
            if (config.preloadItem == item) {
                return "preload_video";
            }
            if (config.outsideItems == null || !config.outsideItems.contains(item)) {
                // 线上取流
                return "online_video";
            }
        }
        return "outside_video";
    }

    /**
     * Replaces the model only in the first FeedItem whose model id equals data.id; an empty id
     * matches nothing, and errors are swallowed.
     */
    public void updateItem(VideoModel data) {
        try {
            if (config.adapter == null) {
                return;
            }
            int count = config.adapter.getCount();
            for (int i = 0; i < count; i++) {
                Object item = config.adapter.getItemAt(i);
                if (item instanceof FeedItem) {
                    FeedItem feedItem = (FeedItem) item;
                    if (feedItem.videoModel != null && !TextUtils.isEmpty(data.id)
                            && data.id.equals(feedItem.videoModel.id)) {
                        feedItem.videoModel = data;
                        return;
                    }
                }
            }
        } catch (Throwable e) {
        }
    }

    /**
     * An active overlay, a showing popup or dialog, or the disable flag blocks the scroll; listby
     * skips the autoPlayNext setting. On the last page nothing happens: with 5 pages and current
     * index 4, 4 + 1 < 5 is false.
     */
    public void autoScrollNext(boolean listby) {
        if (config.activeOverlay != null) {
            return;
        }
        if (config.popup != null && config.popupShowing) {
            return;
        }
        if (config.moreDialog != null && config.moreDialog.isShowing()) {
            return;
        }
        if (config.autoScrollDisabled) {
            return;
        }
        if (listby || DrawConfig.getInstance().settings.autoPlayNext == 1) {
            if (config.viewPager != null && config.viewPager.getAdapter() != null) {
                int count = config.viewPager.getAdapter().getCount();
                if (config.viewPager.getCurrentItem() + 1 < count) {
                    config.viewPager.o0oO0Oo0(config.viewPager.getCurrentItem() + 1, true);
                }
            }
        }
    }

    /**
     * Runs at most once. The event is sent only when the pager is on page 0, a start time is set,
     * and the item is not null; the duration is now minus the start time, so a start 1200 ms
     * earlier gives 1200.
     */
    public void reportPlayDuration(Object item) {
        if (config.firstPlayReported) {
            return;
        }
        if (config.viewPager.getCurrentItem() == 0 && config.firstPlayStartTime > 0) {
            long duration = System.currentTimeMillis() - config.firstPlayStartTime;
            String playPosition = "detail";
            String eventScene = config.logCategory;
            String tag = config.logTag;
            String videoType = item instanceof FeedItem ? getVideoType((FeedItem) item) : "other";
            // Only cache videos carry the stored reason; every other type sends the literal string
            // "null".
            String playReason = "cache_video".equals(videoType) ? config.cachePlayReason : "null";
            int entranceType = config.entranceType;
            int categoryType = config.categoryType;
            VideoPlayModel contract = config.playModel;
            Map extra = contract != null ? contract.extraParams : null;
            if (item != null) {
                boolean isFeedItem = item instanceof FeedItem;
                FeedItem feedItem = isFeedItem ? (FeedItem) item : null;
                String categoryName = EventParamHelper.categoryName(entranceType, categoryType);
                String enterFrom = EventParamHelper.enterFrom(feedItem, entranceType, categoryType);
                String entrance = EventParamHelper.listEntrance(entranceType, categoryType);
                // A non-FeedItem stays "ads", a live item becomes "live", a non-ad item "video",
                // and an ad FeedItem keeps "ads".
                String feedType = "ads";
                if (!isFeedItem) {
                    feedType = "ads";
                } else if (((FeedItem) item).isLive()) {
                    feedType = "live";
                } else if (!((FeedItem) item).isAd()) {
                    feedType = "video";
                }
                PrefsHolder event = new PrefsHolder(eventScene, "video_play_draw_first", tag, extra);
                // Items that are not FeedItems report zero ids and source and leave out
                // category_server.
                event.putLong("group_id", isFeedItem ? ((FeedItem) item).groupId : 0L);
                event.putLong("item_id", isFeedItem ? ((FeedItem) item).itemId : 0L);
                event.putString("feed_type", feedType);
                event.putInt("group_source", isFeedItem ? ((FeedItem) item).groupSource : 0);
                event.putString("category_name", categoryName);
                event.putString("enter_from", enterFrom);
                event.putString("position", playPosition);
                event.putLong("duration", duration);
                event.putString("list_entrance", entrance);
                event.putString("video_play_type", videoType);
                event.putString("cache_play_reason", playReason);
                event.putString("scene_type", EventParamHelper.sceneType(entranceType));
                event.putString("component_type", EventParamHelper.componentType(entranceType));
                if (isFeedItem) {
                    event.putString("category_server", ((FeedItem) item).categoryServer);
                }
                event.send();
            }
        }

        // The reset happens even when no event was sent, so a skipped first report is never
        // retried.
        config.firstPlayStartTime = -1;
        config.firstPlayReported = true;
    }

    /**
     * A new dialog replaces any earlier one unless that one is still showing; reporting is off
     * when entranceType is 2.
     */
    public void showMoreDialog(View anchor, FeedItem item) {
        if (config.moreDialog != null && config.moreDialog.isShowing()) {
            return;
        }
        config.moreDialog = new AdResultType(config.getHostActivity());
        config.moreDialog.listener = new DialogListener(this);
        config.moreDialog.setReportEnabled(config.entranceType != 2);
        config.moreDialog.setHasItem(item != null);
        config.moreDialog.show();
    }
}
