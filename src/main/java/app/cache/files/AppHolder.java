/*
 * Keeps the process's Application in a static field so code without a Context at hand can reach
 * it. init must run first; it resolves any Context to its Application through toApplication, and
 * getApplication and getContext both throw if called before that.
 */
package app.cache.files;

import android.app.Application;
import android.content.Context;

import com.vhu.x.NativeBridge;

import app.util.strings.codec.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class AppHolder {
  public static final AppHolder instance = new AppHolder();
  
  // the same holder under the name other callers use
  public static final AppHolder Companion = instance;

  public static final AppHolder companion = instance;

  public static final AppHolder INSTANCE = instance;
  
  /**
   * Shared through every alias field, since they all point to one instance; only init sets it, and
   * a later init replaces it.
   */
  private static Application application;
  
  private AppHolder() {}
  
  public final Application getApplication() {
    Application application = AppHolder.application;
    if (application == null) {
      Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decodeString(new byte[] {}, 189));
      throw null;
    } 
    return application;
  }
  
  public final void init(Context context) {
    Intrinsics.checkNotNullParameter(context, StringDecoder.decodeString(new byte[] {}, 114));
    application = toApplication(context);
  }
  
  public final Application toApplication(Context context) {
    Intrinsics.checkNotNullParameter(context, StringDecoder.decodeString(new byte[] {}, 120));
    // An Application is returned directly; any other Context is resolved through
    // getApplicationContext.
    if (context instanceof Application)
      return (Application)context; 
    Context applicationContext = context.getApplicationContext();
    if (applicationContext instanceof Application)
      return (Application)applicationContext; 
    if (applicationContext != null)
      return (Application)applicationContext; 
    // Reached only when getApplicationContext returns null.
    throw new NullPointerException(NativeBridge.decodeString(new byte[] {}, 29));
  }
  
  public final Context getContext() {
    Application application = AppHolder.application;
    if (application == null) {
      Intrinsics.throwUninitializedPropertyAccessException(NativeBridge.decodeString(new byte[] {}, 60));
      throw null;
    } 
    return (Context)application;
  }
}
