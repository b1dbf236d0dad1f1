/*
 * Builds a full-screen interstitial dialog ad from a style number supplied by the listener.
 * initViews inflates the layout for that style, binds the title, description, call-to-action and
 * close control, and sizes the content for portrait or landscape. setImageViewParams or
 * setMediaViewParams then fill the AspectRatioLayout with the ad bitmap or media view, an overlay
 * drawable and a logo row, and fillContainer loads the image by URL when no bitmap is held.
 * handleViewEvent reveals imageFrame, at once or after a delay, and starts an entry or pulse
 * animation. adStyle and orientation are set during initViews and read by the later layout
 * methods, so initViews has to run first.
 */
package ad.interstitial.dialog;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.gosctsyd.atqctsapple.R;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cqqua.AspectRatioLayout;
import com.download.button.DownloadButtonView;
import com.vhu.x.NativeBridge;

import ad.display.ActivityBridge;
import ads.nativead.model.NativeAdInfo;
import ads.nativead.model.ViewBinder;
import ads.banner.view.BannerAdView;
import app.image.ImageLoader2;
import app.download.sdk.util.display.DensityUtil;
import app.assets.config.LogUtils;
import app.assets.config.NotchUtils;
import ads.text.codec.core.impl.StringDecoder;
import ads.text.format.helper.ByteStringDecoder;

public class InterstitialDialogView extends BannerAdView {

    private static final String TAG = null;
    private TextView titleView;
    /**
     * Style number from the listener. selectLayout replaces unknown values with 3, and the ranges
     * 9–17 and 19–21 and the single value 15 each choose their own sizing paths below.
     */
    private int adStyle;
    /**
     * 0 when the screen is wider than tall, otherwise 1. It is set only in adjustForOrientation,
     * so before that call it keeps the default 0 and any reader takes the landscape branch.
     */
    private int orientation;
    private View closeButton;
    private int layoutResId;
    private AspectRatioLayout adContainer;
    private FrameLayout imageFrame;
    private TextView descriptionView;
    private View contentView;
    private LinearLayout logoLayout;
    /**
     * Raw display pixels from adjustForOrientation; screenHeight is also the start value of the
     * style 15 entry animation.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Counts onPreDraw passes of the landscape listener. It is reset to 0 each time the listener
     * is registered.
     */
    private int retryCount;
    private TextView actionButton;
    private View mediaView;
    /**
     * Offset read from config in buildLayout; it is applied only when greater than 0.
     */
    private int topMargin;

    public InterstitialDialogView(Context context, NativeAdInfo adData) {
        super(context, adData);
    }

