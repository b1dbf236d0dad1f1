/*
 * Gives typed access to the permission hint views, which subclasses map and pass in;
 * LocationPanelBindingBase exposes an instance as permissionHint, whose permissionRoot
 * MapZoomSetup hides.
 */
package app.location.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PermissionHintBindingBase extends ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout permissionRoot;

    public final android.widget.TextView permissionHintText;

    public final android.widget.TextView requestPermissionBt;

    public PermissionHintBindingBase(Object component, View view,
                                        int fieldCount,
                                        androidx.constraintlayout.widget.ConstraintLayout permissionRoot,
                                        android.widget.TextView permissionHintText,
                                        android.widget.TextView textView3,
                                        android.widget.TextView textView4) {
        super(component, view, fieldCount);
        this.permissionRoot = permissionRoot;
        this.permissionHintText = permissionHintText;
        // requestPermissionBt takes the last of the three text view arguments.
        this.requestPermissionBt = textView4;
    }
}
