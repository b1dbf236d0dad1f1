/*
 * Builds and sizes a full-screen interstitial ad on top of the banner view base class. initViews
 * picks one of seven layout resources from the request's layout style and inflates it. It fills
 * title, description and call-to-action text from AdConfig, registers click views and binder ids,
 * and hides the close button. buildLayout relies on the screen size, style and views set there: it
 * reads content width and margins from request params, clamps them to the screen, sizes buttons
 * and text per style, and writes the final geometry back into the request. setImageViewParams or
 * setMediaViewParams then place the creative over a background from setupBackground,
 * handleViewEvent reveals the close button, and closeAd frees the cached background bitmap.
 */
package ad.interstitial.dialog;

import android.content.Context;
import android.sdkhost.app.R;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.decoder.x.NativeBridge;
import com.cqqua.AspectRatioLayout;

import app.download.sdk.util.display.DensityUtil;
import app.image.ImageLoader2;
import app.assets.config.LogUtils;
import ad.display.ActivityBridge;
import ad.display.AdRequest;
import ads.nativead.model.NativeAdInfo;
import ads.banner.view.BannerAdView;
import ads.nativead.model.ViewBinder;
import com.bumptech.glide.Glide;
import app.res.ids.ResourceIds;
import sdk.security.strings.codec.impl.StringDecoder;

public class InterstitialAdView extends BannerAdView {
    private static final String TAG = null;

    /** 全屏广告最外层容器布局 */
    private ViewGroup rootView;
    /** 关闭广告按钮 */
    private ImageView closeButton;
    /** 广告图片显示 */
    private ImageView imageView;
    /** 屏幕宽度 */
    private int screenWidth;
    /** 屏幕高度 */
    private int screenHeight;
    /** 内容宽度 */
    private int contentWidth;
    /** 内容高度 */
    private int contentHeight;
    /** 内容左边距 */
    private int leftMargin;
    /** 内容上边距 */
    private int topMargin;

    private TextView titleView;
    private TextView descriptionView;
    /**
     * Holds the creative plus its background and overlay; style 1 sets its ratio to 16:9 in
     * buildLayout.
     */
    private AspectRatioLayout mediaContainer;
    /** 下载按钮 */
    private TextView downloadButton;
    /** 原始图片的bitmap缓存 */
    private Bitmap cachedBitmap;
    /** 布局ID */
    private int layoutRes;

    /**
     * Receives the logo through setGGLogo after the creative has been added to the media
     * container.
     */
    private LinearLayout logoContainer;

    private ActivityBridge activityBridge;
    /** 布局样式 */
    private int layoutType;

    private boolean unusedFlagA;

    private int spareIntA;

    private boolean unusedFlagB;

    private int spareIntB;

    public InterstitialAdView(Context context, NativeAdInfo adInfo) {
        super(context, adInfo);
    }

    /**
     * Static accessors like this one let the anonymous load callbacks read the request and views;
     * the callbacks only log when the request is null and leave the views untouched.
     */
    public static AdRequest getAdRequest(InterstitialAdView view) {
        return view.adRequest;
    }

    public static Bitmap getImageBitmap(InterstitialAdView view) {
        return view.bitmap;
    }

