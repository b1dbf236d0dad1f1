/*
 * Renders a native ad as a banner inside a FrameLayout. It picks between an inflated
 * text-and-media layout and a small code-built icon layout, based on the request's layout type.
 * initViews must run first: it builds the views, fills the fields that later methods dereference
 * and wires the click handlers. showAd then sizes the banner through buildLayout. For the text
 * layouts it hands off to setAdResources; for the icon layouts it registers the view binder and
 * starts the call-to-action pulse. cachedBitmap holds the bitmap shown in mediaContainer, and
 * closeAd recycles it.
 */
package adsdk.ads.nativead.view.banner;

import android.adhost.demoapp.R;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cqqua.AspectRatioLayout;
import com.textcodec.x.NativeBridge;

import app.image.ImageLoader2.LoadCallback;
import app.assets.config.LogUtils;
import app.download.sdk.util.display.DensityUtil;
import ad.display.ActivityBridge;
import ad.display.AdRequest;
import ads.nativead.model.NativeAdInfo;
import ads.nativead.model.ViewBinder;
import adsdk.encoding.common.util.decoder.StringDecoder;
import app.res.ids.ResourceIds;

public class BannerAdView extends ads.banner.view.BannerAdView {
    /**
     * Logging tag, decoded once per instance when the view is constructed.
     */
    private final String tag = StringDecoder.decode(new byte[]{}, 218);

    private TextView downloadButton;
    private TextView titleView;
    private TextView descriptionView;
    private ImageView closeButton;
    private ViewGroup container;
    private AspectRatioLayout mediaContainer;
    /**
     * Bitmap currently shown in the media area: either an RGB_565 copy made in setImageViewParams
     * or the bitmap delivered by the async image load; closeAd recycles it.
     */
    private Bitmap cachedBitmap;
    private LinearLayout logoContainer;
    /**
     * Banner height in pixels, set by buildLayout from the per-layout dp value.
     */
    public int adHeight;
    /**
     * Layout variant copied from the request in initViews; 9, 10 and 11 select the icon layout,
     * every other value the inflated one.
     */
    public int layoutType;

    public BannerAdView(Context context, NativeAdInfo adInfo) {
        super(context, adInfo);
    }

    @Override
    public void closeAd() {
        // The parent's close logic runs before the bitmap is released, so the bitmap is recycled
        // only after the base class has done its own teardown.
        super.closeAd();
        if (cachedBitmap != null && !cachedBitmap.isRecycled()) {
            // 回收Bitmap
            cachedBitmap.recycle();
            // Clearing the reference makes a second closeAd call a no-op for the bitmap, because
            // the null check above then fails.
            cachedBitmap = null;
        }
    }

    @Override
    public void handleViewEvent(ActivityBridge topActivity, String type2) {
        super.handleViewEvent(topActivity, type2);
        // Icon layouts (types 9 to 11) never assign downloadButton, so they get no pulse
        // animation.
        if (downloadButton == null) return;
        // 创建动画集
        AnimatorSet animatorSet = new AnimatorSet();

        // 创建第一个属性动画
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(downloadButton, NativeBridge.decodeString(new byte[]{}, 196), 1f, 0.8f, 1f);
        // INFINITE makes each animator loop its 1 to 0.8 to 1 sequence forever; it stops only if
        // something cancels the stored animator.
        firstAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        // 创建第二个属性动画
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(downloadButton, NativeBridge.decodeString(new byte[]{}, 140), 1f, 0.8f, 1f);
        secondAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        // 将两个动画添加到集合
        animatorSet.setDuration(1000);
        // Both animators start together and share the 1000 ms duration, so each full pulse of the
        // button takes one second.
        animatorSet.play(firstAnimator).with(secondAnimator);
        // Keeping the set in the inherited animator field leaves a reference through which it can
        // later be stopped.
        this.animator = animatorSet;
        // 启动动画集
        animatorSet.start();
    }

    @Override
    public String getAdType() {
        return NativeBridge.decodeString(new byte[]{}, 162);
    }

    /**
     * 初始化布局
     */

    @Override
    public void initViews() {
        // The layout type must be read before the switch and before buildLayout, which switches on
        // the same field.
        this.layoutType = adRequest.getLayoutType();
        switch (layoutType) {
            case 9:
            case 10:
            case 11:
                buildIconLayout();
                break;
            default:
                inflateLayout();
                break;
        }

        // Registers this view in the inherited adViews collection after its children exist.
        adViews.add(this);
        //设置点击事件
        setClickListeners();
    }

