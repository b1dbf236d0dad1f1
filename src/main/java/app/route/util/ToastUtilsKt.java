/*
 * Shows short toasts from a Context or a Fragment, preferring the hosting AppCompatActivity as the
 * toast context and falling back to the application context. findHostActivity finds that activity
 * by unwrapping ContextWrapper base contexts, and findHostActivity$default fills in the optional
 * start context. The four show methods differ only in taking a string resource or text and in how
 * they obtain the starting context.
 */
package app.route.util;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.widget.Toast;

import com.vhu.x.NLMEqz;

import app.log.core.Logger2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class ToastUtilsKt {
  /**
   * 查找宿主Activity，沿ContextWrapper的base上下文逐层查找
   *
   * @param context 上下文
   * @param maxTime 优先使用的上下文，不为Null时代替context开始查找
   * @return 找到的Activity；遇到Application、Service或无法继续查找时返回Null
   */
  
  public static final AppCompatActivity findHostActivity(Context context, Context maxTime) {
    Intrinsics.checkNotNullParameter(context, NLMEqz.oo00o0o0(new byte[]{}, 240));
    // The second argument, when non-null, replaces context as the starting point of the walk.
    Context temp = maxTime != null ? maxTime : context;

    while (true) {
      if (temp instanceof AppCompatActivity) {
        return (AppCompatActivity) temp;
      } else if (temp instanceof Application || temp instanceof Service) {
        return null;
      } else {
        if (temp instanceof ContextWrapper) {
          temp = ((ContextWrapper) temp).getBaseContext();
        } else {
          // A context that is neither an activity nor a wrapper ends the walk: its class name is
          // logged at verbose level and null is returned.
          java.lang.String prefix = app.security.text.codec.impl.decoder.StringDecoder.decodeString(new byte[]{}, 49);
          Class<?> type = temp.getClass();
          Logger2.verbose(Intrinsics.stringPlus(prefix, type != null ? type.getSimpleName() : null));
          temp = null;
        }

        if (temp == null) {
          return null;
        }
      }
    }
  }

  public static AppCompatActivity findHostActivity$default(Context context, Context maxTime, int mask, java.lang.Object marker) {
    // Bit 1 of mask means the start context was omitted, so it is cleared to null and the walk
    // starts from context.
    if ((mask & 1) != 0) {
      maxTime = null;
    }

    return findHostActivity(context, maxTime);
  }

  public static final void showToastRes(Context context, int text) {
    Intrinsics.checkNotNullParameter(context, NLMEqz.oo00o0o0(new byte[]{}, 219));
    AppCompatActivity host = findHostActivity$default(context, (Context) null, 1, (java.lang.Object) null);
    Toast.makeText(host != null ? host : context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
  }

  public static final void showFragmentToastRes(Fragment toastText, int text) {
    Intrinsics.checkNotNullParameter(toastText, NLMEqz.oo00o0o0(new byte[]{}, 112));
    Activity context = toastText.getActivity();
    // A fragment that is not attached to an activity shows nothing.
    if (context == null) {
      return;
    }
    // The activity is passed as both arguments; an AppCompatActivity is returned at once, while
    // other activities are unwrapped through their base contexts.
    AppCompatActivity host = findHostActivity(context, context);
    Toast.makeText(host != null ? host : context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
  }

  public static final void showToastText(Context context, CharSequence toastText) {
    Intrinsics.checkNotNullParameter(context, app.security.text.codec.impl.decoder.StringDecoder.decodeString(new byte[]{}, 29));
    Intrinsics.checkNotNullParameter(toastText, NLMEqz.oo00o0o0(new byte[]{}, 72));
    AppCompatActivity host = findHostActivity$default(context, (Context) null, 1, (java.lang.Object) null);
    Toast.makeText(host != null ? host : context.getApplicationContext(), toastText, Toast.LENGTH_SHORT).show();
  }

  public static final void showFragmentToastText(Fragment toastText, CharSequence stop) {
    Intrinsics.checkNotNullParameter(toastText, NLMEqz.oo00o0o0(new byte[]{}, 71));
    Intrinsics.checkNotNullParameter(stop, NLMEqz.oo00o0o0(new byte[]{}, 235));
    Activity context = toastText.getActivity();
    if (context == null) {
      return;
    }

    AppCompatActivity host = findHostActivity(context, context);
    Toast.makeText(host != null ? host : context.getApplicationContext(), stop, Toast.LENGTH_SHORT).show();
  }
}
