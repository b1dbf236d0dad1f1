/*
 * Builds a small native banner ad. The banner is a frame that holds a media area, a logo row, a
 * GIF border and a close button, and it is placed inside its parent using numeric parameters from
 * the ad request. The base class constructor calls initViews, which creates the views, their ids
 * and the view binder. Later, showAd calls buildLayout to stack the views and to size and position
 * the banner, and the media callbacks then fill the media area. Tapping the close button hands off
 * to the base class teardown in closeAd.
 */
package ad.interstitial.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hosted.sample.R;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ads.nativead.model.NativeAdInfo;
import ads.nativead.model.ViewBinder;
import ads.banner.view.BannerAdView;
import app.download.sdk.util.display.DensityUtil;
import ad.res.DrawableRes;

import com.strings.x.NativeBridge;
import com.cqqua.AspectRatioLayout;

import pl.droidsonroids.gif.GifImageView;

public class NativeBannerAd extends BannerAdView {
    private static final String TAG = null;

    private FrameLayout container;
    private LinearLayout logoLayout;
    private AspectRatioLayout mediaContainer;


    public NativeBannerAd(Context context, NativeAdInfo nativeAd) {
        super(context, nativeAd);
    }

    @Override
    public String getAdType() {
        return NativeBridge.decodeString(new byte[]{}, 13);
    }

    /**
     * This runs from the base class constructor, before this class's own field initializers. The
     * three view fields have no initializers, so the values set here survive. Giving any of them
     * an initializer would reset it to null after this method returns.
     */
    @Override
    public void initViews() {
        container = new FrameLayout(getContext());
        mediaContainer = new AspectRatioLayout(getContext());
        logoLayout = new LinearLayout(getContext());
        logoLayout.setOrientation(LinearLayout.HORIZONTAL);
        // The binder below looks up these ids inside container. The ids set on mediaContainer and
        // logoLayout must stay equal to the ones passed to setMediaViewId and setExtraId.
        container.setId(R.id.hz8);
        mediaContainer.setId(R.id.heh);
        logoLayout.setId(R.id.plx);
        addView(container);
        // Adding container to childViews also adds it to every list alias in the base class,
        // because they are all the same list object.
        this.childViews.add(container);
        this.binderBuilder = new ViewBinder.Builder(container)
                .setMediaViewId(R.id.heh)
                .setExtraId(R.id.plx);
    }


    @Override
    public boolean buildLayout() {
        // Integer.parseInt throws NumberFormatException when a parameter is missing or is not a
        // whole number. Nothing here catches it, so the exception leaves showAd before any
        // resources are set.
        int x = Integer.parseInt(this.adInstance.getParam(NativeBridge.decodeString(new byte[]{}, 102)));
        int y = Integer.parseInt(this.adInstance.getParam(NativeBridge.decodeString(new byte[]{}, 109)));
        int width = Integer.parseInt(this.adInstance.getParam(NativeBridge.decodeString(new byte[]{}, 108)));
        int height = Integer.parseInt(this.adInstance.getParam(NativeBridge.decodeString(new byte[]{}, 50)));
        int margin = DensityUtil.dpToPx(getContext(), 2.0F);
        int closeSize = DensityUtil.dpToPx(getContext(), 15.0F);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, width * 6 / 5);
        lp.gravity = Gravity.CENTER;
        lp.setMargins(margin, margin, margin, margin);
        // FrameLayout draws children in the order they are added. The media sits at the bottom,
        // then the logo in the bottom-right corner, then the full-size GIF border, with the close
        // button added last so it draws on top.
        container.addView(mediaContainer);

        FrameLayout.LayoutParams logoParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        logoParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;

        container.addView(logoLayout, logoParams);
        setGGLogo(logoLayout);

        GifImageView gifImageView = new GifImageView(getContext());
        gifImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The border fills the whole container through MATCH_PARENT and is drawn as the view
        // background; no image is set on this view here.
        gifImageView.setBackgroundResource(DrawableRes.native_msg_gif_border);
        container.addView(gifImageView,
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT)
        );

        ImageView close_button = new ImageView(getContext());
        close_button.setImageResource(DrawableRes.native_close);
        FrameLayout.LayoutParams cbParams = new FrameLayout.LayoutParams(
                closeSize,
                closeSize);
        cbParams.gravity = Gravity.TOP | Gravity.RIGHT;
        cbParams.setMargins(margin, margin, margin, margin);
        // The close button is a 15 dp square in the top-right corner, inset by the same 2 dp
        // margin.
        container.addView(close_button, cbParams);
        close_button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });
        // LayoutParams here resolves to the inherited FrameLayout.LayoutParams. The banner takes
        // the raw width and height, and the margins offset it from the parent's top-left corner.
        // For example, x=10 and y=40 place it 10 px right and 40 px down. None of these four
        // values goes through dp conversion.
        LayoutParams lp2 = new LayoutParams(width, height);
        lp2.topMargin = (y);
        lp2.leftMargin = (x);
        this.setLayoutParams(lp2);
        this.setBackgroundColor(Color.WHITE);
        return true;
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        // Each call adds another child that fills mediaContainer. Earlier children are not
        // removed, so a second call stacks a new view on top of the first.
        mediaContainer.addView(mediaView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        ImageView iv = new ImageView(getContext());
        // FIT_CENTER scales the bitmap to fit the media area while keeping its aspect ratio,
        // leaving empty bands on one axis when the shapes differ.
        iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iv.setImageBitmap(bitmap);
        mediaContainer.addView(iv, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
    }
}
