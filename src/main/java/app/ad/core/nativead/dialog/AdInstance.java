/*
 * Builds the view for one ad request on top of BannerAdView. initViews, which the base constructor
 * runs, picks a bare programmatic layout or an inflated one by ad type, then wires the close
 * controls and the clickable views. buildLayout later reads size and margin properties from the
 * request and sets this view's layout parameters for one of three placement cases. It returns
 * false on failure. setImageViewParams or setMediaViewParams then puts the creative into
 * mediaContainer. The view fields filled in initViews are read by these later steps, so views
 * missing from the chosen layout stay null.
 */
package app.ad.core.nativead.dialog;

import android.content.Context;
import android.gosctsyd.atqctsapple.R;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.cqqua.AspectRatioLayout;
import com.vhu.x.NativeBridge;

import app.config2.NoticeConfig;
import app.assets.config.DeviceInfo;
import app.assets.config.IntPair;
import app.assets.config.LogUtils;
import app.download.sdk.util.display.DensityUtil;
import ad.display.ActivityBridge;
import ad.display.AdManager;
import ad.display.AdRequest;
import ads.nativead.model.NativeAdInfo;
import ads.nativead.model.ViewBinder;
import ads.banner.view.BannerAdView;
import app.ad.util.AdLayoutHelper;
import app.support.log.report.format.Bootstrap;
import app.support.text.codec.strings.StringDecoder;

/**
 * 插屏 ad 实例
 */
public class AdInstance extends BannerAdView {


    private RelativeLayout contentLayout;
    private AspectRatioLayout mediaContainer;

    /**
     * Set only in the inflated layout and null in the programmatic one, which is why
     * bindClickListeners checks them before use.
     */
    private ImageView closeButton, closeIcon;
    // 根布局
    private ViewGroup rootView;
    /**
     * Read from the request in initViews; buildLayout overwrites it in its positioned case, so it
     * can differ from what getAdType returns.
     */
    private String adType;
    private ActivityBridge activityBridge;
    private String logTag = NativeBridge.decodeString(new byte[]{}, 131);
    // This template's name for its request (no initializer: set by initViews, which the base's constructor runs).
    private AdRequest adConfig;

    public AdInstance(Context context, NativeAdInfo adConfig) {
        super(context, adConfig);
    }

    @Override
    public String getAdType() {
        // Reads the request directly rather than the adType field, so a value reassigned in
        // buildLayout is not seen here.
        return adConfig.getAdType();
    }

    @Override
    public void initViews() {
        // Copies the base class's request into this class's field before anything below reads it.
        adConfig = adRequest;
        FrameLayout.LayoutParams lp;
        adType = adConfig.getAdType();
        // One ad type gets a white FrameLayout holding only a newly created mediaContainer; every
        // other type inflates the resource layout with its content frame and both close controls.
        if (TextUtils.equals(adType, StringDecoder.decode(new byte[]{}, 38))) {
            rootView = new FrameLayout(getContext());
            rootView.setBackgroundColor(Color.WHITE);
            mediaContainer = new AspectRatioLayout(getContext());
            rootView.addView(mediaContainer);
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            rootView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.h6s, null);
            contentLayout = rootView.findViewById(R.id.hz8);
            mediaContainer = rootView.findViewById(R.id.heh);
            closeButton = (ImageView) rootView.findViewById(R.id.rwl);
            closeIcon = (ImageView) rootView.findViewById(R.id.sp7);
            lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // 构造自渲染 view 容器
        binderBuilder = new ViewBinder.Builder(rootView).setMediaViewId(R.id.heh);
        // 为各个控件绑定点击事件
        bindClickListeners();

        // 将可点击的控件加入 clickViews
        clickViews.add(contentLayout);
        clickViews.add(mediaContainer);

        // Centres the chosen root inside this view; addView gives it the FrameLayout params that
        // buildLayout later casts and resizes.
        lp.gravity = Gravity.CENTER;
        addView(rootView, lp);


    }


