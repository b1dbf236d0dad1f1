/*
 * Resolves the current process name by trying three sources in order and keeping the first
 * non-empty result: a reflective static method call, a file read byte by byte, and the running
 * process list matched by pid. Each source returns an empty string instead of throwing. The name
 * can then be split at its first colon or compared with the package name.
 */
package app.cache.files;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;

import com.vhu.x.NativeBridge;

import app.util.text.codec.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;

import java.io.FileInputStream;
import java.lang.reflect.Method;
import java.util.List;

public final class ProcessNameResolver {

    public static final ProcessNameResolver instance = new ProcessNameResolver();

    private static final String processNameKey = StringDecoder.decode(new byte[]{}, 232);

    private ProcessNameResolver() {}

    private final String readCmdline() {
        FileInputStream inputStream = null;

        try {
            String path = StringDecoder.decode(new byte[]{}, 243);
            inputStream = new FileInputStream(path);

            byte[] buffer = new byte[256];

            int length = 0;
            int read;

            // Reads up to the first NUL byte or end of stream
            while ((read = inputStream.read()) > 0) {
                buffer[length++] = (byte) read;
            }

            // Decodes only the collected bytes, so a stream that starts with NUL or is empty
            // yields an empty string and getProcessName moves on.
            return new String(buffer, 0, length, Charsets.UTF_8);

        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Reached only after an exception, since a successful read returns from the try block.
        return "";
    }

    @SuppressLint({"DiscouragedPrivateApi", "PrivateApi"})
    private final String reflectProcessName() {
        try {
            String className = StringDecoder.decode(new byte[]{}, 228);

            // Passing false loads the class without running its static initializers.
            Class<?> activityThreadClass = Class.forName(className, false, Application.class.getClassLoader());

            String methodName = NativeBridge.decodeString(new byte[]{}, 142);

            Method method = activityThreadClass.getDeclaredMethod(methodName);
            method.setAccessible(true);

            // The null receiver makes this a static call, and a non-String result falls through to
            // the empty string.
            Object value = method.invoke(null);

            if (value instanceof String) {
                return (String) value;
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

        return "";
    }

    private final String findRunningProcessName() {
        int pid = android.os.Process.myPid();

        Context context = AppHolder.instance.getContext();

        String serviceName = StringDecoder.decode(new byte[]{}, 248);

        // An empty decoded service name falls back to the class-based lookup.
        Object service = serviceName.isEmpty() ? context.getSystemService(ActivityManager.class) : context.getSystemService(serviceName);

        if (service == null) {
            throw new NullPointerException(NativeBridge.decodeString(new byte[]{}, 62));
        }

        ActivityManager manager = (ActivityManager) service;

        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();

        if (processes == null) {
            return "";
        }

        String name = null;

        // There is no break, so if several entries share the pid the last one wins.
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid == pid) {
                name = info.processName;
            }
        }

        return name != null ? name : "";
    }

    public final String getProcessName() {
        // Tries reflection first, then the file, then the running process list
        String name = reflectProcessName();

        if (name.length() > 0) return name;

        name = readCmdline();

        if (name.length() > 0) return name;

        return findRunningProcessName();
    }

    public final String getProcessSuffix(String processName) {

        Intrinsics.checkNotNullParameter(processName, StringDecoder.decode(new byte[]{}, 192));

        if (processName.length() == 0) return "";

        String suffix = "";

        int index = StringsKt.indexOf(processName, ':', 0, false);

        // Requiring index greater than zero means a leading colon gives no suffix, so "app:worker"
        // gives "worker" while ":worker" and "app" both give "".
        if (index > 0) {
            suffix = processName.substring(index + 1);

            Intrinsics.checkNotNullExpressionValue(suffix, StringDecoder.decode(new byte[]{}, 74));
        }

        return suffix;
    }

    public final boolean isMainProcess(Context context) {

        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(new byte[]{}, 236));

        String processName = getProcessName();

        String packageName = context.getPackageName();

        // Any resolved name that differs from the package name, including an empty one from total
        // failure, counts as not the main process.
        return Intrinsics.areEqual(processName, packageName);
    }
}
