package app.crash.handler;

import android.app.ActivityManager;
import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.vhu.x.NativeBridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.util.text.codec.internal.StringDecoder;

import app.ui.base.AppHost;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.text.StringsKt;

public final class ProcessManager {
    public final static ProcessManager INSTANCE = new ProcessManager();
    private final static String tag = StringDecoder.decode(new byte[]{}, 41);
    private ProcessManager() {
    }

    // Looks up a declared method of the ActivityManager by name and calls it reflectively
    private final void invokeDeclaredMethod(String packageName) {
        try {
            ActivityManager manager = getActivityManager();
            Class clazz = manager.getClass();
            Method declaredMethod = clazz.getDeclaredMethod(NativeBridge.decodeString(new byte[]{}, 200), String.class);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(manager, packageName);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    private final float getAvailableMemoryMb() {
        ActivityManager manager = getActivityManager();
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(memoryInfo);
        return memoryInfo.availMem / (1024f * 1024);
    }

    public final float cleanMemoryAndGetDelta() {
        float availBefore = getAvailableMemoryMb();
        killBackgroundApps();
        return availBefore - getAvailableMemoryMb();
    }

    public final boolean moveAppTaskToFront() {
        final String curPackageName = AppHost.instance.getApplication().getPackageName();
        boolean success = false;
        int targetTaskId = -1;
        if (curPackageName != null) {
            final ActivityManager manager = getActivityManager();
            Iterator localIterator = manager.getRunningTasks(100).iterator();
            while (localIterator.hasNext()) {
                ActivityManager.RunningTaskInfo task = (ActivityManager.RunningTaskInfo)localIterator.next();
                String taskPkgName = task.topActivity == null ? null: task.topActivity.getPackageName();
                if (taskPkgName == null) {
                    // a task without a top activity package ends the search
                    break;
                }
                AdController.instance.logDebug(NativeBridge.decodeString(new byte[]{}, 234), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 65), taskPkgName));
                if(curPackageName.equals(taskPkgName)) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        targetTaskId = task.taskId;
                    } else {
                        targetTaskId = task.id;
                    }
                    break;
                }
            }
            AdController.instance.logDebug(NativeBridge.decodeString(new byte[]{}, 188), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 2), targetTaskId));
            if(targetTaskId != -1) {
                manager.moveTaskToFront(targetTaskId, ActivityManager.MOVE_TASK_WITH_HOME);
                success = true;
            }
        }
        return success;
    }

    public final ActivityManager getActivityManager() {
        Object systemService = NativeBridge.decodeString(new byte[]{}, 255).isEmpty() ? AppHost.instance.getApplication().getSystemService(ActivityManager.class) : AppHost.instance.getApplication().getSystemService(NativeBridge.decodeString(new byte[]{}, 255));
        if (systemService == null) {
            throw new NullPointerException(NativeBridge.decodeString(new byte[]{}, 58));
        }
        return (ActivityManager)systemService;
    }

    public final boolean isAppInForeground() {
        Application context = AppHost.instance.getApplication();
        ActivityManager manager = getActivityManager();
        List list = manager.getRunningAppProcesses();
        if (list == null) {
            return false;
        } else {
            Iterator iterator = list.iterator();
            ActivityManager.RunningAppProcessInfo process;
            do {
                if (!iterator.hasNext()) {
                    return false;
                }
                process = (ActivityManager.RunningAppProcessInfo)iterator.next();
            } while(process.importance != 100 || !Intrinsics.areEqual(process.processName, context.getApplicationInfo().processName));
            return true;
        }
    }

    public final boolean isMainProcess() {
        String activityProcess = getCurrentProcessName();
        if (activityProcess != null) {
            return Intrinsics.areEqual(AppHost.instance.getApplication().getPackageName(), activityProcess);
        } else {
            String pkgName = AppHost.instance.getApplication().getPackageName();
            Intrinsics.checkNotNullExpressionValue(pkgName, NativeBridge.decodeString(new byte[]{}, 178));
            boolean contained = StringsKt.contains(pkgName, StringDecoder.decode(new byte[]{}, 249), false);
            return !contained;
        }
    }

    public final void killBackgroundProcess(String packageName) {
        Intrinsics.checkNotNullParameter(packageName, NativeBridge.decodeString(new byte[]{}, 148));
        try {
            ActivityManager manager = getActivityManager();
            manager.killBackgroundProcesses(packageName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final List<PackageInfo> getUserInstalledPackages() {
        PackageManager pm = AppHost.instance.getApplication().getPackageManager();
        if (pm == null) {
            return null;
        } else {
            List<PackageInfo> packages = pm.getInstalledPackages(0);
            Intrinsics.checkNotNullExpressionValue(packages, NativeBridge.decodeString(new byte[]{}, 192));
            List<PackageInfo> result = new ArrayList<>();
            Iterator<PackageInfo> localIterator = packages.iterator();
            while (localIterator.hasNext()) {
                PackageInfo packageInfo = localIterator.next();
                int flags = packageInfo.applicationInfo.flags;
                if ((flags & 1) == 0 && (flags & 128) == 0 && (flags & 2097152) == 0 && !Intrinsics.areEqual(packageInfo.packageName, AppHost.instance.getApplication().getPackageName())) {
                    Intrinsics.checkNotNullExpressionValue(packageInfo, NativeBridge.decodeString(new byte[]{}, 60));
                    result.add(packageInfo);
                }
            }
            return result;
        }
    }

    public final List<PackageInfo> getInstalledThirdPartyPackages() {
        return getUserInstalledPackages();
    }

    public final long getMemoryUsagePercent() {
        ActivityManager.MemoryInfo memoryInfo = getMemoryInfo();
        long totalMem = memoryInfo.totalMem;
        return  (long)((float)(totalMem - memoryInfo.availMem) / (float)totalMem * 100);
    }

    public final float cleanMemoryAndGetRatio() {
        float availBefore = getAvailableMemoryMb();
        killBackgroundApps();
        return (getAvailableMemoryMb() - availBefore) / (float)availBefore;
    }

    public final boolean moveAppTaskToFrontIfBackground() {
        boolean success = false;
        String curPackageName = null;
        boolean foreground = isAppInForeground();
        if (!foreground) {
            curPackageName = AppHost.instance.getApplication().getPackageName();
            if (curPackageName != null) {
                int elementsIdx;
                int targetTaskId = -1;
                final ActivityManager manager = getActivityManager();
                Iterator localIterator = manager.getRunningTasks(100).iterator();
                while (localIterator.hasNext()) {
                    ActivityManager.RunningTaskInfo task = (ActivityManager.RunningTaskInfo)localIterator.next();
                    String taskPkgName = task.topActivity == null ? null: task.topActivity.getPackageName();
                    if (taskPkgName == null) {
                        // a task without a top activity package ends the search
                        break;
                    }
                    AdController.instance.logDebug(NativeBridge.decodeString(new byte[]{}, 126), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 115), taskPkgName));
                    if(curPackageName.equals(taskPkgName)) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            elementsIdx = task.taskId;
                        } else {
                            elementsIdx = task.id;
                        }
                        targetTaskId = elementsIdx;
                        break;
                    }
                }
                AdController.instance.logDebug(NativeBridge.decodeString(new byte[]{}, 240), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 141), targetTaskId));
                if(targetTaskId != -1) {
                    manager.moveTaskToFront(targetTaskId, ActivityManager.MOVE_TASK_WITH_HOME);
                    success = true;
                }
            }
        }

        return success;
    }

    public final List<String> getRunningPackageNames() {
        ActivityManager am = StringDecoder.decode(new byte[]{}, 127).isEmpty() ? AppHost.instance.getApplication().getSystemService(ActivityManager.class) : (ActivityManager)AppHost.instance.getApplication().getSystemService(StringDecoder.decode(new byte[]{}, 127));
        List<ActivityManager.RunningAppProcessInfo> localProcesses = am == null ? null: am.getRunningAppProcesses();
        List list1 = localProcesses == null ? EmptyList.INSTANCE : localProcesses;
        Set<String> packages = new LinkedHashSet<>();
        for (ActivityManager.RunningAppProcessInfo appProcess : (List<ActivityManager.RunningAppProcessInfo>) list1) {
            AdController.instance.logDebug(NativeBridge.decodeString(new byte[]{}, 199), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 127), appProcess.processName));
            String[] pkgList = appProcess.pkgList;
            Intrinsics.checkNotNullExpressionValue(pkgList, NativeBridge.decodeString(new byte[]{}, 189));
            for (String it : pkgList) {
                AdController.instance.logDebug(StringDecoder.decode(new byte[]{}, 41), Intrinsics.stringPlus(StringDecoder.decode(new byte[]{}, 20), it));
                Intrinsics.checkNotNullExpressionValue(it, NativeBridge.decodeString(new byte[]{}, 209));
                packages.add(it);
            }
        }

        return CollectionsKt.toList(packages);
    }

    public final String getCurrentProcessName() {
        int pid = android.os.Process.myPid();
        List<ActivityManager.RunningAppProcessInfo> list = getActivityManager().getRunningAppProcesses();
        String activityProcess = null;
        if (list == null) {
            return null;
        }
        // the last process entry with this pid wins
        for (ActivityManager.RunningAppProcessInfo process : list) {
            if (process.pid == pid) {
                activityProcess = process.processName;
            }
        }
        return activityProcess;
    }

    public final int killBackgroundApps() {
        try {
            ActivityManager manager = getActivityManager();
            List<PackageInfo> list = getUserInstalledPackages();
            if (list == null) {
                return 3;
            } else {
                Iterator<PackageInfo> localIterator = list.iterator();
                while(localIterator.hasNext()) {
                    PackageInfo taskInfo = localIterator.next();
                    manager.killBackgroundProcesses(taskInfo.packageName);
                }

                return list.size();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return 3;
        }
    }

    public final ActivityManager.MemoryInfo getMemoryInfo() {
        ActivityManager manager = getActivityManager();
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(memoryInfo);
        return memoryInfo;
    }
}
