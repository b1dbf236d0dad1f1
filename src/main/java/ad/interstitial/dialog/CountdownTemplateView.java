/*
 * Shows a full-screen countdown ad that closes itself after four seconds. initViews picks one of
 * two layouts from NoticeConfig's version code, binds description, call-to-action, download
 * button, media container and a logo container into binderBuilder, builds the timer, fills texts
 * from the inherited AdConfig, shows the host app's own name, version and icon, and attaches click
 * listeners. handleViewEvent starts the timer, each tick shows the remaining seconds, and onFinish
 * or a tap on the countdown text calls closeAd, which cancels the timer first. setImageViewParams
 * or setMediaViewParams then put the creative and logo into the media container; a null bitmap
 * reports an error instead.
 */
package ad.interstitial.dialog;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.adsdk.app.R;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cqqua.AspectRatioLayout;
import com.download.button.DownloadButtonView;
import com.bridge.x.NativeBridge;

import ad.display.AdRequest;
import ad.display.ActivityBridge;
import ads.nativead.model.NativeAdInfo;
import ads.banner.view.BannerAdView;
import ads.nativead.model.ViewBinder;
import app.assets.config.LogUtils;
import app.config2.NoticeConfig;
import app.image.ImageLoader2;
import adsdk.text.codec.cipher.decode.StringDecoder;

public class CountdownTemplateView extends BannerAdView {

    private static final String logTag = null;

    private TextView countdownText;
    private ViewGroup rootView;
    private LinearLayout logoContainer;
    private boolean showingAd;
    private boolean hasImage;
    private AspectRatioLayout mediaContainer;
    /**
     * Created in initViews, so it is null before that; closeAd and handleViewEvent check for null
     * for that reason.
     */
    private CountDownTimer countDownTimer;

    public CountdownTemplateView(Context context, NativeAdInfo NativeAdInfo) {
        super(context, NativeAdInfo);
    }

    /**
     * 设置应用信息（应用名称、版本号和图标）
     */
    private void setAppInfo() {
        // Reads the host application's own package info, not anything from the ad.
        TextView appName = (TextView) rootView.findViewById(R.id.xm3);
        TextView appVersion = (TextView) rootView.findViewById(R.id.brn);
        ImageView appIcon = (ImageView) rootView.findViewById(R.id.p12);

        try {
            PackageManager packageManager = getContext().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getContext().getPackageName(), 0);

            int labelRes = packageInfo.applicationInfo.labelRes;
            appName.setText(getContext().getResources().getString(labelRes));
            appVersion.setText(packageInfo.versionName);
            Drawable appIconDrawable = packageInfo.applicationInfo.loadIcon(packageManager);
            appIcon.setImageDrawable(appIconDrawable);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置广告背景
     */
    private void setupMediaBackground(AspectRatioLayout mediaContainer, Bitmap bitmap) {
        // With a bitmap, the background and the overlay are added at once; without one, the image
        // URL is used, and when it is empty nothing is added. Each overlay is added after its
        // background, so it is drawn above it.
        if (bitmap != null) {
            ImageView backgroundImage = createImageView(getContext(), bitmap);
            mediaContainer.addView(backgroundImage, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            ImageView overlayImage = new ImageView(getContext());
            overlayImage.setScaleType(ImageView.ScaleType.FIT_XY);
            overlayImage.setImageResource(R.drawable.xbs);
            mediaContainer.addView(overlayImage, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {
            String imageUrl = getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                // The empty background and its overlay are added right away, and the image is set
                // only when the async load succeeds.
                final ImageView backgroundImage = createImageView(getContext(), null);
                mediaContainer.addView(backgroundImage, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                ImageView overlayImage = new ImageView(getContext());
                overlayImage.setScaleType(ImageView.ScaleType.FIT_XY);
                overlayImage.setImageResource(R.drawable.xbs);
                mediaContainer.addView(overlayImage, new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                loadImage(imageUrl, new ImageLoader2.LoadCallback() {
                    @Override
                    public void onLoadFail(String url, String s) {
                        LogUtils.logDebugTagged(StringDecoder.decodeString(new byte[]{}, 45), StringDecoder.decodeString(new byte[]{}, 247) + s);
                    }

                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        // A view that no longer holds an ad request is skipped, so a late load
                        // does not fill a view that was torn down.
                        if (getAdHolder(CountdownTemplateView.this) == null) {
                            LogUtils.logDebugPlain(StringDecoder.decodeString(new byte[]{}, 40), StringDecoder.decodeString(new byte[]{}, 220));
                            return;
                        }

                        if (bitmap == null) {
                            LogUtils.logDebugTagged(StringDecoder.decodeString(new byte[]{}, 168), NativeBridge.decodeString(new byte[]{}, 210));
                            return;
                        }

                        LogUtils.logDebugTagged(StringDecoder.decodeString(new byte[]{}, 175), NativeBridge.decodeString(new byte[]{}, 55));

                        backgroundImage.setImageBitmap(bitmap);
                    }
                });
            }
        }

        LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[]{}, 137), StringDecoder.decodeString(new byte[]{}, 227));
    }

    private void setListener(final DownloadButtonView downloadButton) {
        //空点击监听，拦截点击事件
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        //倒计时文字，点击直接跳过
        countdownText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the countdown skips the rest of the wait and closes through the same
                // path as the timer, cancelling it.
                closeAd();
            }
        });