    @Override
    public boolean buildLayout() {

        IntPair intPair = DeviceInfo.getScreenSize(AdManager.getInstance().getApplication());
        // Each of these four properties must hold a decimal integer, since Integer.parseInt throws
        // NumberFormatException otherwise.
        int width = Integer.parseInt(adConfig.getProperty(StringDecoder.decode(new byte[]{}, 4)));
        int height = Integer.parseInt(adConfig.getProperty(StringDecoder.decode(new byte[]{}, 102)));
        int leftMargin = Integer.parseInt(adConfig.getProperty(StringDecoder.decode(new byte[]{}, 195)));
        int topMargin = Integer.parseInt(adConfig.getProperty(StringDecoder.decode(new byte[]{}, 198)));

        // Default params for this view are full width and content height; each branch adjusts
        // them, and they are applied only at the end of the try.
        FrameLayout.LayoutParams sy_lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 文本日志默认的内容
        StringBuilder propertyLog = new StringBuilder().append(StringDecoder.decode(new byte[]{}, 240));
        Bootstrap.appendInfo(adConfig, propertyLog, logTag);
        try {
            // The style is compared in lower case and stays empty when the request has none, so it
            // matches no style case.
            String style = "";
            if (!TextUtils.isEmpty(adConfig.getStyle())) {
                style = adConfig.getStyle().toLowerCase();
            }
            // This case fills the parent's height too, over a coloured backdrop; padding is 10dp
            // converted to pixels for the current density.
            if (adType.equals(NativeBridge.decodeString(new byte[]{}, 135))) {
                setBackgroundColor(Color.parseColor(NativeBridge.decodeString(new byte[]{}, 234)));
                sy_lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                int padding = DensityUtil.dp2px(getContext(), 10f);
                // 背景框设为方形，边长为屏幕宽度
                if (TextUtils.equals(style, NativeBridge.decodeString(new byte[]{}, 55))) {
                    ViewGroup.LayoutParams layoutParams = contentLayout.getLayoutParams();
                    // The square's side equals the screen width, for example 1080 pixels on a
                    // 1080x1920 screen.
                    layoutParams.width = layoutParams.height = intPair.getFirst();
                    contentLayout.setLayoutParams(layoutParams);
                }
                // 设置四边距离与边框背景
                if (TextUtils.equals(style, NativeBridge.decodeString(new byte[]{}, 97)) || TextUtils.equals(style, StringDecoder.decode(new byte[]{}, 205))) {
                    contentLayout.setPadding(padding, padding, padding, padding);
                    contentLayout.setBackgroundResource(R.drawable.tzd);
                    // The version code picks the close control: zero shows the small icon, and any
                    // other value shows closeButton together with the bwy view.
                    if (NoticeConfig.getInstance().getVersionCode() == 0) {
                        closeIcon.setVisibility(VISIBLE);
                    } else {
                        rootView.findViewById(R.id.bwy).setVisibility(VISIBLE);
                        closeButton.setVisibility(VISIBLE);
                    }
                }

            } else if (adType.equals(StringDecoder.decode(new byte[]{}, 39))) {
                // Replaces the default with a fresh full-width, content-height set that is centred
                // in the parent.
                sy_lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                sy_lp.gravity = Gravity.CENTER;

            } else {
                adType = StringDecoder.decode(new byte[]{}, 67);
                // When the box would run past the screen bottom, the width shrinks instead and the
                // box is centred horizontally. With a 1080x1920 screen, topMargin 1000 and height
                // 1000, the sum 2000 exceeds 1920, so width = 920 and leftMargin = (1080 - 920) /
                // 2 = 80.
                if (topMargin + height > intPair.getSecond()) {
                    width = intPair.getSecond() - topMargin;
                    leftMargin = (intPair.getFirst() - width) / 2;
                } else if (topMargin > intPair.getSecond()) {
                    adConfig.reportError(NativeBridge.decodeString(new byte[]{}, 109),
                            NativeBridge.decodeString(new byte[]{}, 106), "", "");
                    return false;
                }

                // Width and the two margins place the view in the parent; the height stays the
                // content height unless the style test below sets it.
                sy_lp.width = width;
                sy_lp.topMargin = topMargin;
                sy_lp.leftMargin = leftMargin;

                if (TextUtils.equals(style, StringDecoder.decode(new byte[]{}, 5))) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rootView.getLayoutParams();
                    // The cast holds because rootView got FrameLayout params from addView in
                    // initViews. The height becomes 90% of the width, so 920 gives 828, and this
                    // view's params get the same value.
                    layoutParams.height = (int) (width * 0.90);
                    sy_lp.height = layoutParams.height;
                    rootView.setLayoutParams(layoutParams);
                }

                // 重设属性
                adConfig.setProperty(NativeBridge.decodeString(new byte[]{}, 125), width + "");
                adConfig.setProperty(StringDecoder.decode(new byte[]{}, 230), height + "");
                adConfig.setProperty(NativeBridge.decodeString(new byte[]{}, 162), leftMargin + "");
                adConfig.setProperty(NativeBridge.decodeString(new byte[]{}, 177), topMargin + "");


                if (TextUtils.equals(style, NativeBridge.decodeString(new byte[]{}, 85))
                        || TextUtils.equals(style, NativeBridge.decodeString(new byte[]{}, 76))
                        || TextUtils.equals(style, NativeBridge.decodeString(new byte[]{}, 201))) {
                    // These styles get a thinner 5dp frame and always the small close icon,
                    // whatever the version code.
                    int padding = DensityUtil.dp2px(getContext(), 5f);
                    contentLayout.setPadding(padding, padding, padding, padding);
                    contentLayout.setBackgroundResource(R.drawable.tzd);
                    closeIcon.setVisibility(VISIBLE);
                }
                ViewGroup.LayoutParams layoutParams = mediaContainer.getLayoutParams();
                // -1 is MATCH_PARENT, so the media fills the width of its parent.
                layoutParams.width = -1;
                mediaContainer.setLayoutParams(layoutParams);
            }

            // Reached only when no branch returned early or threw.
            setLayoutParams(sy_lp);
            return true;
        } catch (Exception e) {
            // Any exception while sizing is reported on the request and logged with the ad id,
            // after which the method returns false.
            adConfig.reportError(StringDecoder.decode(new byte[]{}, 139),
                    NativeBridge.decodeString(new byte[]{}, 6), "", "");
            LogUtils.logWithCause(logTag, NativeBridge.decodeString(new byte[]{}, 212)
                    + adConfig.getAdId() + NativeBridge.decodeString(new byte[]{}, 160), e);
        }
        return false;
    }


    /**
     * 为点击事件绑定监听。
     */
    private void bindClickListeners() {

        // 设置 view“关闭”点击事件监听listener
        if (null != closeButton) {
            // Both close controls end the ad through the base's closeAd.
            closeButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeAd();
                }
            });
        }

        if (null != closeIcon) {
            closeIcon.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeAd();
                }
            });
        }

        // bg：方便区域外点击不执行广告
        setOnClickListener(new OnClickListener() {
            // The empty body still matters: setting any click listener makes this view clickable,
            // so taps outside the content stop here.
            @Override
            public void onClick(View view) {
            }
        });
    }


    @Override
    public void setImageViewParams(Bitmap bitmap) {
        // Each call creates a fresh ImageView, so repeated calls stack images in mediaContainer;
        // FIT_CENTER scales the bitmap to fit while keeping its aspect ratio.
        ImageView mImageView = new ImageView(getContext());
        mImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mImageView.setImageBitmap(bitmap);
        //居中
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        mediaContainer.addView(mImageView, lp);
    }

    @Override
    public void setMediaViewParams(View view) {
        // The supplied media view keeps its own size and is centred, then AdLayoutHelper is asked
        // to observe its width.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        mediaContainer.addView(view, lp);
        AdLayoutHelper.observeLayoutWidth(view);
    }
}
