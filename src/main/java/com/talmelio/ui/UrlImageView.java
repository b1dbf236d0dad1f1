/*
 * An ImageView that holds a URL and a type, then loads the URL with Glide on the next layout pass.
 * After starting the request it clears the URL, so later layouts do not reload it. A type equal to
 * defaultType loads as a drawable with default options; any other type disables animation and
 * applies fitCenter.
 */
package com.talmelio.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;

/**
 * 布局完成后按类型加载图片地址的 ImageView。
 */
public class UrlImageView extends AppCompatImageView {
    public String imageUrl;
    public int imageType;

    /**
     * Compared with imageType. imageType starts at 0, so a view whose type is never set takes the
     * fitCenter branch.
     */
    public int defaultType = 1;

    public UrlImageView(Context context) {
        super(context);
    }

    public UrlImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UrlImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Does not request a layout, so loading waits until onLayout next runs.
     */
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageType(int imageType){
        this.imageType = imageType;
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        //加载图片
        if (imageUrl != null) {
            RequestBuilder builder = imageType == defaultType ?
                                    Glide.with(this).asDrawable().load(imageUrl) :
                                        (RequestBuilder) ((RequestBuilder) Glide.with(this).load(imageUrl).dontAnimate()).fitCenter();
            builder.into(this);
            // Setting the URL again is the only way to start another load.
            imageUrl = null;
        }
    }
}
