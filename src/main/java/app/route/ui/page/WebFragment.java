/*
 * Shows a toolbar page that hosts another routed fragment. Once the activity exists, it reads
 * title, URL and extra text from its arguments, titles the toolbar and wires the back button. It
 * then builds the routed page with the URL and extra as string extras and places it in the
 * container under the toolbar through the child fragment manager.
 */
package app.route.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.guard.x.NativeBridge;

import app.ui.base.BaseActivity;
import app.ui.base.DataBindingFragment;
import app.base.framework.core.ui.page.RoutedFragment;
import app.ui.base.ViewModelFragment;

import app.ui.databinding.LinearToolbarBinding;

import app.text.crypt.codec.impl.StringDecoder;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

public final class WebFragment extends DataBindingFragment<LinearToolbarBinding> {
   /**
    * These stay empty until onActivityCreated fills them from the arguments.
    */
   public String title = "";
   public String url = "";
   public String extra = "";

   @Override
   public LinearToolbarBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
      Intrinsics.checkNotNullParameter(inflater, StringDecoder.decode(new byte[]{}, 72));
      LinearToolbarBinding binding = LinearToolbarBinding.inflate(inflater, parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, NativeBridge.decodeString(new byte[]{}, 109));
      return binding;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      Bundle arguments = this.getArguments();
      // With no arguments bundle, String.valueOf turns the null into the text "null"; a bundle
      // without the key gives the empty default instead.
      this.title = String.valueOf(arguments != null ? arguments.getString(NativeBridge.decodeString(new byte[]{}, 107), "") : null);
      arguments = this.getArguments();
      this.url = String.valueOf(arguments != null ? arguments.getString(StringDecoder.decode(new byte[]{}, 185), "") : null);
      arguments = this.getArguments();
      this.extra = String.valueOf(arguments != null ? arguments.getString(NativeBridge.decodeString(new byte[]{}, 136), "") : null);
      ((LinearToolbarBinding)this.getBinding()).toolbar.setTitle(this.title);
      ((LinearToolbarBinding)this.getBinding()).toolbar.setNavigationOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            FragmentActivity activity = WebFragment.this.getActivity();
            // Back navigation is passed to the host activity only when it has the checked type;
            // otherwise the click does nothing.
            BaseActivity host = (ViewModelFragment)(activity instanceof ViewModelFragment ? activity : null);
            if (host != null) {
               host.onNavigateBack();
            }

         }
      }));
      com.alibaba.android.arouter.launcher.ARouter router = com.alibaba.android.arouter.launcher.ARouter.getInstance();
      Intrinsics.checkNotNullExpressionValue(router, NativeBridge.decodeString(new byte[]{}, 42));
      Object target = router.build(NativeBridge.decodeString(new byte[]{}, 97)).withString(StringDecoder.decode(new byte[]{}, 46), this.url).withString(NativeBridge.decodeString(new byte[]{}, 218), this.extra).navigation();
      // A route that resolves to nothing throws here instead of leaving the container empty; a
      // non-null result of another type would fail the cast below.
      if (target == null) {
         throw new NullPointerException(StringDecoder.decode(new byte[]{}, 108));
      } else {
         RoutedFragment fragment = (RoutedFragment)target;
         FragmentManager fragmentManager = this.getChildFragmentManager();
         Intrinsics.checkNotNullExpressionValue(fragmentManager, StringDecoder.decode(new byte[]{}, 224));
         androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
         Intrinsics.checkNotNullExpressionValue(transaction, NativeBridge.decodeString(new byte[]{}, 28));
         // Place the routed page fragment into the container below the toolbar.
         transaction.replace(((LinearToolbarBinding)this.getBinding()).container.getId(), fragment, NativeBridge.decodeString(new byte[]{}, 172));
         // commit schedules the transaction rather than running it at once. Since this runs on
         // every activity creation, a recreated fragment replaces any child already in the
         // container.
         transaction.commit();
      }
   }

   @Override
   public void onFirstShow() {
   }
}
