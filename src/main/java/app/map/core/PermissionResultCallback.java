/*
 * Adapts a PermissionCallback to two Kotlin functions. A successful grant passes the permission
 * list to grantedCallback. onPermissionsResult passes deniedCallback 1 when its flag is true and 2
 * otherwise, then stores each permission name in the default MMKV store, keyed by itself.
 */
package app.map.core;

import com.tencent.mmkv.MMKV;

import java.util.List;

import app.permission.callback.PermissionCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * className：PermissionResultCallback
 *
 * description：权限申请回调
 */
public final class PermissionResultCallback implements PermissionCallback {

    public final Function1<List<String>, Unit> grantedCallback;

    public final Function1<Integer, Unit> deniedCallback;

    public PermissionResultCallback(Function1<? super List<String>, Unit> onGranted, Function1<? super Integer, Unit> onDenied) {
        // The casts only narrow the wildcard function types; erasure means nothing is checked at
        // runtime.
        this.grantedCallback = (Function1<List<String>, Unit>) onGranted;
        this.deniedCallback = (Function1<Integer, Unit>) onDenied;
    }

    @Override
    public void onPermissionsGranted(List<String> permissions, boolean isSuccess) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        // A grant report without success invokes neither callback.
        if (!isSuccess) {
            return;
        }
        this.grantedCallback.invoke(permissions);
    }

    @Override
    public void onPermissionsResult(List<String> permissions, boolean granted) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        if (granted) {
            deniedCallback.invoke(1);
        } else {
            deniedCallback.invoke(2);
        }

        // 在本地存储中记录每个权限
        for (String permission : permissions) {
            ((MMKV) StorageHolder.kvStore.getValue()).encode(permission, permission);
        }
    }
}
