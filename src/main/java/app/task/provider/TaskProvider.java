/*
 * Declares an ARouter provider contract with one action taking no arguments.
 */
package app.task.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface TaskProvider extends IProvider {

    public void doThings();
}
