package app.route.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.guard.x.NativeBridge;

import app.ui.base.BaseActivity;
import app.ui.base.DataBindingFragment;
import app.common.lib.kit.ui.base.SimpleFragment;
import app.ui.base.ViewModelFragment;

import app.ui.databinding.LinearToolbarBinding;

import app.text.crypt.codec.impl.StringDecoder;

import oOoOoo.oOooo0o0.oo00o0o0.O00Oo0O0;

import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;

public final class WebFragment extends DataBindingFragment<LinearToolbarBinding> {
   public String title = "";
   public String url = "";
   public String extra = "";

   @Override
   public LinearToolbarBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
      o0O00O0o_2.ooooooO0(inflater, StringDecoder.decode(new byte[]{}, 72));
      LinearToolbarBinding binding = LinearToolbarBinding.inflate(inflater, parent, false);
      o0O00O0o_2.ooOOoOo0(binding, NativeBridge.decodeString(new byte[]{}, 109));
      return binding;
   }

   @Override
   public void onActivityCreated(Bundle savedInstanceState) {
      super.onActivityCreated(savedInstanceState);
      Bundle arguments = this.getArguments();
      this.title = String.valueOf(arguments != null ? arguments.getString(NativeBridge.decodeString(new byte[]{}, 107), "") : null);
      arguments = this.getArguments();
      this.url = String.valueOf(arguments != null ? arguments.getString(StringDecoder.decode(new byte[]{}, 185), "") : null);
      arguments = this.getArguments();
      this.extra = String.valueOf(arguments != null ? arguments.getString(NativeBridge.decodeString(new byte[]{}, 136), "") : null);
      ((LinearToolbarBinding)this.getBinding()).toolbar.setTitle(this.title);
      ((LinearToolbarBinding)this.getBinding()).toolbar.setNavigationOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         public final void onClick(View it) {
            FragmentActivity activity = WebFragment.this.getActivity();
            BaseActivity host = (ViewModelFragment)(activity instanceof ViewModelFragment ? activity : null);
            if (host != null) {
               host.onNavigateBack();
            }

         }
      }));
      o00OO00O.oo0ooOo0.oo00o0o0.oo00o0o0.ooo0O0oo.oo00o0o0 router = o00OO00O.oo0ooOo0.oo00o0o0.oo00o0o0.ooo0O0oo.oo00o0o0.o0Oo0OO();
      o0O00O0o_2.ooOOoOo0(router, NativeBridge.decodeString(new byte[]{}, 42));
      Object target = router.oo00o0o0(NativeBridge.decodeString(new byte[]{}, 97)).withString(StringDecoder.decode(new byte[]{}, 46), this.url).withString(NativeBridge.decodeString(new byte[]{}, 218), this.extra).navigation();
      if (target == null) {
         throw new NullPointerException(StringDecoder.decode(new byte[]{}, 108));
      } else {
         SimpleFragment fragment = (SimpleFragment)target;
         O00Oo0O0 fragmentManager = this.getChildFragmentManager();
         o0O00O0o_2.ooOOoOo0(fragmentManager, StringDecoder.decode(new byte[]{}, 224));
         oOoOoo.oOooo0o0.oo00o0o0.oo00o0o0 transaction = new oOoOoo.oOooo0o0.oo00o0o0.oo00o0o0(fragmentManager);
         o0O00O0o_2.ooOOoOo0(transaction, NativeBridge.decodeString(new byte[]{}, 28));
         // Place the routed page fragment into the container below the toolbar.
         transaction.o0oO0Oo0(((LinearToolbarBinding)this.getBinding()).container.getId(), fragment, NativeBridge.decodeString(new byte[]{}, 172), 1);
         transaction.ooo0O0oo();
      }
   }

   @Override
   public void onFirstShow() {
   }
}
