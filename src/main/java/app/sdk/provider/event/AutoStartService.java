/*
 * ARouter provider for auto-start: start hooks, flag and event setup, auto-start and intercept
 * checks, and an event string.
 */
package app.sdk.provider.event;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface AutoStartService extends IProvider {

    void appStartForAct();

    void appStartForUser();

    void autoActiveFlag();

    void autoInitEvent();

    boolean isAutoStart();

    boolean intercept();

    String autoEventString();
}
