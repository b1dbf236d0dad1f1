package com.toolbox.common.provider.location;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The location module's routed provider: opens the "my location" page.
 */
public interface LocationProvider extends IProvider {
    void jumpCurrentLocationFragment(Context context, boolean isSecond);
}
