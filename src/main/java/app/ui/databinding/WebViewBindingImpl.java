package app.ui.databinding;

import android.client.app.R;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import app.route.ui.page.WebViewController;

/**
 * The routed web page's binding (binding_web_view): its web view, the reload button and the
 * page's controller as its variable; like ViewsBinding, nothing is bound to the views.
 */
public class WebViewBindingImpl extends WebViewBinding {
    private static final SparseIntArray IDS = new SparseIntArray();

    static {
        IDS.put(R.id.web_view, 1);
        IDS.put(R.id.reload_button, 2);
    }

    public WebViewBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, IDS));
    }

    private WebViewBindingImpl(DataBindingComponent component, View root, Object[] views) {
        super(component, root, 0, (LinearLayout) views[0], (Button) views[2], (WebView) views[1]);
        container.setTag(null);
        setRootTag(root);
    }

    @Override
    public void setContentBinding(WebViewController controller) {
        this.contentBinding = controller;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