    /**
     * Wires the close control to closeAd and the action button to the download listener. The empty
     * listener on this view makes it clickable, so taps on the backdrop are consumed here instead
     * of reaching views beneath the dialog.
     */
    private void bindClickListeners() {
        closeButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });

        setDownloadListener(actionButton);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Maps adStyle to a layout resource, inflates it into contentView and sets the backdrop
     * colour. Several styles share a layout: 9/10, 11/12, 13/14, and 3 with 19–21. They still
     * differ later through the adStyle checks.
     */
    private void selectLayout() {
        adStyle = adListener.getDialogStyle();
        switch (adStyle) {
            case 1:
                layoutResId = R.layout.lr3;
                break;
            case 2:
                layoutResId = R.layout.tnw;
                break;
            case 3:
                layoutResId = R.layout.vrq;
                break;
            case 4:
                layoutResId = R.layout.v82;
                break;
            case 5:
                layoutResId = R.layout.cm3;
                break;
            case 6:
                layoutResId = R.layout.h3h;
                break;
            case 7:
                layoutResId = R.layout.go_;
                break;
            case 8:
                layoutResId = R.layout.cfm;
                break;
            case 9:
            case 10:
                layoutResId = R.layout.txg;
                break;
            case 11:
            case 12:
                layoutResId = R.layout.jg;
                break;
            case 13:
            case 14:
                layoutResId = R.layout.hvq;
                break;
            case 15:
                layoutResId = R.layout.rw5;
                break;
            case 19:
            case 20:
            case 21:
                layoutResId = R.layout.vrq;
                break;
            default:
                // Unknown style: report it and fall back to style 3
                adListener.reportEvent(NativeBridge.decodeString(new byte[]{}, 80), NativeBridge.decodeString(new byte[]{}, 242));
                // Overwriting adStyle means every later style check treats an unknown style
                // exactly like style 3.
                adStyle = 3;
                layoutResId = R.layout.vrq;
                break;
        }

        // Inflating with a null parent drops the root's XML layout params; initViews supplies its
        // own params when it adds contentView.
        contentView = LayoutInflater.from(getContext()).inflate(layoutResId, null);
        setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 113)));
    }

    /**
     * Fills the container behind the caller's view. With a bitmap in landscape, or in portrait for
     * styles 9–17, it adds the image plus the overlay drawable. In portrait for other styles, wide
     * images add nothing and all others force ratio 1.25 with a cropped image. Without a bitmap it
     * shows a placeholder image and overlay and loads the URL asynchronously, or paints a
     * background colour when the URL is empty.
     */
    private void fillContainer(final AspectRatioLayout adContainer, Bitmap adImageBitmap) {
        float adWidth;
        float adHeight;
        String imageUrl;
        ImageView adImageView;
        if (adImageBitmap != null) {
            adWidth = adImageBitmap.getWidth();
            adHeight = adImageBitmap.getHeight();
            if (orientation == 1) {
                if (adStyle >= 9 && adStyle <= 17) {
                    adImageView = createImageView(getContext(), adImageBitmap);
                    adContainer.addView(adImageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                    ImageView blurImageView = new ImageView(getContext());
                    blurImageView.setScaleType(ScaleType.FIT_XY);
                    blurImageView.setImageResource(R.drawable.xbs);
                    adContainer.addView(blurImageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                } else if (adWidth / adHeight >= 1.25f && adWidth >= 150f && adHeight >= 150f) {
                } else {
                    LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[]{}, 249), NativeBridge.decodeString(new byte[]{}, 212) + 1.25f);
                    // Example: a 200×200 bitmap (ratio 1.0, below 1.25) lands here and the
                    // container is forced to 1.25, overriding any ratio the caller set just
                    // before.
                    adContainer.setRatio(1.25f);
                    adImageView = createImageView(getContext(), adImageBitmap);
                    adImageView.setScaleType(ScaleType.CENTER_CROP);
                    adContainer.addView(adImageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                    ImageView blurImageView = new ImageView(getContext());
                    blurImageView.setScaleType(ScaleType.FIT_XY);
                    blurImageView.setImageResource(R.drawable.xbs);
                    adContainer.addView(blurImageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                }
            } else {
                adImageView = createImageView(getContext(), adImageBitmap);
                adContainer.addView(adImageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                ImageView blurImageView = new ImageView(getContext());
                blurImageView.setScaleType(ScaleType.FIT_XY);
                blurImageView.setImageResource(R.drawable.xbs);
                adContainer.addView(blurImageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        } else {
            imageUrl = getImageUrl();
            if (!TextUtils.isEmpty(imageUrl)) {
                // The placeholder starts with no bitmap; onLoadSuccess fills it later, so the
                // overlay already sits above it in child order.
                adImageView = createImageView(getContext(), null);
                adContainer.addView(adImageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                ImageView blurImageView = new ImageView(getContext());
                blurImageView.setScaleType(ScaleType.
                        FIT_XY);
                blurImageView.setImageResource(R.drawable.xbs);
                adContainer.addView(blurImageView, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                loadImage(imageUrl, new ImageLoader2.LoadCallback() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        // The callback can arrive at any time after the request, so it stops
                        // without touching any view when adListener is null.
                        if (adListener == null) {
                            LogUtils.logDebugPlain(StringDecoder.decode(new byte[]{}, 32), NativeBridge.decodeString(new byte[]{}, 84));
                            return;
                        }

                        // A successful callback with a null bitmap is handled like a failure: the
                        // container gets a plain background colour instead.
                        if (bitmap == null) {
                            LogUtils.logDebugTagged(StringDecoder.decode(new byte[]{}, 52), StringDecoder.decode(new byte[]{}, 36));
                            adContainer.setBackgroundColor(Color.parseColor(NativeBridge.decodeString(new byte[]{}, 151)));
                            return;
                        }

                        LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[]{}, 159), NativeBridge.decodeString(new byte[]{}, 140));
                        // The loaded bitmap is stored on adData as well, so setMediaViewParams can
                        // find it through getBigBitmap.
                        adData.setBigBitmap(bitmap);
                        adImageView.setImageBitmap(bitmap);
                    }

                    @Override
                    public void onLoadFail(String url, String error) {
                        if (adListener == null) {
                            LogUtils.logDebugPlain(NativeBridge.decodeString(new byte[]{}, 142), NativeBridge.decodeString(new byte[]{}, 220));
                            return;
                        }

                        LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[]{}, 42), StringDecoder.decode(new byte[]{}, 162) + error);
                        adContainer.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 222)));
                    }
                });
            } else {
                adContainer.setBackgroundColor(Color.parseColor(
                        StringDecoder.decode(new byte[]{}, 148)));
            }
        }

        LogUtils.logDebugTagged(StringDecoder.decode(new byte[]{}, 71), NativeBridge.decodeString(new byte[]{}, 102));
    }

    @Override
    public void handleViewEvent(final ActivityBridge activity, String controlUrl) {
        super.handleViewEvent(activity, controlUrl);
        // The delay is passed to postDelayed and so counts in milliseconds; 0 or a negative value
        // shows imageFrame immediately.
        int delay = getShowDelay(adListener);
        if (delay > 0) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (imageFrame != null) {
                        imageFrame.setVisibility(View.VISIBLE);
                    }
                }
            }, delay);

        } else {
            if (imageFrame != null) {
                imageFrame.setVisibility(View.VISIBLE);
            }
        }
        // Style 15 animates one float property of the hz8 view from screenHeight down to 0 over
        // 500 ms. This runs once and does not repeat.
        if (adStyle == 15) {
            animator = ObjectAnimator.ofFloat(contentView.findViewById(R.id.hz8), NativeBridge.decodeString(new byte[]{}, 111), new float[]{screenHeight, 0});
            animator.setDuration(500);
            animator.start();
        } else {
            // Other styles pulse the action button: two properties each go 1.0 → 0.8 → 1.0 in a
            // 1000 ms cycle. A repeat count of -1 is ValueAnimator.INFINITE, so the pulse runs
            // until the animator is cancelled.
            AnimatorSet animSet = new AnimatorSet();
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(actionButton, NativeBridge.decodeString(new byte[]{}, 236), new float[]{1.0f, 0.8f, 1.0f});
            scaleX.setRepeatCount(-1);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(actionButton, StringDecoder.decode(new byte[]{}, 207), new float[]{1.0f, 0.8f, 1.0f});
            scaleY.setRepeatCount(-1);
            animSet.setDuration(1000);
            animSet.play(scaleX).with(scaleY);
            animator = animSet;
            animator.start();
        }
    }



    @Override
    public void onClick() {
        super.onClick();
        try {
            if (adStyle == 19 || adStyle == 20 || adStyle == 21) {
                int closeBtnSize = DensityUtil.dp2px(getContext(), 25F);
                ViewGroup.LayoutParams cls_params = closeButton.getLayoutParams();
                cls_params.width = closeBtnSize;
                cls_params.height = closeBtnSize;
                closeButton.setLayoutParams(cls_params);
                LogUtils.logDebugTagged(StringDecoder.decode(new byte[]{}, 66),
                        NativeBridge.decodeString(new byte[]{}, 207));
            }
        } catch (Exception e) {
        }
    }

    @Override
    public String getAdType() {
        return StringDecoder.decode(new byte[]{}, 236);
    }

    @Override
    public void initViews() {
        selectLayout();

        // The binder's ids must match views in the inflated layout or in logoLayout. Later calls
        // override the call-to-action id, so it ends up as the action button's id whenever that
        // button exists.
        binderBuilder = new ViewBinder.Builder(contentView)
                .setMediaViewId(R.id.heh)
                .setExtraId(R.id.plx)
                .setIconId(R.id.ahv)
                .setDescId(R.id.s0m)
                .setCallToActionId(R.id.nax);
        titleView = contentView.findViewById(R.id.s0m);
        closeButton = contentView.findViewById(R.id.rwl);
        imageFrame = contentView.findViewById(R.id.fp9);
        adContainer = contentView.findViewById(R.id.heh);
        descriptionView = contentView.findViewById(R.id.nax);
        actionButton = contentView.findViewById(R.id.ahv);
        // Some layouts have no plain ahv button. The button inside the DownloadButtonView tf is
        // used instead and given the ahv id, so the binder id still resolves.
        if (actionButton == null) {
            DownloadButtonView npRoundedContainer = (DownloadButtonView) contentView.findViewById(R.id.tf);
            actionButton = npRoundedContainer.getButtonView();
            actionButton.setId(R.id.ahv);
            npRoundedContainer.setButtonColor(Color.parseColor(StringDecoder.decode(new byte[]{}, 64)));
            npRoundedContainer.setRipplesColor(Color.parseColor(NativeBridge.decodeString(new byte[]{}, 172)));
        }
        // Created in code rather than inflated, and given the plx id registered as the binder's
        // extra id. The image and media setters later add it at the container's bottom-right
        // corner.
        logoLayout = new LinearLayout(getContext());
        logoLayout.setOrientation(LinearLayout.HORIZONTAL);
        logoLayout.setId(R.id.plx);

        View interstitialJ = contentView.findViewById(R.id.brd);
        mediaView = contentView.findViewById(R.id.hz8);
        // mediaView and adContainer are always click targets. The optional brd view is added as
        // well, except in styles 10, 12 and 14.
        clickViews.add(mediaView);
        clickViews.add(adContainer);
        if (interstitialJ != null) {
            // These three styles hide brd and remove mediaView's top margin so the media moves up
            // into its space. The cast requires mediaView's parent to be a RelativeLayout in those
            // layouts.
            if (adStyle == 10 || adStyle == 12 || adStyle == 14) {
                interstitialJ.setVisibility(View.GONE);
                RelativeLayout.LayoutParams mediaViewParams = (RelativeLayout.LayoutParams) mediaView.getLayoutParams();
                mediaViewParams.topMargin = 0;
                mediaView.setLayoutParams(mediaViewParams);
            } else {
                clickViews.add(interstitialJ);
            }
        }
        // Only style 15 shows the icon in u5x, registered as the ad-choice view. The bitmap is
        // also kept in adChoiceBitmap once it loads.
        if (adStyle == 15) {
            String adLogoUrl = adData.getIconUrl();
            if (!TextUtils.isEmpty(adLogoUrl)) {
                final ImageView adLogoView = contentView.findViewById(R.id.u5x);
                adLogoView.setVisibility(View.VISIBLE);
                binderBuilder.setAdChoiceId(R.id.u5x);
                ImageLoader2.sharedInstance().load(getContext(), adLogoUrl, new ImageLoader2.LoadCallback() {
                    @Override
                    public void onLoadSuccess(String url, Bitmap bitmap) {
                        if (adLogoView != null) {
                            adChoiceBitmap = bitmap;
                            adLogoView.setImageBitmap(adChoiceBitmap);
                        }
                    }

                    @Override
                    public void onLoadFail(String url, String error) {
                    }
                });
            }
        }
        // An empty description becomes ""; an empty title or button text falls back to a built-in
        // default string.
        String adDesc = !TextUtils.isEmpty(adData.getDesc()) ? adData.getDesc() : "";
        final String adTitle = !TextUtils.isEmpty(adData.getTitle()) ? adData.getTitle() : NativeBridge.decodeString(new byte[]{}, 10);
        final String adButtonText = !TextUtils.isEmpty(adData.getButtonText()) ? adData.getButtonText() : NativeBridge.decodeString(new byte[]{}, 20);

        if (titleView != null) {
            if (!TextUtils.isEmpty(adTitle)) titleView.setText(adTitle);
            binderBuilder.setDescId(R.id.s0m);
        }

        if (!TextUtils.isEmpty(adDesc) || !TextUtils.isEmpty(adTitle)) {
            // For styles other than 3 and 6, an empty description reuses the title, so the
            // description view never shows blank while a title exists.
            if (adStyle != 3 && adStyle != 6) {
                if (TextUtils.isEmpty(adDesc)) {
                    adDesc = adTitle;
                }
            } else {
                // Styles 3 and 6 show the title joined with the description
                StringBuilder builder = ByteStringDecoder.builderOf(adTitle);
                // Styles 3 and 6 build the description as the title, a decoded separator and the
                // original description, in that order.
                adDesc = ByteStringDecoder.appendDecodedAndBuild(new byte[]{}, 58, builder, adDesc);
            }
            if (descriptionView != null) {
                descriptionView.setVisibility(View.VISIBLE);
                descriptionView.setText(adDesc);
                binderBuilder.setCallToActionId(R.id.nax);
            }
        }

        if (actionButton != null) {
            clickViews.add(actionButton);
            actionButton.setText(adButtonText);
            binderBuilder.setCallToActionId(actionButton.getId());
        }
        bindClickListeners();
        sizeCloseButton();
        // The default is full width with wrapped height. adjustForOrientation switches it to
        // wrapped width and full height in landscape before the style rules below adjust it
        // further.
        FrameLayout.LayoutParams adContainerParams = new FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        adjustForOrientation(adContainer, adContainerParams);
        // Style 15 fills the height and starts below the status bar. Other styles are centred.
        if (adStyle == 15) {
            adContainerParams.height = LayoutParams.MATCH_PARENT;
            adContainerParams.topMargin = NotchUtils.getStatusBarHeight(getContext());
        } else {
            adContainerParams.gravity = Gravity.CENTER;
            if (orientation == 1) {
                // In portrait, a few manufacturers get 10 dp side margins. A null manufacturer
                // throws here and the margins are skipped.
                try {
                    String manufacturer = adListener.getManufacturer().toLowerCase();
                    if (TextUtils.equals(manufacturer, StringDecoder.decode(new byte[]{}, 251))
                            || TextUtils.equals(manufacturer, StringDecoder.decode(new byte[]{}, 99))
                            || TextUtils.equals(manufacturer, NativeBridge.decodeString(new byte[]{}, 180))
                            || TextUtils.equals(manufacturer, StringDecoder.decode(new byte[]{}, 58))) {
                        adContainerParams.leftMargin = adContainerParams.rightMargin = DensityUtil.dp2px(getContext(), 10F);
                    }
                } catch (Exception e) {
                }
            }
        }
        addView(contentView, adContainerParams);
    }

    /**
     * Measures the display and sets orientation; a square screen counts as portrait. In landscape
     * it stretches the container and contentView to full height and registers a pre-draw pass that
     * sizes mediaView to the measured container. adContainer must already have layout params,
     * which it has as a child of the inflated layout.
     */
    private void adjustForOrientation(AspectRatioLayout adContainer, FrameLayout.LayoutParams adContainerParams) {
        WindowManager wm = (WindowManager) getContext().getSystemService(StringDecoder.decode(new byte[]{}, 150));
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // 0 = landscape, 1 = portrait
        if (screenWidth > screenHeight) {
            LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[]{}, 7), NativeBridge.decodeString(new byte[]{}, 227));
            orientation = 0;
            ViewGroup.LayoutParams params = adContainer.getLayoutParams();
            params.height = FrameLayout.LayoutParams.MATCH_PARENT;
            adContainer.setLayoutParams(params);
        } else {
            LogUtils.logDebugTagged(StringDecoder.decode(new byte[]{}, 166), StringDecoder.decode(new byte[]{}, 139));
            orientation = 1;
        }
        adContainer.setScreenOrientation(orientation);

        if (orientation == 0) {
            adContainerParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
            adContainerParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[]{}, 22), NativeBridge.decodeString(new byte[]{}, 76));
            retryCount = 0;
            // In styles 2 and 5 the t8g backdrop wraps its width in landscape, so it does not span
            // the whole screen behind the narrower content.
            if (adStyle == 2 || adStyle == 5) {
                View backView = contentView.findViewById(R.id.t8g);
                if (backView != null) {
                    ViewGroup.LayoutParams bgParams = backView.getLayoutParams();
                    bgParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
                    backView.setLayoutParams(bgParams);
                }
            }

            // Fit the media area to the measured container; stops after a few passes
            adContainer.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    if (retryCount > 1) {
                        adContainer.getViewTreeObserver().removeOnPreDrawListener(this);
                    }

                    ViewGroup.LayoutParams layoutParams = mediaView.getLayoutParams();
                    if (layoutParams != null) {
                        int paddingStart = mediaView.getPaddingLeft();
                        int paddingEnd = mediaView.getPaddingRight();
                        int mediaViewExpectWidth;
                        // Expected media width is the container width plus mediaView's side
                        // padding. Styles 9–17 also add 10 dp on each side.
                        if (adStyle >= 9 && adStyle <= 17) {
                            mediaViewExpectWidth = adContainer.getWidth() + paddingStart + paddingEnd + 2 * DensityUtil.dp2px(getContext(), 10F);
                        } else {
                            mediaViewExpectWidth = adContainer.getWidth() + paddingStart + paddingEnd;
                        }
                        // Content is capped at 90% of contentView's height; for example, a 1000 px
                        // tall contentView allows 900 px.
                        int contentViewMaxWidth = contentView.getHeight() * 9 / 10;
                        ViewGroup.LayoutParams adContainerMatchParams = adContainer.getLayoutParams();
                        String widthTag = StringDecoder.decode(new byte[]{}, 178);
                        StringBuilder widthLog = new StringBuilder();
                        ByteStringDecoder.appendPrefixed(new byte[]{}, 188, widthLog, mediaViewExpectWidth);
                        LogUtils.logDebugTagged(widthTag, widthLog.append(NativeBridge.decodeString(new byte[]{}, 10)).append(adContainer.getHeight()).append(NativeBridge.decodeString(new byte[]{}, 81)).append(adContainer.getRatio()).toString());
                        String maxWidthTag = NativeBridge.decodeString(new byte[]{}, 147);
                        StringBuilder maxWidthLog = new StringBuilder();
                        ByteStringDecoder.appendLabeled(new byte[]{}, 24, maxWidthLog, mediaViewExpectWidth);
                        LogUtils.logDebugTagged(maxWidthTag, maxWidthLog.append(NativeBridge.decodeString(new byte[]{}, 26)).append(contentViewMaxWidth).toString());
                        // Narrower than the cap: the container widens so the media reaches the cap
                        // exactly. Example: expected 700, cap 900, paddings 0, style 1 gives a
                        // container width of 900 and a ratio of 900/height.
                        if (mediaViewExpectWidth < contentViewMaxWidth) {
                            if (adStyle >= 9 && adStyle <= 17) {
                                adContainerMatchParams.width = contentViewMaxWidth - paddingStart - paddingEnd - 2 * DensityUtil.dp2px(getContext(), 10F);
                            } else {
                                adContainerMatchParams.width = contentViewMaxWidth - paddingStart - paddingEnd;
                            }
                            LogUtils.logDebugTagged(StringDecoder.decode(new byte[]{}, 197), StringDecoder.decode(new byte[]{}, 83) + adContainerMatchParams.width);
                            adContainer.setRatio(((float) adContainerMatchParams.width) / adContainer.getHeight());
                            adContainer.setLayoutParams(adContainerMatchParams);
                            mediaViewExpectWidth = contentViewMaxWidth;
                        } else {
                            // Otherwise, if the actual width/height differs from the stored ratio
                            // by more than 1.0, the width is recomputed from the ratio. Example:
                            // ratio 1.6, height 500, width 1400 (2.8 > 2.6) gives width 800.
                            // Resetting the ratio to 0 prevents this correction from repeating.
                            float widthHeightRatio = ((float) adContainer.getWidth()) / adContainer.getHeight();
                            if (adContainer.getRatio() != 0.0f && (widthHeightRatio > adContainer.getRatio() + 1.0f || widthHeightRatio < adContainer.getRatio() - 1.0f)) {
                                float height = adContainer.getHeight();
                                adContainerMatchParams.width = (int) (adContainer.getRatio() * height);
                                adContainer.setRatio(0.0f);
                                adContainer.setLayoutParams(adContainerMatchParams);
                                if (adStyle >= 9 && adStyle <= 17) {
                                    mediaViewExpectWidth = adContainerMatchParams.width + paddingStart + paddingEnd + 2 * DensityUtil.dp2px(getContext(), 10f);
                                } else {
                                    mediaViewExpectWidth = adContainerMatchParams.width + paddingStart + paddingEnd;
                                }
                            }
                        }
                        // mediaView always gets the expected width, corrected or not, and full
                        // height.
                        layoutParams.width = mediaViewExpectWidth;
                        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                        mediaView.setLayoutParams(layoutParams);
                    }
                    retryCount++;
                    // Returning false cancels the current draw so the frame is redrawn with the
                    // new layout params.
                    return false;
                }
            });
        }
    }

    /**
     * Styles 19, 20 and 21 shrink the close control to 11, 15 and 20 dp square; other styles keep
     * the layout's size. In every style it ends by hiding imageFrame, which handleViewEvent shows
     * again.
     */
    private void sizeCloseButton() {
        int closeBtnSize = 0;
        if (adStyle == 19) {
            closeBtnSize = DensityUtil.dp2px(getContext(), 11F);
            LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[]{}, 221), NativeBridge.decodeString(new byte[]{}, 203));
        } else if (adStyle == 20) {
            closeBtnSize = DensityUtil.dp2px(getContext(), 15F);
            LogUtils.logDebugTagged(StringDecoder.decode(new byte[]{}, 68), StringDecoder.decode(new byte[]{}, 124));
        } else if (adStyle == 21) {
            closeBtnSize = DensityUtil.dp2px(getContext(), 20F);
            LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[]{}, 4), StringDecoder.decode(new byte[]{}, 74));
        } else {
            LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[]{}, 131), StringDecoder.decode(new byte[]{}, 153));
        }

        if (closeBtnSize > 0) {
            try {
                ViewGroup.LayoutParams cls_params = closeButton.getLayoutParams();
                cls_params.width = closeBtnSize;
                cls_params.height = closeBtnSize;
                closeButton.setLayoutParams(cls_params);
                String manufacturer = adListener.getManufacturer().toLowerCase();
                // For one manufacturer, imageFrame is aligned right. The gravity is written
                // straight into its params and takes effect on the next layout pass. The cast
                // requires a LinearLayout parent, and any exception is printed and ignored.
                if (!TextUtils.isEmpty(manufacturer) && NativeBridge.decodeString(new byte[]{}, 140).equals(manufacturer)) {
                    if (imageFrame != null) {
                        ((LinearLayout.LayoutParams) imageFrame.getLayoutParams()).gravity = Gravity.RIGHT;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (imageFrame != null) {
            // INVISIBLE rather than GONE keeps imageFrame's space reserved, so revealing it later
            // does not shift the layout.
            imageFrame.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean buildLayout() {
        if (!TextUtils.isEmpty(adListener.getConfigValue(NativeBridge.decodeString(new byte[]{}, 120)))) {
            // The config value goes to Integer.parseInt unchecked, so it has to be a plain decimal
            // integer.
            topMargin = Integer.parseInt(adListener.getConfigValue(StringDecoder.decode(new byte[]{}, 131)));
        }
        FrameLayout.LayoutParams contentViewParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        contentViewParams.gravity = Gravity.CENTER;
        if (getChildCount() == 1 && topMargin > 0) {
            FrameLayout.LayoutParams contentViewChildParams = (FrameLayout.LayoutParams) getChildAt(0).getLayoutParams();
            contentViewChildParams.gravity = Gravity.CENTER_HORIZONTAL;
            contentViewChildParams.topMargin = topMargin;
        }

        setLayoutParams(contentViewParams);
        return true;
    }

    @Override
    public void setImageViewParams(Bitmap adImageBitmap) {
        ImageView adImageView = new ImageView(getContext());
        adImageView.setScaleType(ScaleType.FIT_CENTER);
        adImageView.setImageBitmap(adImageBitmap);
        adImageView.setId(R.id.svi);
        int adImgWidth = adImageBitmap.getWidth();
        int adImgHeight = adImageBitmap.getHeight();
        FrameLayout.LayoutParams imageViewParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        imageViewParams.gravity = Gravity.CENTER;
        // Small square images, for example 100×100, are shown at their own pixel size instead of
        // being stretched to fill the container.
        if (adImgWidth == adImgHeight && (adImgWidth < 150f || adImgHeight < 150f)) {
            imageViewParams.width = adImgWidth;
            imageViewParams.height = adImgHeight;
        }
        // Styles 9–17 keep the container's existing ratio, and style 15 also gets a 2 dp by 4 dp
        // padded frame. Other styles take the bitmap's ratio, e.g. 600×300 gives 2.0, though
        // fillContainer may override it with 1.25.
        if (adStyle >= 9 && adStyle <= 17) {
            if (adStyle == 15) {
                int verticalPadding = DensityUtil.dp2px(getContext(), 4F);
                int horizontalPadding = DensityUtil.dp2px(getContext(), 2F);
                adImageView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
                adImageView.setBackgroundResource(R.drawable.glk);
            }
        } else {
            adContainer.setRatio((float) adImgWidth / adImgHeight);
        }
        LogUtils.logDebugTagged(StringDecoder.decode(new byte[]{}, 168), StringDecoder.decode(new byte[]{}, 216) + adStyle + NativeBridge.decodeString(new byte[]{}, 67) + adContainer.getRatio());
        if (adStyle != 15) {
            // Style 15 skips this step. Other styles store a mutable RGB_565 copy on adData and
            // pass that copy to fillContainer, not the original.
            Bitmap bigImgBitmap = adImageBitmap.copy(Bitmap.Config.RGB_565, true);
            adData.setBigBitmap(bigImgBitmap);
            fillContainer(adContainer, bigImgBitmap);
        }
        // Added after fillContainer's views, so this image draws above the placeholder image and
        // overlay.
        adContainer.addView(adImageView, imageViewParams);
        FrameLayout.LayoutParams logoViewParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        logoViewParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        adContainer.addView(logoLayout, logoViewParams);
        setGGLogo(logoLayout);
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        FrameLayout.LayoutParams mediaViewParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        mediaViewParams.gravity = Gravity.CENTER;
        adContainer.setRatio(1.6F);
        LogUtils.logDebugTagged(NativeBridge.decodeString(new byte[]{}, 69), StringDecoder.decode(new byte[]{}, 87) + 1.6F);

        fillContainer(adContainer, adData.getBigBitmap());
        adContainer.addView(mediaView, mediaViewParams);

        FrameLayout.LayoutParams logoViewParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        logoViewParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        adContainer.addView(logoLayout, logoViewParams);
        setGGLogo(logoLayout);
        if (adStyle == 15) {
            // Style 15 also moves the container down and rebalances the sections around it.
            setDialog15TopLayoutParams(adContainer);
        }
    }

    /**
     * Adds 44 dp to the container's existing top margin, so each call pushes it lower. The l96
     * section then shrinks to its content with weight 0 while the ude section takes the full
     * height. The casts require a RelativeLayout parent for the container and LinearLayout parents
     * for both sections.
     */
    private void setDialog15TopLayoutParams(AspectRatioLayout adContainer) {
        RelativeLayout.LayoutParams adContainerParams = (RelativeLayout.LayoutParams) adContainer.getLayoutParams();
        adContainerParams.topMargin = adContainerParams.topMargin + DensityUtil.dp2px(getContext(), 44F);
        adContainer.setLayoutParams(adContainerParams);
        RelativeLayout topLayout = contentView.findViewById(R.id.l96);
        LinearLayout.LayoutParams topLayoutParams = (LinearLayout.LayoutParams) topLayout.getLayoutParams();
        topLayoutParams.height = LayoutParams.WRAP_CONTENT;
        topLayoutParams.weight = 0;
        topLayout.setLayoutParams(topLayoutParams);
        RelativeLayout bottomLayout = contentView.findViewById(R.id.ude);
        LinearLayout.LayoutParams bottomLayoutParams = (LinearLayout.LayoutParams) bottomLayout.getLayoutParams();
        bottomLayoutParams.height = LayoutParams.MATCH_PARENT;
        bottomLayout.setLayoutParams(bottomLayoutParams);
    }
}
