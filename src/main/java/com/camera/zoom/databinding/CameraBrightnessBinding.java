package com.camera.zoom.databinding;

import android.camera.zoom.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;

import app.base.common.StaticLayoutBinding;

/**
 * Binding of the magnifier and brightness page (fragment_camera_brightness): its two tabs, the
 * camera preview, the hint texts, the seek bar and the torch switch.
 */
public class CameraBrightnessBinding extends StaticLayoutBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_screen, 1);
        sViewsWithIds.put(R.id.tv_brightness, 2);
        sViewsWithIds.put(R.id.pv_preview, 3);
        sViewsWithIds.put(R.id.tv_hint, 4);
        sViewsWithIds.put(R.id.tv_subtitle, 5);
        sViewsWithIds.put(R.id.sk_bar, 6);
        sViewsWithIds.put(R.id.iv_light_switch, 7);
    }

    public final TextView tvScreen;
    public final TextView tvBrightness;
    public final PreviewView pvPreview;
    public final TextView tvHint;
    public final TextView tvSubtitle;
    public final AppCompatSeekBar skBar;
    public final ImageView ivLightSwitch;

    public CameraBrightnessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private CameraBrightnessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.tvScreen = (TextView) bindings[1];
        this.tvBrightness = (TextView) bindings[2];
        this.pvPreview = (PreviewView) bindings[3];
        this.tvHint = (TextView) bindings[4];
        this.tvSubtitle = (TextView) bindings[5];
        this.skBar = (AppCompatSeekBar) bindings[6];
        this.ivLightSwitch = (ImageView) bindings[7];
    }
}
