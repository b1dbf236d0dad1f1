/*
 * Renders a native ad as a frame holding three positioned children: a colored background view, a
 * text view bound as the ad's icon slot, and a container for the ad's media. initViews creates
 * these views, gives them the ids that the ViewBinder builder maps, and nests them in a
 * wrap-content frame. buildLayout then reads a JSON layout parameter from the ad instance, sizes
 * this view to the bounding box of the three rectangles, and offsets each child inside it. It also
 * pins the logo row to the bottom-right of the media container, and setImageViewParams or
 * setMediaViewParams fill that same container with the creative. buildLayout uses the fields that
 * initViews assigns, so initViews has to run first.
 */
package ad.interstitial.dialog;

import android.content.Context;
import android.gosctsyd.atqctsapple.R;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.vhu.x.NativeBridge;

import app.assets.config.LogUtils;

import ads.nativead.model.NativeAdInfo;
import ads.banner.view.BannerAdView;
import ads.nativead.model.ViewBinder;
import sdk.protect.strings.codec.core.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NativeAdOverlayView extends BannerAdView {
    private static final String logTag = null;
    private View backgroundView;
    private FrameLayout contentLayout;
    private FrameLayout rootLayout;
    private LinearLayout logoLayout;
    private TextView titleView;

    public NativeAdOverlayView(Context context, NativeAdInfo nativeAdInfo) {
        super(context, nativeAdInfo);
        LogUtils.logDebugPlain(NativeBridge.decodeString(new byte[]{}, 16), NativeBridge.decodeString(new byte[]{}, 107) + nativeAdInfo);
    }

    @Override
    public String getAdType() {
        return NativeBridge.decodeString(new byte[]{}, 80);
    }

    @Override
    public void initViews() {
        this.rootLayout = new FrameLayout(getContext());
        this.backgroundView = new View(getContext());
        this.titleView = new TextView(getContext());
        this.contentLayout = new FrameLayout(getContext());
        LinearLayout linearLayout = new LinearLayout(getContext());
        this.logoLayout = linearLayout;
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Later children draw above earlier ones, so titleView is drawn over backgroundView, which
        // is drawn over the media container rootLayout.
        this.contentLayout.addView(this.rootLayout);
        this.contentLayout.addView(this.backgroundView);
        this.contentLayout.addView(this.titleView);
        // The -2 values are WRAP_CONTENT; buildLayout later replaces this view's own layout params
        // with explicit pixel sizes.
        addView(this.contentLayout, new FrameLayout.LayoutParams(-2, -2));
        this.rootLayout.setId(R.id.heh);
        this.backgroundView.setId(R.id.hz8);
        this.titleView.setId(R.id.ahv);
        // Color 0 is fully transparent, so both views stay invisible unless buildLayout finds a
        // usable color string in the JSON.
        this.backgroundView.setBackgroundColor(0);
        this.titleView.setBackgroundColor(0);
        this.logoLayout.setId(R.id.plx);
        // The binder resolves ids inside contentLayout: the icon maps to titleView, the media view
        // to rootLayout and the extra slot to logoLayout.
        this.binderBuilder = new ViewBinder.Builder(this.contentLayout).setIconId(R.id.ahv).setMediaViewId(R.id.heh).setExtraId(R.id.plx);
    }

    @Override
    public boolean buildLayout() {
        try {
            String layoutJson = this.adInstance.getParam(NativeBridge.decodeString(new byte[]{}, 202));
            JSONObject jSONObject = new JSONObject(layoutJson);
            LogUtils.logDebugPlain(NativeBridge.decodeString(new byte[]{}, 111), StringDecoder.decode(new byte[]{}, 212) + layoutJson);
            JSONObject optJSONObject = jSONObject.optJSONObject(NativeBridge.decodeString(new byte[]{}, 252));
            JSONArray optJSONArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, 128));
            // Positions are applied only when the array has at least one entry and the object is
            // present; otherwise the children keep their initViews defaults and the code after the
            // try block still runs.
            if (optJSONArray != null && optJSONArray.length() > 0 && optJSONObject != null) {
                JSONObject optJSONObject2 = optJSONArray.optJSONObject(0);
                JSONObject optJSONObject3 = null;
                if (optJSONArray.length() > 1) {
                    optJSONObject3 = optJSONArray.optJSONObject(1);
                    if (optJSONObject3 != null) {
                        String optString = optJSONObject3.optString(NativeBridge.decodeString(new byte[]{}, 243));
                        // A color is parsed only when the string is non-empty and contains the
                        // decoded marker substring; otherwise titleView stays transparent.
                        if (!TextUtils.isEmpty(optString) && optString.contains(StringDecoder.decode(new byte[]{}, 159))) {
                            this.titleView.setBackgroundColor(Color.parseColor(optString));
                        }
                    }
                }
                String optString2 = optJSONObject2.optString(NativeBridge.decodeString(new byte[]{}, 118));
                if (!TextUtils.isEmpty(optString2) && optString2.contains(StringDecoder.decode(new byte[]{}, 157))) {
                    this.backgroundView.setBackgroundColor(Color.parseColor(optString2));
                }
                // The code uses these four values as left, top, width and height, so i and i2 are
                // the right and bottom edges; optInt yields 0 for a missing key.
                int optInt = optJSONObject2.optInt(NativeBridge.decodeString(new byte[]{}, 16));
                int optInt2 = optJSONObject2.optInt(NativeBridge.decodeString(new byte[]{}, 192));
                int optInt3 = optJSONObject2.optInt(StringDecoder.decode(new byte[]{}, 162));
                int optInt4 = optJSONObject2.optInt(StringDecoder.decode(new byte[]{}, 26));
                int i = optInt + optInt3;
                int i2 = optInt2 + optInt4;
                // Without a second array entry, the title rectangle copies the background
                // rectangle exactly.
                int optInt5 = optJSONObject3 != null ? optJSONObject3.optInt(StringDecoder.decode(new byte[]{}, 45)) : optInt;
                int optInt6 = optJSONObject3 != null ? optJSONObject3.optInt(StringDecoder.decode(new byte[]{}, 53)) : optInt2;
                int optInt7 = optJSONObject3 != null ? optJSONObject3.optInt(StringDecoder.decode(new byte[]{}, 24)) : optInt3;
                int optInt8 = optJSONObject3 != null ? optJSONObject3.optInt(StringDecoder.decode(new byte[]{}, 221)) : optInt4;
                int i3 = optInt5 + optInt7;
                int i4 = optInt6 + optInt8;
                int optInt9 = optJSONObject.optInt(NativeBridge.decodeString(new byte[]{}, 93));
                int optInt10 = optJSONObject.optInt(StringDecoder.decode(new byte[]{}, 92));
                int optInt11 = optJSONObject.optInt(NativeBridge.decodeString(new byte[]{}, 21));
                int optInt12 = optJSONObject.optInt(StringDecoder.decode(new byte[]{}, 51));
                // This view covers the union of the three child rects; children are placed relative to its origin
                int min = Math.min(Math.min(optInt, optInt5), optInt9);
                int min2 = Math.min(Math.min(optInt2, optInt6), optInt10);
                // Example: background (10,20,100,50), no second entry, container (0,30,80,40)
                // gives min=0 and min2=20, right edge max(110,110,80)=110 and bottom
                // max(70,70,70)=70, so this view is 110 by 50.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(Math.max(Math.max(i, i3), optInt11 + optInt9) - min, Math.max(Math.max(i2, i4), optInt12 + optInt10) - min2);
                // These margins place this view at the union's top-left corner, so the children
                // below only need offsets relative to that corner.
                layoutParams.topMargin = min2;
                layoutParams.leftMargin = min;
                setLayoutParams(layoutParams);
                FrameLayout.LayoutParams layoutParams2 = new FrameLayout.LayoutParams(optInt3, optInt4);
                // Continuing the example, backgroundView gets left 10 and top 0, and rootLayout
                // gets left 0 and top 10.
                layoutParams2.topMargin = optInt2 - min2;
                layoutParams2.leftMargin = optInt - min;
                this.backgroundView.setLayoutParams(layoutParams2);
                FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(optInt7, optInt8);
                layoutParams3.topMargin = optInt6 - min2;
                layoutParams3.leftMargin = optInt5 - min;
                this.titleView.setLayoutParams(layoutParams3);
                FrameLayout.LayoutParams layoutParams4 = new FrameLayout.LayoutParams(optInt11, optInt12);
                layoutParams4.topMargin = optInt10 - min2;
                layoutParams4.leftMargin = optInt9 - min;
                this.rootLayout.setLayoutParams(layoutParams4);
            }
        } catch (JSONException e) {
            // Params already set before the exception stay in effect, and the logo and child
            // registration below still run.
            e.printStackTrace();
        }
        FrameLayout.LayoutParams layoutParams5 = new FrameLayout.LayoutParams(-2, -2);
        // 85 is Gravity.BOTTOM | Gravity.RIGHT, which anchors the logo row to the media
        // container's bottom-right corner.
        layoutParams5.gravity = 85;
        this.rootLayout.addView(this.logoLayout, layoutParams5);
        setGGLogo(this.logoLayout);
        // The three children go into the inherited childViews list, and the method returns true
        // even when the JSON was missing or rejected.
        this.childViews.add(this.backgroundView);
        this.childViews.add(this.rootLayout);
        this.childViews.add(this.titleView);
        return true;
    }

    @Override
    public void setImageViewParams(Bitmap bitmap) {
        // The image fills rootLayout (-1 is MATCH_PARENT), FIT_CENTER scales it without changing
        // its aspect ratio, and gravity 17 is Gravity.CENTER.
        ImageView imageView = new ImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setId(R.id.svi);
        imageView.setImageBitmap(bitmap);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity = 17;
        this.rootLayout.addView(imageView, layoutParams);
    }

    @Override
    public void setMediaViewParams(View view) {
        // The supplied media view is stretched over the whole container and centered in the same
        // way as the image.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, -1);
        layoutParams.gravity = 17;
        this.rootLayout.addView(view, layoutParams);
    }
}
