/*
 * Router-provided factory that builds the PageInterrupt to use for a given URL.
 */
package app.route.ui.page;

import android.content.res.Resources;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface InterruptFactory extends IProvider {
   PageInterrupt createInterrupt(String url) throws Resources.NotFoundException;
}
