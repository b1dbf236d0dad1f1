/*
 * Describes a native ad template: a root view plus the resource ids of its title, description,
 * button, icon, media, ad-choice and extra child views, fixed once built. Builder either inflates
 * a layout resource or wraps a ready view, and collects ids through chained setters. build then
 * copies them into the final fields through Builder's static getters, remapping some ids by role
 * on the way. Any id never set stays 0.
 */
package ads.nativead.model;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Collections;

public class ViewBinder {
    public final int titleId;
    public final int layoutId;
    public final int descId;
    public final int callToActionId;
    public final int iconId;
    public final int mediaViewId;
    public final int adChoiceId;
    public final int extraId;
    /**
     * Unlike the ids it is not final, but nothing in this class reassigns it after construction.
     */
    private View rootView;

    // The templates hand the title to setDescId, the description to setCallToActionId and the
    // button to setIconId; the other ids go by their names.
    private ViewBinder(Builder builder) {
        // Worked example: setDescId(10), setCallToActionId(11), setIconId(12) and setImageId(13)
        // give titleId 10, descId 11, callToActionId 12 and iconId 13. So the builder's iconId
        // reaches the button, and its imageId becomes the icon.
        this.titleId = Builder.getDescId(builder);
        this.layoutId = Builder.getLayoutId(builder);
        this.descId = Builder.getCallToActionId(builder);
        this.callToActionId = Builder.getIconId(builder);
        this.iconId = Builder.getImageId(builder);
        this.mediaViewId = Builder.getMediaViewId(builder);
        this.adChoiceId = Builder.getAdChoiceId(builder);
        this.extraId = Builder.getExtraId(builder);
        this.rootView = Builder.getRootView(builder);
    }

    public int getMediaViewId() {
        return this.mediaViewId;
    }

    public int getLayoutId() {
        return this.layoutId;
    }

    public int getExtraId() {
        return this.extraId;
    }

    public int getDescId() {
        return this.descId;
    }

    public int getCallToActionId() {
        return this.callToActionId;
    }

    public int getTitleId() {
        return this.titleId;
    }

    public int getIconId() {
        return this.iconId;
    }

    public View getRootView() {
        return this.rootView;
    }

    public int getAdChoiceId() {
        return this.adChoiceId;
    }

    public static final class Builder {
        private final int layoutId;
        private int descId;
        private int mediaViewId;
        private int extraId;
        private int adChoiceId;
        private int callToActionId;
        private int iconId;
        private int imageId;
        private View rootView;

        /**
         * Inflating with a null parent and attachToRoot false returns an unattached view. The root
         * element's layout_ attributes are not applied, since there is no parent to build
         * LayoutParams from.
         */
        public Builder(Context context, int layout) {
            Collections.emptyMap();
            this.layoutId = layout;
            this.rootView = LayoutInflater.from(context).inflate(layoutId, null, false);
        }

        /**
         * For a view that already exists. layoutId is 0 here, so getLayoutId gives nothing to
         * re-inflate this template from.
         */
        public Builder(View rootView) {
            Collections.emptyMap();
            this.layoutId = 0;
            this.rootView = rootView;
        }

        /**
         * Each setter stores its argument in the field it names, whatever the parameter is called,
         * and returns the builder for chaining. Calling a setter twice keeps the last value.
         */
        public final Builder setDescId(int titleId) {
            this.descId = titleId;
            return this;
        }

        public final Builder setMediaViewId(int layoutId) {
            this.mediaViewId = layoutId;
            return this;
        }

        public final Builder setExtraId(int imageId) {
            this.extraId = imageId;
            return this;
        }

        public final Builder setAdChoiceId(int adChoiceId) {
            this.adChoiceId = adChoiceId;
            return this;
        }

        public final Builder setCallToActionId(int ctaId) {
            this.callToActionId = ctaId;
            return this;
        }

        public final Builder setIconId(int iconId) {
            this.iconId = iconId;
            return this;
        }

        public final Builder setImageId(int descId) {
            this.imageId = descId;
            return this;
        }

        public final ViewBinder build() {
            return new ViewBinder(this);
        }

        /**
         * These public static readers let the ViewBinder constructor read the private builder
         * fields. They return the stored value as is, or 0 when it was never set.
         */
        public static int getDescId(Builder builder) {
            return builder.descId;
        }

        public static int getMediaViewId(Builder builder) {
            return builder.mediaViewId;
        }

        public static int getExtraId(Builder builder) {
            return builder.extraId;
        }

        public static int getAdChoiceId(Builder builder) {
            return builder.adChoiceId;
        }

        public static int getCallToActionId(Builder builder) {
            return builder.callToActionId;
        }

        public static int getIconId(Builder builder) {
            return builder.iconId;
        }

        public static int getImageId(Builder builder) {
            return builder.imageId;
        }

        public static View getRootView(Builder builder) {
            return builder.rootView;
        }

        public static int getLayoutId(Builder builder) {
            return builder.layoutId;
        }
    }
}
