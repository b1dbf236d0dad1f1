/*
 * Abstract data-binding class for the binding_web_view layout, exposing its root LinearLayout, a
 * Button and a WebView as final fields, plus a WebViewController variable. All static inflate and
 * bind overloads end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.binding_web_view, the short ones forwarding a null component. A concrete subclass must
 * supply setContentBinding.
 */
package app.ui.databinding;

import android.client.app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.route.ui.page.WebViewController;

public abstract class WebViewBinding extends ViewDataBinding {
    public final Button button;
    /**
     * Non-final and starts null; getContentBinding returns whatever was last assigned here,
     * without any check.
     */
    public WebViewController contentBinding;
    public final LinearLayout container;
    public final WebView webView;

    /**
     * The int is the local observable-field count passed to ViewDataBinding.
     */
    public WebViewBinding(Object obj, View view, int i, LinearLayout linearLayout, Button button2, WebView webView2) {
        super(obj, view, i);
        this.container = linearLayout;
        this.button = button2;
        this.webView = webView2;
    }

    public WebViewController getContentBinding() {
        return this.contentBinding;
    }

    /**
     * With z true the inflated root is attached to viewGroup; with z false viewGroup only supplies
     * layout parameters.
     */
    public static WebViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // the default component is read, but null is passed on
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, viewGroup, z, null);
    }

    @Deprecated
    public static WebViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (WebViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.binding_web_view, viewGroup, z, obj);
    }

    public static WebViewBinding inflate(LayoutInflater layoutInflater) {
        // the default component is read, but null is passed on
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(layoutInflater, (Object) null);
    }

    @Deprecated
    public static WebViewBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Null parent and false attach: the root gets no parent layout parameters and stays
        // detached until the caller adds it.
        return (WebViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.binding_web_view, null, false, obj);
    }

    public static WebViewBinding bind(View view) {
        // the default component is read, but null is passed on
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, (Object) null);
    }

    @Deprecated
    public static WebViewBinding bind(View view, Object obj) {
        // Wraps an already inflated hierarchy; the view is expected to be the root of
        // binding_web_view.
        return (WebViewBinding) ViewDataBinding.bind(obj, view, R.layout.binding_web_view);
    }

    /**
     * How the controller is stored and which views it affects is decided by the concrete subclass.
     */
    public abstract void setContentBinding(WebViewController controller);
}
