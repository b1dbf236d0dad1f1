package app.base.framework.core.service;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * A component that is found by its route path.
 */
public interface RoutedComponent extends IProvider {
}
