/*
 * AutoSize callback that, before each activity is adapted, refreshes the stored screen size and
 * picks design dimensions from the current orientation. After adaptation it only checks its
 * argument.
 */
package app.autosize.config;

import android.app.Activity;
import android.content.res.Configuration;

import com.vhu.x.NativeBridge;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.onAdaptListener;
import me.jessyan.autosize.utils.ScreenUtils;

import app.text.codec.strings.decode.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class AdaptListener implements onAdaptListener {

    @Override
    public void onAdaptBefore(Object adaptObject, Activity activity) {
        Intrinsics.checkNotNullParameter(activity, NativeBridge.decode(new byte[]{}, 212));
        // getScreenSize returns {width, height}; it is called once per dimension.
        AutoSizeConfig.getInstance().setScreenWidth(ScreenUtils.getScreenSize(activity)[0]);
        AutoSizeConfig.getInstance().setScreenHeight(ScreenUtils.getScreenSize(activity)[1]);

        // Landscape gets 640x360 dp and any other orientation gets 360x640, so the longer design
        // side always follows the longer screen side.
        if (activity.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_LANDSCAPE) {
            // Setting Dp of the horizontal screen
            AutoSizeConfig.getInstance()
                    .setDesignWidthInDp(640)
                    .setDesignHeightInDp(360);
        } else {
            // Setting Dp for vertical screen
            AutoSizeConfig.getInstance()
                    .setDesignWidthInDp(360)
                    .setDesignHeightInDp(640);
        }
    }

    @Override
    public void onAdaptAfter(Object adaptObject, Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, 145));
    }
}
