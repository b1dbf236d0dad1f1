// Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif): the served AAR decodes
// GIFs in its Android-only native library, which the JVM cannot load. Here the view is a plain
// ImageView: a resource it is given shows as a still drawable.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
