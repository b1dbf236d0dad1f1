/*
 * Holds typed references to the three text views of the tip item layout. The TipLayoutBinding
 * constructor passes these views in from its mapped slots.
 */
package app.tip.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TipLayoutBindingBase extends ViewDataBinding {

    public final android.widget.TextView actionText;
    public final androidx.appcompat.widget.AppCompatTextView tipOpen;
    public final android.widget.TextView titleText;
    
    public TipLayoutBindingBase(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView actionText
        , androidx.appcompat.widget.AppCompatTextView subtitleText
        , android.widget.TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
        // The subtitleText argument is stored under the field name tipOpen.
        this.tipOpen = subtitleText;
        this.titleText = titleText;
    }
}
