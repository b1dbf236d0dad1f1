/*
 * Installs a process-wide uncaught-exception handler. On a crash it appends a report to a file
 * under the app's internal or external files directory, logs the throwable, hands the crash to
 * whatever handler was the default before install(), and then kills the process. The report holds
 * device and package details followed by the stack trace. install() must be called for any of this
 * to take effect. The handler lambda, the saved previous handler and the installed flag are
 * static, so every crashing thread shares them.
 */
package app.crash.handler;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.Process;

import com.vhu.x.NativeBridge;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ui.base.AppHost;
import app.log.core.Logger2;
import app.strings.builder.impl.ByteStringDecoder;
import app.strings.codec.base.impl.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class CrashHandler {
   public static final CrashHandler INSTANCE = new CrashHandler();
   private static final String logTag = StringDecoder.decodeString(new byte[]{}, 12);
   /**
    * Set by the first install() and never cleared, so a second call cannot save uncaughtHandler as
    * its own predecessor and recurse on the next crash.
    */
   private static boolean installed;
   /**
    * The default handler present when install() ran; it may be null, and then the crash is not
    * forwarded.
    */
   private static Thread.UncaughtExceptionHandler defaultHandler;
   private static final Thread.UncaughtExceptionHandler uncaughtHandler = (thread, throwable) -> {
      handleUncaught(thread, throwable);
   };

   private CrashHandler() {
   }

   /**
    * Runs on the crashing thread. The log is saved before the previous handler gets control,
    * because that handler may end the process itself. An Exception from any of these steps is only
    * printed, and the kill below still runs afterwards.
    */
   private static final void handleUncaught(Thread thread, Throwable throwable) {
      try {
         CrashHandler crashHandler = INSTANCE;
         Intrinsics.checkNotNullExpressionValue(thread, StringDecoder.decodeString(new byte[]{}, 77));
         Intrinsics.checkNotNullExpressionValue(throwable, NativeBridge.decodeString(new byte[]{}, 177));
         // Its boolean result is ignored. An IOException from closing the file lands in the outer
         // catch and skips logging and forwarding.
         crashHandler.saveCrashLog(thread, throwable);

         // A logging failure is swallowed here so that forwarding to the previous handler still
         // happens.
         try {
            Logger2.logWithArgs(throwable, NativeBridge.decodeString(new byte[]{}, 197));
         } catch (Exception ignored) {
         }

         // Hand the crash on to the handler that was installed before this one
         Thread.UncaughtExceptionHandler previousHandler = defaultHandler;
         if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
         }
      } catch (Exception ex) {
         ex.printStackTrace();
      }

      // killProcess ends this process by its own pid. System.exit(1) follows in case that call
      // returns, and the throw is reached only if neither ends the process.
      Process.killProcess(Process.myPid());
      System.exit(1);
      throw new RuntimeException(StringDecoder.decodeString(new byte[]{}, 129));
   }

   /**
    * Builds one text block, each value preceded by a decoded label: model, manufacturer, Android
    * release, SDK level, the package's versionCode and versionName, and the formatted current
    * time. The builder is then passed through ByteStringDecoder.decodeWith. A failed package
    * lookup throws NameNotFoundException, which saveCrashLog catches and turns into a false
    * result.
    */
   private final String collectDeviceInfo() throws PackageManager.NameNotFoundException {
      AppHost host = AppHost.INSTANCE;
      PackageManager pm = host.getApplication().getPackageManager();
      // Flag 1 is PackageManager.GET_ACTIVITIES; only the version fields are read from the result.
      PackageInfo pi = pm.getPackageInfo(host.getApplication().getPackageName(), 1);
      StringBuilder info = new StringBuilder()
         .append(StringDecoder.decodeString(new byte[]{}, 99))
         .append(Build.MODEL)
         .append(StringDecoder.decodeString(new byte[]{}, 81))
         .append(StringDecoder.decodeString(new byte[]{}, 110))
         .append(Build.MANUFACTURER)
         .append(NativeBridge.decodeString(new byte[]{}, 80))
         .append(NativeBridge.decodeString(new byte[]{}, 33))
         .append(Build.VERSION.RELEASE)
         .append(StringDecoder.decodeString(new byte[]{}, 149))
         .append(Build.VERSION.SDK_INT)
         .append(StringDecoder.decodeString(new byte[]{}, 90))
         .append(StringDecoder.decodeString(new byte[]{}, 26))
         .append(pi.versionCode)
         .append(NativeBridge.decodeString(new byte[]{}, 232))
         .append(NativeBridge.decodeString(new byte[]{}, 166))
         .append(pi.versionName)
         .append(NativeBridge.decodeString(new byte[]{}, 99))
         .append(StringDecoder.decodeString(new byte[]{}, 106))
         .append(DateUtils.INSTANCE.formatDate(new Date(), NativeBridge.decodeString(new byte[]{}, 141)));
      String result = ByteStringDecoder.decodeWith(new byte[]{}, 76, info);
      Intrinsics.checkNotNullExpressionValue(result, NativeBridge.decodeString(new byte[]{}, 30));
      return result;
   }

   /**
    * Returns true once the device info, the stack trace and a trailing decoded string are written,
    * and false if opening or writing throws.
    */
   private final boolean saveCrashLog(Thread thread, Throwable throwable) throws IOException {
      File crashDir = null;
      // Fall back to internal storage when removable external storage is not mounted
      if (!Intrinsics.areEqual(NativeBridge.decodeString(new byte[]{}, 155), Environment.getExternalStorageState())
         && Environment.isExternalStorageRemovable()) {
         File filesDir = AppHost.INSTANCE.getApplication().getFilesDir();
         crashDir = new File(filesDir, StringDecoder.decodeString(new byte[]{}, 150));
      } else {
         File externalFilesDir = AppHost.INSTANCE.getApplication().getExternalFilesDir("");
         crashDir = new File(externalFilesDir, StringDecoder.decodeString(new byte[]{}, 60));
      }

      // mkdirs also creates missing parent directories; if it fails, the FileWriter below throws
      // and the method returns false.
      if (!crashDir.exists()) {
         crashDir.mkdirs();
      }

      String pattern = StringDecoder.decodeString(new byte[]{}, 235);
      Locale locale = Locale.getDefault();
      // the pattern is hidden: an empty one writes the time in its plainest form, as a file name must have one
      String time = pattern.isEmpty() ? String.valueOf(System.currentTimeMillis()) : new SimpleDateFormat(pattern, locale).format(new Date());

      // The file name is a decoded prefix followed by the time string, for example the prefix and
      // then the current millisecond count when the pattern is empty.
      StringBuilder nameBuilder = new StringBuilder()
         .append(StringDecoder.decodeString(new byte[]{}, 217))
         .append(time);
      String fileName = ByteStringDecoder.decodeWith(new byte[]{}, 33, nameBuilder);

      File logFile = new File(crashDir, fileName);
      // The chosen path is recorded through AdController before anything is written, as a decoded
      // key plus a decoded label with the file path appended.
      AdController.INSTANCE
         .record(
            StringDecoder.decodeString(new byte[]{}, 253),
            Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 212), logFile)
         );
      PrintWriter writer = null;
      BufferedWriter buffer = null;

      try {
         // true opens the file in append mode, so a crash that yields the same name adds to the
         // existing file instead of overwriting it.
         FileWriter fw = new FileWriter(logFile, true);
         buffer = new BufferedWriter(fw);
         writer = new PrintWriter(buffer);
         writer.print(collectDeviceInfo());
         throwable.printStackTrace(writer);
         writer.write(StringDecoder.decodeString(new byte[]{}, 139));
         return true;
      } catch (Exception e) {
         e.printStackTrace();
         return false;
      } finally {
         // An IOException from close escapes the finally, which is why the method declares it.
         if (buffer != null) {
            buffer.close();
         }

         if (writer != null) {
            writer.close();
         }
      }
   }

   /**
    * Only the first call swaps the default handler; later calls return without doing anything.
    */
   public final void install() {
      if (!installed) {
         installed = true;
         defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
         Thread.setDefaultUncaughtExceptionHandler(uncaughtHandler);
      }
   }
}
