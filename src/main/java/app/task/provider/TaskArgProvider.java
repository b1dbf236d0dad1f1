/*
 * Declares an ARouter provider contract with one action taking an untyped argument.
 */
package app.task.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface TaskArgProvider extends IProvider {

    public void doThings(Object arg);
}
