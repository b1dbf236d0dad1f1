/*
 * Image view that loads a remote image once per URL, starting the load from onLayout so the
 * laid-out size sets the decode target. setImageUrl resets the loadStarted flag and requests a new
 * layout when the URL changes. The next layout pass claims the flag and issues exactly one request
 * through AdReporter. Type 1 uses a plain resized request, and any other type adds options, a
 * transform and an empty-image placeholder.
 */
package com.kuaishou.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.concurrent.atomic.AtomicBoolean;

import app.download.sdk.util.display.DensityUtil;
import app.image.loader.AdReporter;
import app.resources.main.R;

public class UrlImageView extends AppCompatImageView {
    public UrlImageView(Context context) {
        super(context);
    }

    public UrlImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UrlImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String imageUrl = "";
    public int imageType;
    /**
     * Set from false to true by compareAndSet, so only one layout pass per URL starts a load.
     */
    public final AtomicBoolean loadStarted = new AtomicBoolean(false);

    public void setImageUrl(String url) {
        // url must be non-null because equals is called on it. Passing the current URL again
        // changes nothing and starts no reload.
        if (!url.equals(imageUrl)) {
            imageUrl = url;
            loadStarted.set(false);
            requestLayout();
        }
    }

    public void setImageType(int type){
        // This is read only when the next load starts; changing it alone does not request layout
        // or reload.
        imageType=type;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        // With an empty URL nothing loads and loadStarted stays false, so a later URL can still
        // trigger a load.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        if (!loadStarted.compareAndSet(false, true)) {
            return;
        }
        int w = 0;
        int h = 0;
        // Without a measured size, fall back to a 360x640 dp target
        if (width <= 0 && height <= 0) {
            w = DensityUtil.dpToPx(getContext(), 360.0F);
            h = DensityUtil.dpToPx(getContext(), 640.0F);
        } else {
            // The target is a square from the larger side. For example, a 200x300 px view requests
            // 300x300, and a 0x500 view requests 500x500.
            w = Math.max(width, height);
            h = w;
        }
        if (imageType==1){
            AdReporter.with(this)
                    .newRequest()
                    .loadUrl(imageUrl)
                    .resize(w, h)
                    .into(this);
        } else {
            AdReporter.with(this)
                .load(imageUrl)
                .applyOptions()
                .applyTransform()
                .placeholder(R.drawable.gdt_icon_image_empty)
                .resize(w, h)
                .into(this);
        }
    }

}
