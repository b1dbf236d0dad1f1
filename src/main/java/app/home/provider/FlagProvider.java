/*
 * Declares a service contract, looked up through ARouter's IProvider mechanism, through which
 * callers read and set home-screen behavior flags and obtain class objects resolved by the
 * implementation.
 */
package app.home.provider;

import com.alibaba.android.arouter.facade.template.IProvider;

import app.deeplink.router.LifecycleCallback;

public interface FlagProvider extends IProvider {

    public boolean getClearTaskAfterSenseFinished();

    public void setClearTaskAfterSenseFinished(boolean toClear);

    public LifecycleCallback getLockReceiverWatcher();

    public void useSimpleFeedStyle(boolean use);

    public Class<?> findBClzz();

    public Class<?> findFClzz();

    public Class<?> findUAClzz();

    public void setHomeStyleAliveActivityLimit(int limit);
}
