package app.meta;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The service SecondarySdkInitializer puts into RouteStore under its route path at start-up, so
 * that a lookup of that path finds it without an ARouter route table.
 */
public final class NameProvider implements IProvider {

    @Override
    public void init(Context context) {
    }
}