        //下载监听
        setDownloadListener(downloadButton.getButtonView());
    }

    @Override
    public void closeAd() {
        // Cancelling first stops a pending onFinish from calling closeAd a second time.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.closeAd();
    }

    @Override
    public void handleViewEvent(ActivityBridge nativeAd, String realSource) {
        // Each call restarts the four-second countdown from the start, since CountDownTimer.start
        // resets its end time.
        super.handleViewEvent(nativeAd, realSource);
        //展示广告时启动倒计时
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    @Override
    public String getAdType() {
        return NativeBridge.decodeString(new byte[]{}, 131);
    }

    @Override
    public void initViews() {
        // Version code 0 selects layout q88 with screen orientation 0; any other value selects l7y
        // with orientation 1.
        int versionCode = NoticeConfig.getInstance().getVersionCode();

        //初始化控件
        if (versionCode == 0) {
            rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.q88, null);
        } else {
            rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.l7y, null);
        }

        TextView description = rootView.findViewById(R.id.s0m);
        countdownText = rootView.findViewById(R.id.rwl);
        mediaContainer = rootView.findViewById(R.id.heh);
        TextView actionText = rootView.findViewById(R.id.nax);
        DownloadButtonView downloadButton = rootView.findViewById(R.id.tf);
        // Gives the download button's inner view the id that binderBuilder registers as the icon
        // slot.
        downloadButton.getButtonView().setId(R.id.ahv);

        // Built in code rather than the layout; it joins the media container only when
        // setImageViewParams or setMediaViewParams runs.
        logoContainer = new LinearLayout(getContext());
        logoContainer.setOrientation(LinearLayout.HORIZONTAL);
        logoContainer.setId(R.id.plx);

        binderBuilder = new ViewBinder.Builder(rootView)
                .setIconId(R.id.ahv)
                .setDescId(R.id.s0m)
                .setCallToActionId(R.id.nax)
                .setMediaViewId(R.id.heh)
                .setExtraId(R.id.plx);

        if (versionCode == 0) {
            mediaContainer.setScreenOrientation(0);
        } else {
            mediaContainer.setScreenOrientation(1);
        }

        //设置初始化倒计时时间
        countDownTimer = new CountDownTimer(4000, 100) {
            @Override
            public void onTick(long l) {
                // Whole seconds left, shown plus one and only below 4: 3950 ms shows 4, 2999 ms
                // shows 3, 900 ms shows 1. A tick at exactly 4000 ms gives 4 and is skipped.
                long seconds = (l) / 1000;
                if (getCountdownText(CountdownTemplateView.this) != null && seconds < 4) {
                    getCountdownText(CountdownTemplateView.this).setVisibility(VISIBLE);
                    getCountdownText(CountdownTemplateView.this).setText(NativeBridge.decodeString(new byte[]{}, 218) + (seconds + 1) + StringDecoder.decodeString(new byte[]{}, 47));
                }
            }

            @Override
            public void onFinish() {
                closeAd();
            }
        };

        View line = rootView.findViewById(R.id.hz8);
        line.setBackgroundColor(Color.WHITE);
        line.setPadding(0, 0, 0, 0);
        // The cast requires this view's parent in the layout to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) line.getLayoutParams();
        layoutParams.setMargins(0, 0, 0, 0);
        line.setLayoutParams(layoutParams);
        registeredViews.add(line);

        // Without AdConfig the method returns here, so texts, app info and listeners are never set
        // and rootView is never added to this view.
        if (AdConfig == null) return;

        downloadButton.setButtonColor(Color.parseColor(NativeBridge.decodeString(new byte[]{}, 164)));
        downloadButton.setRipplesColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 73)));

        String desc = "";
        String buttonText;
        String actionDesc = "";

        // Example: description empty and title "X" puts "X" in both the description view and the
        // action text; a non-empty description goes to the action text and the title or fallback
        // to the description view.
        if (!TextUtils.isEmpty(AdConfig.getDescription())) {
            desc = AdConfig.getDescription();
        }

        if (!TextUtils.isEmpty(AdConfig.getTitle())) {
            actionDesc = AdConfig.getTitle();
        } else {
            actionDesc = NativeBridge.decodeString(new byte[]{}, 251);
        }

        if (!TextUtils.isEmpty(AdConfig.getButtonText())) {
            buttonText = AdConfig.getButtonText();
        } else {
            buttonText = NativeBridge.decodeString(new byte[]{}, 213);
        }

        if (description != null && !TextUtils.isEmpty(actionDesc)) {
            description.setText(actionDesc);
        }

        if (!TextUtils.isEmpty(desc)) {
            actionText.setVisibility(VISIBLE);
            actionText.setText(desc);
        } else if (!TextUtils.isEmpty(actionDesc)) {
            actionText.setVisibility(VISIBLE);
            actionText.setText(actionDesc);
        }

        registeredViews.add(mediaContainer);
        //注册View
        registeredViews.add(downloadButton);
        downloadButton.getButtonView().setText(buttonText);

        setAppInfo();
        setListener(downloadButton);

        FrameLayout.LayoutParams lp1 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The root is attached last, filling this view, after all children and listeners are set.
        addView(rootView, lp1);
    }

    @Override
    public boolean buildLayout() {
        //调整广告尺寸
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Unlike a banner, this template fills its parent and centers itself.
        params.gravity = Gravity.CENTER;
        setLayoutParams(params);
        return true;
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        // A request with a callback id gets notifyError; one without (-1) is reported through
        // AdRequest.report as deferred. Either way resourcesReady is cleared and nothing is added.
        if (bitmap == null) {
            LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[]{}, 11), StringDecoder.decodeString(new byte[]{}, 97));
            showingAd = false;
            if (adRequest.getCallbackId() != -1) {
                adRequest.notifyError(NativeBridge.decodeString(new byte[]{}, 138), "");
            } else {
                AdRequest.report(adRequest.resolveKey(NativeBridge.decodeString(new byte[]{}, 43)), AdRequest.DelayedStartTask.DEFERRED, adRequest.getTarget());
            }
            resourcesReady = false;
            return;
        }

        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        imageView.setId(R.id.svi);

        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;

        // Bitmaps under 150px on either side are shown at their own pixel size instead of filling
        // the container: 120x300 stays 120x300.
        if (bitmapWidth < 150 || bitmapHeight < 150) {
            params.width = bitmapWidth;
            params.height = bitmapHeight;
        }

        // Only landscape bitmaps change the container ratio, width over height: 1200x600 gives
        // 2.0. Square or portrait ones keep the existing ratio.
        if (bitmapWidth > bitmapHeight) {
            float ratio = bitmapWidth * 1.0f / bitmapHeight;
            mediaContainer.setRatio(ratio);
        }

        mediaContainer.addView(imageView, params);
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        logoParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        // The logo container is added after the image so it sits above it in the bottom-right
        // corner.
        mediaContainer.addView(logoContainer, logoParams);
        setGGLogo(logoContainer);
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;

        // Video or other media uses a fixed 1.6 ratio, and the background from
        // setupMediaBackground is added before the media view so the media draws above it.
        mediaContainer.setRatio(1.6f);
        LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[]{}, 126), NativeBridge.decodeString(new byte[]{}, 108) + 1.6f);

        setupMediaBackground(mediaContainer, null);

        //添加图片或者视频
        mediaContainer.addView(mediaView, params);

        //添加广告标志
        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        logoParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        mediaContainer.addView(logoContainer, logoParams);
        setGGLogo(logoContainer);
    }

    /**
     * Static accessors let the anonymous timer and image callbacks reach these fields through an
     * explicit view reference.
     */
    public static AdRequest getAdHolder (CountdownTemplateView view){
        return view.adRequest;
    }

    public static TextView getCountdownText (CountdownTemplateView view){
        return view.countdownText;
    }

}