    /**
     * Chooses one of three backgrounds: a given bitmap, a URL loaded asynchronously, or a solid
     * color when neither exists. Callers add the creative after this returns, so the creative
     * draws above the background and the overlay.
     */
    private void setupBackground(final AspectRatioLayout container, Bitmap bitmap) {
        if (bitmap != null) {
            bitmap.getWidth();
            bitmap.getHeight();
            // The bitmap is center-cropped to fill the container, and the overlay drawable is
            // stretched over it with FIT_XY.
            ImageView backgroundView = this.createImageView(this.getContext(), bitmap);
            backgroundView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            FrameLayout.LayoutParams backgroundParams = new FrameLayout.LayoutParams(-1, -1);
            container.addView(backgroundView, backgroundParams);
            ImageView overlayView = new ImageView(this.getContext());
            overlayView.setScaleType(ImageView.ScaleType.FIT_XY);
            overlayView.setImageResource(R.drawable.interstitial_overlay);
            container.addView(overlayView, new FrameLayout.LayoutParams(-1, -1));
        } else {
            String imageUrl = this.getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                // Adds an empty centered image view and the overlay now, so the layer order is
                // fixed before the load finishes; the callback only fills in the bitmap.
                final ImageView backgroundView = this.createImageView(this.getContext(), (Bitmap)null);
                FrameLayout.LayoutParams backgroundParams = new FrameLayout.LayoutParams(-1, -1);
                backgroundParams.gravity = 17;
                container.addView(backgroundView, backgroundParams);
                ImageView overlayView = new ImageView(this.getContext());
                overlayView.setScaleType(ImageView.ScaleType.FIT_XY);
                overlayView.setImageResource(R.drawable.interstitial_overlay);
                container.addView(overlayView, new FrameLayout.LayoutParams(-1, -1));
                this.loadImage(imageUrl, new ImageLoader2.LoadCallback() {
                    @Override
                    public void onLoadFail(String url, String error) {
                        if (InterstitialAdView.getAdRequest(InterstitialAdView.this) == null) {
                            LogUtils.logDebugPlain(NativeBridge.decodeString(new byte[]{}, 196), StringDecoder.decodeString(new byte[]{}, 29));
                        } else {
                            LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[]{}, 13), NativeBridge.decodeString(new byte[]{}, 176) + error);
                            // A failed load leaves the empty image view in place and colors the
                            // container instead.
                            container.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 112)));
                        }
                    }

                    @Override
                    public void onLoadSuccess(String url, Bitmap loadedBitmap) {
                        if (InterstitialAdView.getPendingRequest(InterstitialAdView.this) == null) {
                            LogUtils.logDebugPlain(StringDecoder.decodeString(new byte[]{}, 7), NativeBridge.decodeString(new byte[]{}, 45));
                        } else if (loadedBitmap == null) {
                            LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[]{}, 179), NativeBridge.decodeString(new byte[]{}, 75));
                            container.setBackgroundColor(Color.parseColor(NativeBridge.decodeString(new byte[]{}, 227)));
                        } else {
                            LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[]{}, 26), NativeBridge.decodeString(new byte[]{}, 26));
                            // Keeps the loaded bitmap in cachedBitmap so closeAd recycles it along
                            // with the copy made in setImageViewParams.
                            InterstitialAdView.storeCachedBitmap(InterstitialAdView.this, loadedBitmap);
                            backgroundView.setImageBitmap(InterstitialAdView.getCachedBitmap(InterstitialAdView.this));
                        }
                    }
                });
            } else {
                // With neither a bitmap nor an image URL, only a solid color is shown.
                container.setBackgroundColor(Color.parseColor(NativeBridge.decodeString(new byte[]{}, 47)));
            }
        }

        LogUtils.logDebugTagged(StringDecoder.decodeString(new byte[]{}, 222), NativeBridge.decodeString(new byte[]{}, 192));
    }

    public static Bitmap getCachedBitmap(InterstitialAdView view) {
        return view.cachedBitmap;
    }

    /**
     * Writes the base class bitmap field and returns the same bitmap; the ad-choice icon callback
     * uses it.
     */
    public static Bitmap storeImageBitmap(InterstitialAdView view, Bitmap bitmap) {
        view.bitmap = bitmap;
        return bitmap;
    }

    public static AdRequest getRequest(InterstitialAdView view) {
        return view.adRequest;
    }

    public static AdRequest getPendingRequest(InterstitialAdView view) {
        return view.adRequest;
    }

    /** 根据布局样式类型获取布局资源ID */
    private void resolveLayout() {
        // Styles 0 to 6 each map to their own layout resource; buildLayout branches on the same
        // layoutType value later.
        this.layoutType = this.adRequest.getLayoutStyle();
        // 获取布局样式
        switch (this.layoutType) {
            case 0:
                this.layoutRes = R.layout.interstitial_style_0;
                break;
            case 1:
                this.layoutRes = R.layout.interstitial_style_1;
                break;
            case 2:
                this.layoutRes = R.layout.interstitial_style_2;
                break;
            case 3:
                this.layoutRes = R.layout.interstitial_style_3;
                break;
            case 4:
                this.layoutRes = R.layout.interstitial_style_4;
                break;
            case 5:
                this.layoutRes = R.layout.interstitial_style_5;
                break;
            case 6:
                this.layoutRes = R.layout.interstitial_style_6;
                break;
            // Any other value, including a negative one, falls back to style 0 and also resets
            // layoutType, so buildLayout sizes the view as style 0.
            default:
                this.layoutType = 0;
                this.layoutRes = R.layout.interstitial_style_0;
        }
    }

    public static ImageView getImageView(InterstitialAdView view) {
        return view.imageView;
    }

    /**
     * Returns its argument so a caller can store the bitmap and use it in one expression.
     */
    public static Bitmap storeCachedBitmap(InterstitialAdView view, Bitmap bitmap) {
        view.cachedBitmap = bitmap;
        return bitmap;
    }

    /** 设置广告控件点击事件 */
    private void setClickListeners() {
        // 拦截点击事件
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // 关闭广告
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routed through closeAd so the bitmap cleanup in this class's override runs.
                InterstitialAdView.this.closeAd();
            }
        });

        // 设置下载按钮的点击事件
        if (downloadButton != null) {
            setDownloadListener(downloadButton);
        }
    }

    public static ImageView getCloseButton(InterstitialAdView view) {
        return view.closeButton;
    }

    @Override
    public void closeAd() {
        LogUtils.logDebugPlain(NativeBridge.decodeString(new byte[]{}, 113), StringDecoder.decodeString(new byte[]{}, 56) + this.adRequest.getAdId());
        // The base close runs first, and the cached background bitmap is recycled afterwards.
        // Setting the field to null makes a second close skip the recycle step.
        super.closeAd();
        // 释放内存
        if (this.cachedBitmap != null && !this.cachedBitmap.isRecycled()) {
            this.cachedBitmap.recycle();
            this.cachedBitmap = null;
        }
    }

    @Override
    public void handleViewEvent(ActivityBridge bridge, String source) {
        // The delay comes from getShowDelay for this request. The Handler is created on the
        // calling thread, so that thread needs a Looper. A value of zero or less shows the button
        // at once.
        super.handleViewEvent(bridge, source);
        int delay = this.getShowDelay(this.adRequest);
        // 延迟显示关闭按钮
        if (delay > 0) {
            (new Handler())
                    .postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Reads the button through the static accessor because the runnable is
                            // an anonymous class; initViews left it INVISIBLE, so its layout space
                            // is already reserved.
                            InterstitialAdView.getCloseButton(InterstitialAdView.this).setVisibility(View.VISIBLE);
                        }
                    },
                    delay);
        } else {
            this.closeButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getAdType() {
        return NativeBridge.decodeString(new byte[]{}, 214);
    }

    @Override
    public void initViews() {
        // 根据布局样式类型获取布局资源ID
        this.resolveLayout();
        // Screen width and height are in pixels from the default display and are used later by
        // buildLayout to clamp the content area.
        WindowManager windowManager = (WindowManager) getContext().getSystemService(NativeBridge.decodeString(new byte[]{}, 250));
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;

        // Inflated with no parent; the root is attached at the end of this method with
        // match-parent params and centered gravity (17 is Gravity.CENTER).
        this.rootView = (ViewGroup) LayoutInflater.from(this.getContext()).inflate(this.layoutRes, null);
        // 关闭广告按钮
        this.closeButton = (ImageView) this.rootView.findViewById(R.id.close_button);
        this.mediaContainer = (AspectRatioLayout) this.rootView.findViewById(R.id.media_container);
        // 广告描述
        this.descriptionView = (TextView) this.rootView.findViewById(R.id.description_text);
        // 下载按钮
        this.downloadButton = (TextView) this.rootView.findViewById(R.id.download_button);
        this.imageView = (ImageView) this.rootView.findViewById(R.id.ad_choice_image);
        // 广告标题
        this.titleView = (TextView) this.rootView.findViewById(R.id.title_text);
        this.logoContainer = (LinearLayout) this.rootView.findViewById(R.id.logo_container);
        View clickArea = this.rootView.findViewById(R.id.click_area);
        // 设置广告展示视图参数
        ViewBinder.Builder builder = this.binderBuilder = new ViewBinder.Builder(this.rootView)
                .setMediaViewId(R.id.media_container).setExtraId(R.id.logo_container);
        if (this.imageView != null) {
            builder.setAdChoiceId(this.imageView.getId());
        }
        this.mediaContainer.setScreenOrientation(1);
        // The click area and media container are always click views; the download button is
        // appended below when present.
        this.clickViews.add(clickArea);
        this.clickViews.add(this.mediaContainer);

        // 设置广告选择按钮图片
        if (this.imageView != null && !TextUtils.isEmpty(AdConfig.getAdChoiceUrl())) {
            this.loadImage(AdConfig.getAdChoiceUrl(), new ImageLoader2.LoadCallback() {
                @Override
                public void onLoadSuccess(String url, Bitmap bitmap) {
                    if (InterstitialAdView.getRequest(InterstitialAdView.this) == null) {
                        LogUtils.logDebugPlain(NativeBridge.decodeString(new byte[]{}, 101), NativeBridge.decodeString(new byte[]{}, 128));
                    } else {
                        // Stores the icon in the base bitmap field before showing it.
                        InterstitialAdView.storeImageBitmap(InterstitialAdView.this, bitmap);
                        InterstitialAdView.getImageView(InterstitialAdView.this).setImageBitmap(InterstitialAdView.getImageBitmap(InterstitialAdView.this));
                    }
                }

                @Override
                public void onLoadFail(String url, String error) {
                }
            });
        }
        // Empty AdConfig values fall back to built-in defaults; the description falls back to an
        // empty string, so the headline can take its place.
        String headline;
        if (!TextUtils.isEmpty(AdConfig.getTitle())) {
            headline = AdConfig.getTitle();
        } else {
            headline = StringDecoder.decodeString(new byte[]{}, 185);
        }
        String description;
        if (!TextUtils.isEmpty(AdConfig.getDescription())) {
            description = AdConfig.getDescription();
        } else {
            description = "";
        }
        String callToActionText;
        if (!TextUtils.isEmpty(AdConfig.getCallToAction())) {
            callToActionText = AdConfig.getCallToAction();
        } else {
            callToActionText = StringDecoder.decodeString(new byte[]{}, 223);
        }
        if (this.titleView != null) {
            this.titleView.setText(headline);
            this.binderBuilder.setDescId(this.titleView.getId());
        }
        // The description view shows the description when it is non-empty and otherwise the
        // headline. For example, title "Sale" with an empty description shows "Sale" in both
        // views.
        if (!TextUtils.isEmpty(description) || !TextUtils.isEmpty(headline)) {
            if (!TextUtils.isEmpty(description)) {
                headline = description;
            }
            if (this.descriptionView != null) {
                this.descriptionView.setVisibility(View.VISIBLE);
                this.descriptionView.setText(headline);
                this.binderBuilder.setCallToActionId(this.descriptionView.getId());
            }
        }
        if (this.downloadButton != null) {
            // The download button becomes a click view and shows the call-to-action text; its id
            // is registered as the binder's icon id.
            this.clickViews.add(this.downloadButton);
            this.downloadButton.setText(callToActionText);
            this.binderBuilder.setIconId(R.id.download_button);
        }
        // Hidden until handleViewEvent, which can hold it back for the configured delay.
        this.closeButton.setVisibility(View.INVISIBLE);
        this.setClickListeners();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity = 17;
        this.addView(this.rootView, layoutParams);
    }

    @Override
    public boolean buildLayout() {
        try {
            // Any exception in this block, such as parseInt on a missing param
            // (NumberFormatException) or a view missing from the chosen style, is caught below,
            // reported, and makes the method return false.
            LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[]{}, 158), StringDecoder.decodeString(new byte[]{}, 70) + this.adRequest.getAdId());
            // 获取内容区域的尺寸和边距
            this.contentWidth = Integer.parseInt(this.adRequest.getParam(NativeBridge.decodeString(new byte[]{}, 156)));
            this.leftMargin = Integer.parseInt(this.adRequest.getParam(NativeBridge.decodeString(new byte[]{}, 195)));
            this.topMargin = Integer.parseInt(this.adRequest.getParam(NativeBridge.decodeString(new byte[]{}, 132)));

            // 调整内容区域尺寸，确保不超出屏幕
            if (this.topMargin <= this.screenHeight && this.contentWidth + this.topMargin > this.screenHeight) {
                this.contentWidth = this.screenHeight - this.topMargin;
                this.leftMargin = (this.screenWidth - this.contentWidth) / 2;
            } else if (this.topMargin > this.screenHeight) {
                this.adRequest.reportError(StringDecoder.decodeString(new byte[]{}, 139), NativeBridge.decodeString(new byte[]{}, 69), "", "");
                this.resourcesReady = false;
                return false;
            }
            this.contentHeight = this.contentWidth;

            // These params are later applied to this view itself, not to the inflated root.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(contentWidth, contentHeight);
            layoutParams.topMargin = this.topMargin;
            layoutParams.leftMargin = this.leftMargin;

            // 根据布局样式计算按钮和文本的尺寸
            if (this.layoutType > 3 && this.layoutType < 7) {
                ViewGroup.LayoutParams buttonParams = this.downloadButton.getLayoutParams();
                int downloadButtonWidth = buttonParams.width;
                int downloadButtonHeight = buttonParams.height;

                // 根据布局类型调整按钮尺寸
                switch (this.layoutType) {
                    case 4:
                        // Style 4, for example, gives content width 700 a button 300 wide
                        // (700*3/7) and 133 tall (300*4/9, integer division).
                        downloadButtonWidth = this.contentWidth * 3 / 7;
                        downloadButtonHeight = downloadButtonWidth * 4 / 9;
                        break;
                    case 5:
                        // Style 5 only sets a height of one sixth of the square's side and keeps
                        // the layout's width.
                        downloadButtonHeight = this.contentHeight / 6;
                        break;
                    case 6:
                        try {
                            // The cast assumes the media container's parent is a RelativeLayout.
                            // If it is not, the stack trace is printed and sizing continues
                            // without the top margin.
                            RelativeLayout.LayoutParams mediaParams = (RelativeLayout.LayoutParams) this.mediaContainer.getLayoutParams();
                            mediaParams.topMargin = this.contentHeight / 20;
                            this.mediaContainer.setLayoutParams(mediaParams);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        downloadButtonWidth = this.contentWidth * 3 / 7;
                        downloadButtonHeight = downloadButtonWidth * 4 / 9;
                    default:
                }
                // The height is only ever reduced to the computed value, never enlarged; the width
                // is always replaced.
                if (buttonParams.height > downloadButtonHeight) {
                    buttonParams.height = downloadButtonHeight;
                }
                buttonParams.width = downloadButtonWidth;
                // The font size is two fifths of the button height, converted from px to sp. For
                // example, a 133 px height gives 53 px before conversion. The button is capped at
                // 18sp, the description is not, and the title gets 5sp more.
                float descFontSize = DensityUtil.px2sp(this.getContext(), buttonParams.height * 2 / 5);
                this.downloadButton.setTextSize(descFontSize > 18.0F ? 18.0F : descFontSize);
                this.downloadButton.setLayoutParams(buttonParams);
                this.descriptionView.setTextSize(descFontSize);
                TextView titleView = (TextView) this.rootView.findViewById(R.id.title_text);
                if (titleView != null) {
                    titleView.setTextSize(descFontSize + 5.0F);
                }
            } else {
                switch (this.layoutType) {
                    case 1:
                        // Style 1 ignores the requested geometry and fills the screen. The fields
                        // are overwritten too, so the values written back to the request describe
                        // the full screen.
                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        layoutParams.topMargin = 0;
                        layoutParams.leftMargin = 0;
                        // 调整容器尺寸
                        this.contentWidth = this.screenWidth;
                        this.contentHeight = this.screenHeight;
                        this.leftMargin = 0;
                        this.topMargin = 0;
                        this.mediaContainer.setRatio(1.7777778F);
                        break;
                    case 2:
                        // 该样式无需调整
                        break;
                    case 3:
                        // Style 3 makes the content 4:3; for example, width 720 gives height 540.
                        // The text sizes are pixels scaled from a 720-wide reference, so a 720
                        // width gives a 40 px title and a 33 px description.
                        layoutParams.height = this.contentHeight = layoutParams.width * 3 / 4;
                        if (this.titleView != null) {
                            this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(this.contentWidth * 40 / 720));
                        }
                        if (this.descriptionView != null) {
                            this.descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(this.contentWidth * 33 / 720));
                        }
                        if (this.downloadButton != null) {
                            // The button is half the content width and width*110/598 tall; for
                            // example, width 598 gives 299x110. Its text is four tenths of that
                            // height, in sp.
                            ViewGroup.LayoutParams param = this.downloadButton.getLayoutParams();
                            param.width = this.contentWidth / 2;
                            param.height = this.contentWidth * 110 / 598;
                            this.downloadButton.setTextSize(DensityUtil.px2sp(this.getContext(), this.contentWidth * 110.0F / 598.0F) * 4 / 10);
                            this.downloadButton.setLayoutParams(param);
                        }
                        ImageView chooseImage = (ImageView) this.rootView.findViewById(R.id.gif_border);
                        // Glide loads the border resource into the gif_border view, which this
                        // style's layout is expected to contain.
                        Glide.with(this.getContext()).load(ResourceIds.native_msg_gif_border).into(chooseImage);
                        break;
                    default:
                        // Style 0 (and any style not handled above) uses a 30 px title per 720 px
                        // of width.
                        if (this.titleView != null) {
                            this.titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(this.contentWidth * 30 / 720));
                        }
                        if (this.descriptionView != null) {
                            this.descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float)(this.contentWidth * 33 / 720));
                        }
                        if (this.imageView != null) {
                            ViewGroup.LayoutParams imageParams = this.imageView.getLayoutParams();
                            // The ad-choice icon is a square of 54/720 of the content width; for
                            // example, width 720 gives a 54x54 icon.
                            int size = this.contentWidth * 18 * 3 / 720;
                            imageParams.height = size;
                            imageParams.width = size;
                            this.imageView.setLayoutParams(imageParams);
                        }
                        if (this.downloadButton != null) {
                            ViewGroup.LayoutParams downloadParams = this.downloadButton.getLayoutParams();
                            downloadParams.width = this.contentWidth / 2;
                            downloadParams.height = this.contentWidth * 110 / 598;
                            this.downloadButton.setTextSize(DensityUtil.px2sp(this.getContext(), this.contentWidth * 110.0F / 598.0F) * 4 / 10);
                            this.downloadButton.setLayoutParams(downloadParams);
                        }
                        ImageView borderImage = (ImageView) this.rootView.findViewById(R.id.gif_border);
                        Glide.with(this.getContext()).load(ResourceIds.native_msg_gif_border).into(borderImage);
                }
            }
            this.setLayoutParams(layoutParams);

            // 记录广告位置大小信息
            this.adRequest.putParam(NativeBridge.decodeString(new byte[]{}, 205), contentWidth + "");
            this.adRequest.putParam(StringDecoder.decodeString(new byte[]{}, 174), contentHeight + "");
            this.adRequest.putParam(StringDecoder.decodeString(new byte[]{}, 140), leftMargin + "");
            this.adRequest.putParam(StringDecoder.decodeString(new byte[]{}, 43), topMargin + "");

            return true;
        } catch (Exception e) {
            // Any failure in sizing ends here: it is reported to the request, logged with the ad
            // id and the exception, and the method returns false.
            this.adRequest.reportError(StringDecoder.decodeString(new byte[]{}, 77), StringDecoder.decodeString(new byte[]{}, 2), "", "");
            LogUtils.logDebugWithCauseA(NativeBridge.decodeString(new byte[]{}, 7), NativeBridge.decodeString(new byte[]{}, 114) + this.adRequest.getAdId() + StringDecoder.decodeString(new byte[]{}, 24), e);
            return false;
        }
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        // The creative is drawn with FIT_CENTER inside a centered, match-parent view.
        ImageView adImage = new ImageView(this.getContext());
        adImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
        adImage.setImageBitmap(bitmap);
        adImage.setId(R.id.ad_image);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        FrameLayout.LayoutParams imageParams = new FrameLayout.LayoutParams(-1, -1);
        imageParams.gravity = 17;
        float minSize = 150.0F;
        // If either side is under 150 px, the view takes the bitmap's own size so small images are
        // not scaled up; for example, a 120x300 bitmap gets a 120x300 view.
        if (width < minSize || height < minSize) {
            imageParams.width = width;
            imageParams.height = height;
        }

        LogUtils.logDebugTagged(StringDecoder.decodeString(new byte[]{}, 84), StringDecoder.decodeString(new byte[]{}, 102) + this.layoutType + StringDecoder.decodeString(new byte[]{}, 101) + this.mediaContainer.getRatio());
        // A mutable RGB_565 copy becomes cachedBitmap and the background. closeAd recycles only
        // this copy, never the bitmap that was passed in.
        Bitmap copy = bitmap.copy(Bitmap.Config.RGB_565, true);
        this.cachedBitmap = copy;
        // The background goes in before the creative view so the creative draws on top of it and
        // the overlay.
        this.setupBackground(this.mediaContainer, copy);
        this.mediaContainer.addView(adImage, imageParams);
        this.setGGLogo(this.logoContainer);
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        // The media view fills the width, wraps its height and is centered. The background comes
        // from AdConfig's cover bitmap, and when that is null setupBackground falls back to the
        // image URL or a solid color.
        FrameLayout.LayoutParams mediaParams = new FrameLayout.LayoutParams(-1, -2);
        mediaParams.gravity = 17;
        Bitmap cover = AdConfig.getCoverBitmap();
        this.setupBackground(this.mediaContainer, cover);
        this.mediaContainer.addView(mediaView, mediaParams);
        this.setGGLogo(this.logoContainer);
    }
}
