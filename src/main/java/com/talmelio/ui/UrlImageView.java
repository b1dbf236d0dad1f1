package com.talmelio.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import o00OO00O.o0Oooo0.oo00o0o0.oOooo_2;
import o00OO00O.o0Oooo0.oo00o0o0.ooo0O0oo;

/**
 * 布局完成后按类型加载图片地址的 ImageView。
 */
public class UrlImageView extends AppCompatImageView {
    public String imageUrl;
    public int imageType;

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
            oOooo_2 builder = imageType == defaultType ?
                                    ooo0O0oo.oo0OOooo(this).o0OOOO00().o00Oo0o(imageUrl) :
                                        (oOooo_2) ((oOooo_2) ooo0O0oo.oo0OOooo(this).O00Oo0O0(imageUrl).o0Oooo0()).oooOOo0o();
            builder.o0O00OO(this);
            imageUrl = null;
        }
    }
}
