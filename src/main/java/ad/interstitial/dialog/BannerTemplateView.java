/*
 * Builds a wide, short banner ad view and fits its host container to it. initViews inflates the
 * layout, loads the animated background with Glide, places the logo and close button, and fills
 * the inherited binderBuilder; it must run before buildLayout, which reads the close button's and
 * background's layout params. buildLayout picks a box height from the request orientation, makes
 * the view six times as wide, and widens the container from AdManager if it is narrower, saving
 * its old width in originalWidth. closeAd restores that width before the superclass closes the ad,
 * and the two set*Params methods put the creative into the aspect-ratio container.
 */
package ad.interstitial.dialog;

import android.content.Context;
import android.adsdk.app.R;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cqqua.AspectRatioLayout;
import com.bridge.x.NativeBridge;

import ad.display.AdManager;
import ads.banner.view.BannerAdView;
import ads.nativead.model.NativeAdInfo;
import ads.nativead.model.ViewBinder;
import app.download.sdk.util.display.DensityUtil;
import adsdk.text.codec.cipher.decode.StringDecoder;

/**
 * 横幅型模板
 */
public class BannerTemplateView extends BannerAdView {

    private static final String logTag = null;

    private AspectRatioLayout container;
    private View rootView;
    private ImageView closeButton;
    private ImageView backgroundView;
    /**
     * Width the host container had before buildLayout widened it; it stays 0 when no widening
     * happened, so closeAd leaves the parent untouched.
     */
    private int originalWidth;

    public BannerTemplateView(Context context, NativeAdInfo NativeAdInfo) {
        super(context, NativeAdInfo);
    }

    @Override
    public void closeAd() {
        ViewGroup parent = AdManager.getInstance3().getContainer(StringDecoder.decodeString(new byte[]{}, 14));
        // Only undoes a widening done by buildLayout; the parent is resized before super.closeAd
        // so the host layout is back to its old width when the ad goes away.
        if (parent != null && originalWidth != 0){
            ViewGroup.LayoutParams params = parent.getLayoutParams();
            params.width = originalWidth;
            parent.setLayoutParams(params);
        }
        super.closeAd();
    }

    @Override
    public String getAdType() {
        return NativeBridge.decodeString(new byte[]{}, 113);
    }

    @Override
    public void initViews() {

        //初始化控件
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.iyd, null);
        addView(rootView);
        container = (AspectRatioLayout) rootView.findViewById(R.id.heh);
        closeButton = rootView.findViewById(R.id.rwl);

        LinearLayout logoLayout = rootView.findViewById(R.id.plx);
        backgroundView = rootView.findViewById(R.id.a__);

        // The media slot is the aspect-ratio container and the extra slot is the logo layout, the
        // same ids looked up above.
        binderBuilder = new ViewBinder.Builder(rootView)
                .setMediaViewId(R.id.heh)
                .setExtraId(R.id.plx);

        //设置媒体尺寸
        container.setRatio(1.6f);
        container.setScreenOrientation(0);

        //设置逐帧动画背景
        com.bumptech.glide.Glide
                .with(getContext())
                .load(R.drawable.native_msg_gif_bg)
                .into(backgroundView);

        setGGLogo(logoLayout);

        //保存引用
        childViews.add(rootView);
        // Both the inflated root and the media container are kept in the inherited childViews
        // list.
        childViews.add(container);

        //广告关闭按钮监听
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeAd();
            }
        });
    }

    @Override
    public boolean buildLayout() {
        int orientation = adRequest.getOrientation();
        // Default box height is 50dp; orientation 7 uses 80dp with a close button a quarter as
        // tall, orientation 8 uses 100dp with one a fifth as tall, so both give a 20dp button (at
        // density 2: 160px / 4 = 40px). Any other orientation keeps 50dp and leaves the close
        // button's size alone.
        int gcBoxSize = DensityUtil.dpToPx(getContext(), 50);
        ViewGroup.LayoutParams layoutParams = closeButton.getLayoutParams();
        switch (orientation) {
            case 7:
                gcBoxSize = DensityUtil.dpToPx(getContext(), 80);
                layoutParams.height = gcBoxSize / 4;
                closeButton.setLayoutParams(layoutParams);
                break;
            case 8:
                gcBoxSize = DensityUtil.dpToPx(getContext(), 100);
                layoutParams.height = gcBoxSize / 5;
                closeButton.setLayoutParams(layoutParams);
                break;
        }

        //计算容器尺寸
        int containerWidth = gcBoxSize * 6;
        // Width is six times the box height: 50dp at density 3 is 150px high, so the view is 900px
        // wide and centered horizontally.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(containerWidth, gcBoxSize);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        setLayoutParams(params);

        //设置背景图尺寸
        ViewGroup.LayoutParams imageParams = backgroundView.getLayoutParams();
        imageParams.width = containerWidth;
        imageParams.height = gcBoxSize;
        backgroundView.setLayoutParams(imageParams);

        //调整根view的宽度
        ViewGroup parent = AdManager.getInstance3().getContainer(NativeBridge.decodeString(new byte[]{}, 153));
        if (parent != null){
            ViewGroup.LayoutParams lp = parent.getLayoutParams();
            int width = lp.width;
            // A parent set to MATCH_PARENT (-1) or WRAP_CONTENT (-2) is always smaller than a
            // positive containerWidth, so it gets a fixed width and that negative constant is what
            // closeAd later restores.
            if (containerWidth > width){
                originalWidth = width;
                lp.width = containerWidth;
                parent.setLayoutParams(lp);
            }
        }

        // Layout is always reported as built; no input makes this method fail.
        return true;
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageBitmap(bitmap);
        // The image keeps its aspect via FIT_CENTER, filling the container's height and taking
        // only the width it needs.
        container.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setMediaViewParams(View mediaView) {
        // A media view takes the full size of the aspect-ratio container.
        container.addView(mediaView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