    private void inflateLayout() {
        //找到自己的布局文件
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.wx4,null);
        container = (ViewGroup) inflate;
        // The inflated root fills this banner; every findViewById below searches the tree just
        // added.
        addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //获取相关控件
        titleView = findViewById(R.id.zz3);
        descriptionView = findViewById(R.id.l2j);
        closeButton = findViewById(R.id.ht6);
        logoContainer = findViewById(R.id.plx);

        mediaContainer = findViewById(R.id.heh);
        View adIndoBg = findViewById(R.id.oiu);
        //设置布局
        binderBuilder = new ViewBinder.Builder(container).setMediaViewId(R.id.heh).setExtraId(R.id.plx);
        //设置按钮文本
        String callToAction = StringDecoder.decode(new byte[]{}, 184);
        // The decoded default call-to-action text is replaced only when the config supplies a
        // non-empty one.
        if (!TextUtils.isEmpty(adConfig.getCallToAction())) {
            callToAction = adConfig.getCallToAction();
        }
        if (!TextUtils.isEmpty(adConfig.getTitle())) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(adConfig.getTitle());
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(adConfig.getDescription())) {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(adConfig.getDescription());
        } else {
            descriptionView.setVisibility(View.GONE);
        }
        // An empty title is shown with decoded fallback text, which overrides the GONE set above,
        // so the title view always ends up visible.
        if (TextUtils.isEmpty(adConfig.getTitle())) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(StringDecoder.decode(new byte[]{}, 37));
        }
        final ViewGroup.LayoutParams lp = adIndoBg.getLayoutParams();
        // Type 4 uses a different button view and stretches the adIndoBg view to full width; all
        // other inflated types use the second button and wrap its content.
        if (layoutType == 4) {
            downloadButton = findViewById(R.id.vby);
            this.binderBuilder.setIconId(R.id.vby);
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            downloadButton = findViewById(R.id.ahv);
            this.binderBuilder.setIconId(R.id.ahv);
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Whichever button was chosen is forced visible and given the call-to-action text, so
        // setClickListeners later finds a non-null downloadButton.
        downloadButton.setVisibility(View.VISIBLE);
        downloadButton.setText(callToAction);
        adIndoBg.setLayoutParams(lp);
        String closeStyle = this.adRequest.getCloseStyle();
        // Only one decoded close-style value moves the close button to the parent's right edge; an
        // empty or other style keeps the layout's default position.
        if (!TextUtils.isEmpty(closeStyle) && StringDecoder.decode(new byte[]{}, 38).equals(closeStyle)) {
            final RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
            // The params object is changed in place, so the rule applies the next time the close
            // button is laid out.
            lp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, closeButton.getId());
        }
    }


    private void buildIconLayout() {
        // Icon layouts are built in code on a bare FrameLayout, so titleView, descriptionView,
        // downloadButton, mediaContainer and logoContainer stay null on this path.
        container = new FrameLayout(getContext());
        addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binderBuilder = new ViewBinder.Builder(container).setMediaViewId(R.id.heh);
        // Despite its name, density holds 18 dp converted to pixels, used both for the close
        // button size and for the icon margins.
        int density = DensityUtil.dpToPx(getContext(), 18);
        if (adConfig.getIconView() != null) {
            View iconView = adConfig.getIconView();
            try {
                // A View can have only one parent, so the icon is detached from any earlier parent
                // before being re-added; a failure here is printed and construction continues.
                if (iconView.getParent() != null) {
                    ((ViewGroup) iconView.getParent()).removeView(iconView);
                }
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
            FrameLayout logoLayout = new FrameLayout(getContext());
            // The wrapper reuses the media view id that the binder was given, so the binder treats
            // the icon as the media view.
            logoLayout.setId(R.id.heh);
            FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            frameLayoutParams.gravity = Gravity.TOP | Gravity.LEFT;
            // Icon is inset by half of 18 dp (9 dp) from the top and left.
            frameLayoutParams.topMargin = frameLayoutParams.leftMargin = density / 2;
            logoLayout.addView(iconView);
            container.addView(logoLayout, frameLayoutParams);
        }
        closeButton = new ImageView(getContext());
        closeButton.setImageResource(ResourceIds.native_close);
        FrameLayout.LayoutParams closeButtonLp = new FrameLayout.LayoutParams(density, density);
        closeButtonLp.gravity = Gravity.TOP | Gravity.LEFT;
        // Added after the icon so it is drawn on top of it in the top-left corner, as an 18 dp
        // square.
        container.addView(closeButton, closeButtonLp);
    }

    @Override
    public void showAd(ActivityBridge topActivity) {
        // A view that already has a parent is not shown again; the attempt is logged and reported
        // as an event instead.
        if (getParent() != null) {
            LogUtils.logDebugPlain(StringDecoder.decode(new byte[]{}, 91), StringDecoder.decode(new byte[]{}, 85) + this);
            adRequest.reportEvent(StringDecoder.decode(new byte[]{}, 114), NativeBridge.decodeString(new byte[]{}, 229), "", "");
            return;
        }

        // buildLayout returns true only for the inflated layouts, which then load their resources;
        // icon layouts are treated as ready immediately.
        boolean adJustOnce = buildLayout();
        if (adJustOnce) {
            setAdResources(topActivity);
        } else {
            // Icon layouts need no further resource loading, so they are marked ready here before
            // the binder is registered and the animation call is made.
            resourcesReady = true;
            if (binderBuilder != null) {
                registerBinder(binderBuilder.build());
            }
            //启动动画
            handleViewEvent(topActivity, getAdType());
        }
    }

    @Override
    public boolean buildLayout() {
        int maxLines;
        boolean flag = false;
        int currentLines;
        // Picks a height in dp per layout type. The inflated types also fix the description to 2
        // or 3 lines, or the title and description to 1 line. Types 9 to 11 skip setLines because
        // those views do not exist there.
        switch (layoutType) {
            case 1:
                currentLines = 2;
                maxLines = 80;
                flag = true;
                descriptionView.setLines(currentLines);
                break;
            case 2:
                currentLines = 2;
                maxLines = 100;
                flag = true;
                descriptionView.setLines(currentLines);
                break;
            case 3:
                currentLines = 3;
                maxLines = 120;
                flag = true;
                descriptionView.setLines(currentLines);
                break;
            case 4:
                currentLines = 3;
                maxLines = 150;
                flag = true;
                descriptionView.setLines(currentLines);
                break;
            case 9:
                maxLines = 50;
                break;
            case 10:
                maxLines = 80;
                break;
            case 11:
                maxLines = 100;
                break;
            default:
                currentLines = 1;
                maxLines = 50;
                flag = true;
                descriptionView.setLines(currentLines);
                titleView.setLines(currentLines);
                break;
        }
        // For example, layoutType 3 gives 120 dp, which is converted to pixels and applied as a
        // full-width banner of that height.
        adHeight = DensityUtil.dpToPx(getContext(), maxLines);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, adHeight));
        return flag;
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        imageView.setId(R.id.svi);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // Width over height of the source bitmap, for example 1200 by 600 giving a 2.0 ratio that
        // the AspectRatioLayout uses to size itself.
        float ratio = (float) width / height;
        mediaContainer.setRatio(ratio);
        FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fp.gravity = Gravity.CENTER;
        // The displayed copy is a new RGB_565 bitmap owned by this view, so recycling it in
        // closeAd leaves the caller's bitmap untouched.
        cachedBitmap = bitmap.copy(Bitmap.Config.RGB_565,true);
        showBitmap(mediaContainer,cachedBitmap);
        // Added after showBitmap's cropped background and overlay, so the fitted image is drawn on
        // top of them in the frame.
        mediaContainer.addView(imageView, fp);
        // Requires the inflated layout, because mediaContainer and logoContainer are only found
        // there.
        setGGLogo(logoContainer);
    }

    @Override
    public void setMediaViewParams(View videoView) {
        // Video media uses a fixed 1.6 ratio instead of one measured from content.
        mediaContainer.setRatio(1.6f);
        FrameLayout.LayoutParams fp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        fp.rightMargin = DensityUtil.dpToPx(getContext(),4);
        fp.gravity = Gravity.CENTER;
        Bitmap coverBitmap = adConfig.getCoverBitmap();
        // The cover bitmap, when present, sits under the video view added next; without it
        // showBitmap falls back to the image URL or a background colour.
        showBitmap(mediaContainer, coverBitmap);
        mediaContainer.addView(videoView, fp);
        setGGLogo(logoContainer);
    }

    private void showBitmap(AspectRatioLayout mediaContainer, Bitmap bitmap) {
        int width,height;
        // Three outcomes: a supplied bitmap is shown center-cropped under the xbs overlay;
        // otherwise an image URL triggers a placeholder plus async load; with neither, only a
        // decoded background colour is set.
        if (bitmap != null) {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            ImageView imageView = createImageView(getContext(), bitmap);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mediaContainer.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            ImageView xbsView = new ImageView(getContext());
            xbsView.setScaleType(ImageView.ScaleType.FIT_XY);
            xbsView.setImageResource(R.drawable.xbs);
            mediaContainer.addView(xbsView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        } else {

            final String imageUrl = getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                // The placeholder is added empty so the overlay can be stacked above it now, while
                // the loaded bitmap fills it later.
                ImageView openScreenView = createImageView(getContext(), null);
                FrameLayout.LayoutParams openScreenViewLp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                openScreenViewLp.gravity = Gravity.CENTER;
                mediaContainer.addView(openScreenView,openScreenViewLp);
                ImageView xbsView = new ImageView(getContext());
                xbsView.setScaleType(ImageView.ScaleType.FIT_XY);
                xbsView.setImageResource(R.drawable.xbs);
                mediaContainer.addView(xbsView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                loadImage(imageUrl, new LoadCallback() {
                    @Override
                    public void onLoadFail(String msg, String key) {
                        // When the view no longer has a request, the failure is only logged and
                        // the container is left unchanged.
                        if (getAdInfo(BannerAdView.this) == null) {
                            LogUtils.logDebugPlain(StringDecoder.decode(new byte[]{}, 119), StringDecoder.decode(new byte[]{}, 173));
                        } else {
                            LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[]{}, 44), StringDecoder.decode(new byte[]{}, 156) + key);
                            mediaContainer.setBackgroundColor(Color.parseColor(NativeBridge.decodeString(new byte[]{}, 184)));
                        }
                    }

                    @Override
                    public void onLoadSuccess(String imagePath, Bitmap bitmap) {
                        if (getAdData(BannerAdView.this) == null) {
                            LogUtils.logDebugPlain(NativeBridge.decodeString(new byte[]{}, 240), NativeBridge.decodeString(new byte[]{}, 96));
                        } else {
                            // A successful callback can still carry no bitmap; that case falls
                            // back to a background colour like a failure does.
                            if (bitmap == null) {
                                LogUtils.logDebugTagged(StringDecoder.decode(new byte[]{}, 182), NativeBridge.decodeString(new byte[]{}, 211));
                                mediaContainer.setBackgroundColor(Color.parseColor(NativeBridge.decodeString(new byte[]{}, 107)));
                            } else {
                                LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[]{}, 139), StringDecoder.decode(new byte[]{}, 53));
                                // The loaded bitmap is kept in cachedBitmap so that closeAd
                                // recycles it along with any other displayed bitmap.
                                cachedBitmap = bitmap;
                                openScreenView.setImageBitmap(getCachedBitmap(BannerAdView.this));
                            }
                        }
                    }

                });
            } else {
                mediaContainer.setBackgroundColor(Color.parseColor(NativeBridge.decodeString(new byte[]{}, 84)));
            }
        }
        LogUtils.logDebugTagged(StringDecoder.decode(new byte[]{}, 68), StringDecoder.decode(new byte[]{}, 255));
    }

    private void setClickListeners() {
        if (closeButton != null) {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeAd();
                }
            });
        }

        // Giving the banner body a click listener makes it clickable, so taps on empty areas are
        // consumed here and trigger nothing.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Null in icon layouts, where no download button is built.
        if (downloadButton != null) {
            setDownloadListener(downloadButton);
        }
    }

    /**
     * Static accessors let the anonymous load callback read this view's private state through the
     * outer instance.
     */
    public static Bitmap getCachedBitmap(BannerAdView bannerAdView) {
        return bannerAdView.cachedBitmap;
    }

    public static AdRequest getAdInfo(BannerAdView bannerAdView) {
        return bannerAdView.adRequest;
    }

    /**
     * Returns the same adRequest field as getAdInfo.
     */
    public static AdRequest getAdData(BannerAdView bannerAdView) {
        return bannerAdView.adRequest;
    }

    /**
     * Stores the bitmap and returns the same reference that was passed in.
     */
    public static Bitmap setCachedBitmap(BannerAdView bannerAdView, Bitmap bitmap) {
        bannerAdView.cachedBitmap = bitmap;
        return bitmap;
    }
}
