/*
 * Extension-style helpers for Android views: showing and hiding the soft keyboard through
 * InputMethodManager, toggling visibility, rewriting layout params, detaching a view from its
 * parent and running code only for a bound RecyclerView position. onKeyboardOpen registers a
 * global layout listener that calls adjustForKeyboard after each layout, which scrolls the root
 * view so a target view sits above the keyboard and runs the open or close callback.
 */
package app.ui.view;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.vhu.x.NativeBridge;

import app.util.text.codec.strings.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewUtilsKt {

    public static final void showKeyboard(View showKeyboard) {
      Intrinsics.checkNotNullParameter(showKeyboard, StringDecoder.decodeString(new byte[] {}, 0x69));
        String serviceName = NativeBridge.decodeString(new byte[] {}, 0xE1);
        Object sys = serviceName.isEmpty() ? showKeyboard.getContext().getSystemService(InputMethodManager.class) : showKeyboard.getContext().getSystemService(serviceName);
        // Throws NullPointerException when no service is returned; flag 0 asks for no special show
        // mode.
        if (sys == null) {
            throw new NullPointerException(NativeBridge.decodeString(new byte[] {}, 0x17));
        }
        ((InputMethodManager) sys).showSoftInput(showKeyboard, 0);
    }

    public static final void makeGone(View gone) {
    Intrinsics.checkNotNullParameter(gone, StringDecoder.decodeString(new byte[] {}, 0x44));
        // GONE, unlike INVISIBLE, also frees the view's space in layout.
        gone.setVisibility(View.GONE);
    }

    public static final void makeVisible(View view) {
      Intrinsics.checkNotNullParameter(view, NativeBridge.decodeString(new byte[] {}, 0xBB));
        view.setVisibility(View.VISIBLE);
    }


    public static final ViewGroup.LayoutParams updateLayoutParams(View view, Function1<? super ViewGroup.LayoutParams, ? extends ViewGroup.LayoutParams> layoutParams) {
      Intrinsics.checkNotNullParameter(view, NativeBridge.decodeString(new byte[] {}, 0x20));
        Intrinsics.checkNotNullParameter(layoutParams, StringDecoder.decodeString(new byte[] {}, 0x78));
        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
        // A view with no layout params returns null and the block is never called; otherwise the
        // block's result is applied, a layout pass is requested and that result is returned.
        if (layoutParams2 != null) {
            ViewGroup.LayoutParams orig = layoutParams.invoke(layoutParams2);
            view.setLayoutParams(orig);
            view.requestLayout();
            layoutParams2 = orig;
        }
        return layoutParams2;
    }

    // The keyboard counts as open when it hides more than a quarter of the root view's height.
    private static final void adjustForKeyboard(View rootView, View v, Function0 onOpen, Function0 onClose) {
      Intrinsics.checkNotNullParameter(rootView, NativeBridge.decodeString(new byte[] {}, 0xAA));
        Intrinsics.checkNotNullParameter(v, StringDecoder.decodeString(new byte[] {}, 0x51));
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        int screenHeight = rootView.getRootView().getHeight();
        // Example: root height 2000 and visible bottom 1200 give 800 > 500, so the keyboard counts
        // as open; a view at window y 1100 that is 150 tall scrolls the root by 150 + 1100 - 1200
        // = 50.
        if (rootView.getRootView().getHeight() - rect.bottom > screenHeight / 4) {
            int[] location = new int[2];
            v.getLocationInWindow(location);
            rootView.scrollTo(0, v.getHeight() + location[1] - rect.bottom);
            // The callbacks fire on every layout pass in the matching state, not only when the
            // keyboard changes.
            if (onOpen != null) {
                onOpen.invoke();
                return;
            }
            return;
        }
        if (onClose != null) {
            onClose.invoke();
        }
        // Closing resets the scroll after onClose runs.
        rootView.scrollTo(0, 0);
    }


    public static final boolean removeFromParent(View removeFromParent) {
      Intrinsics.checkNotNullParameter(removeFromParent, NativeBridge.decodeString(new byte[] {}, 0xE9));
        if (removeFromParent.getParent() != null) {
            ViewParent parent = removeFromParent.getParent();
            // Returns true only when the parent is a ViewGroup and the view was removed; a
            // detached view returns false.
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(removeFromParent);
                return true;
            }
        }
        return false;
    }

    public static final void hideKeyboard(View hideKeyboard) {
      Intrinsics.checkNotNullParameter(hideKeyboard, StringDecoder.decodeString(new byte[] {}, 0xB2));
        // The view's window token identifies which window's keyboard to hide.
        Object systemService = hideKeyboard.getContext().getSystemService(NativeBridge.decodeString(new byte[] {}, 0x5E));
        if (systemService == null) {
            throw new NullPointerException(NativeBridge.decodeString(new byte[] {}, 0x30));
        }
        ((InputMethodManager) systemService).hideSoftInputFromWindow(hideKeyboard.getWindowToken(), 0);
    }


    public static final void onKeyboardOpen(View view, View view2, Function0<Unit> onOpen, Function0<Unit> onClose) {
      Intrinsics.checkNotNullParameter(view, StringDecoder.decodeString(new byte[] {}, 0xB8));
      Intrinsics.checkNotNullParameter(view2, NativeBridge.decodeString(new byte[] {}, 0x33));

      // The listener reruns adjustForKeyboard after each global layout of view's tree; nothing in
      // these helpers removes it.
      view.getViewTreeObserver().addOnGlobalLayoutListener(() -> adjustForKeyboard(view, view2, onOpen, onClose));

    }

    public static final int withAdapterPosition(RecyclerView.ViewHolder receiver, Function1<? super Integer, Unit> block) {
        Intrinsics.checkNotNullParameter(receiver, NativeBridge.decodeString(new byte[] {}, 0x09));
        Intrinsics.checkNotNullParameter(block, NativeBridge.decodeString(new byte[] {}, 0x43));
        int receiver2 = receiver.getAdapterPosition();
        // -1 is RecyclerView.NO_POSITION; the block runs only for a real position, and the raw
        // value is returned either way.
        if (receiver2 != -1) {
            block.invoke(Integer.valueOf(receiver2));
        }
        return receiver2;
    }

    public static /* synthetic */  void onKeyboardOpenDefault(View view, View view2, Function0 onOpen, Function0 onClose, int i, Object obj) {
        // Default-argument bridge: bit 2 of the mask replaces onOpen with null and bit 4 replaces
        // onClose, so mask 6 passes both as null.
        onKeyboardOpen(view, view2, (i & 2) != 0 ? null : onOpen, (i & 4) != 0 ? null : onClose);
    }
}
