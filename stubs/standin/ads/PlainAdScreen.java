// Part of the ad SDK stand-ins (Kuaishou, Tencent GDT, Baidu): the plain ad they answer a load
// with, as a view (its title on a light panel) and shown full screen over an activity as a dialog
// with the view and a close button; a tap on the view is a click.
package standin.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class PlainAdScreen {
    public interface Events {
        void onShow();

        void onClick();

        void onClose();
    }

    private PlainAdScreen() {
    }

    public static View view(Context context, String title) {
        TextView view = new TextView(context);
        view.setText(title);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.rgb(0xF2, 0xF2, 0xF2));
        view.setMinHeight(200);
        return view;
    }

    public static Dialog show(Activity activity, String title, Events events) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(activity);
        View content = view(activity, title);
        content.setOnClickListener(clicked -> events.onClick());
        root.addView(content, new FrameLayout.LayoutParams(-1, -1));
        TextView close = new TextView(activity);
        close.setText("X");
        close.setTextColor(Color.BLACK);
        close.setPadding(32, 32, 32, 32);
        close.setContentDescription("close");
        close.setOnClickListener(clicked -> dialog.dismiss());
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        dialog.setContentView(root);
        dialog.setOnShowListener(shown -> events.onShow());
        dialog.setOnDismissListener(dismissed -> events.onClose());
        dialog.show();
        return dialog;
    }
}
