/*
 * Callback taking a numeric code that, for any value, shows a fixed toast asking the user to
 * enable location permission in settings; an argument that is not a Number fails the cast.
 */
package app.location.ui;

import app.common.base.util.UiHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PermissionToastAction extends Lambda implements Function1 {

    @Override
    public final Object invoke(Object code) {
        ((Number) code).intValue();
        UiHelper.showToast("请前往设置开启应用位置权限~");
        return Unit.INSTANCE;
    }

    public static final PermissionToastAction INSTANCE = new PermissionToastAction();

    public PermissionToastAction() {
        super(1);
    }
}
