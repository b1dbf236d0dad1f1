package app.ui.result;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.vhu.x.NativeBridge;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import app.battery.charge.ChargeMonitor;
import app.common.LazyFactory;
import app.core.config.AppEnvironment;
import app.core.runtime.EventReporter;
import app.download.model.TriConsumer;
import app.ui.AdViewModel;
import app.ui.base.DataBindingFragment;
import app.ui.databinding.AdType;
import app.ui.lottie.LottieOverlay;
import app.util.bytes.ByteStringDecoder;
import app.util.text.StringDecoder;
import oOoOoo.o0Oooo0.o0oO0Oo0.oooOOo0o_2;
import oOoOoo.oOoo0o0O.o0ooo000;
import oOoo0o0O.o0Oo.o0Oo0OO.oo00o0o0;
import oOoo0o0O.o0Oo.oo0ooOo0.o0O00O0o_2;
import oOoo0o0O.o0Oo.oo0ooOo0.oOoOo0OO_2;
import oOoo0o0O.o0Oo.oo0ooOo0.oOooo0o0_2;
import oOoo0o0O.ooo0O0oo;

public final class ResultFragment extends DataBindingFragment<AdType> {
   public static final ResultFragment.Companion Companion = new ResultFragment.Companion((oOooo0o0_2)null);
   public static final String ARGUMENT_KEY = NativeBridge.decodeString(new byte[]{}, 77);
   private final ooo0O0oo viewModel;
   private final ooo0O0oo dialogHelper;
   private TriConsumer<oOoOoo.oOooo0o0.oo00o0o0.o0OOOO00_2, Boolean, Integer> callback;
   private View overlayView;

   public ResultFragment() {
      final class ViewModelInitializer extends oOoOo0OO_2<AdViewModel> implements oo00o0o0<AdViewModel> {
         ViewModelInitializer() {
            super(0);
         }

         @Override
         public final AdViewModel invoke() {
            AdViewModel model = new o0ooo000(ResultFragment.this.requireActivity()).oo00o0o0(AdViewModel.class);
            o0O00O0o_2.ooOOoOo0(model, NativeBridge.decodeString(new byte[]{}, 74));
            return model;
         }
      }
      this.viewModel = LazyFactory.lazy(new ViewModelInitializer());
      final class OverlayInitializer extends oOoOo0OO_2<LottieOverlay> implements oo00o0o0<LottieOverlay> {
         OverlayInitializer() {
            super(0);
         }

         @Override
         public final LottieOverlay invoke() {
            return new LottieOverlay(android.gosctsyd.atqctsapple.R.raw.wh6, true, ResultFragment.this);
         }
      }
      this.dialogHelper = LazyFactory.lazy(new OverlayInitializer());
   }

   private final AdViewModel getViewModel() {
      return (AdViewModel)this.viewModel.getValue();
   }

   private final LottieOverlay getDialogHelper() {
      return (LottieOverlay)this.dialogHelper.getValue();
   }

   public static final void access$setOverlayView(ResultFragment fragment, View overlayView) {
      fragment.overlayView = overlayView;
   }

   public static final void access$setCallback(ResultFragment fragment, TriConsumer callback) {
      fragment.callback = callback;
   }

   public static final LottieOverlay access$getDialogHelper(ResultFragment fragment) {
      return fragment.getDialogHelper();
   }

   private final void setTitleText(CharSequence title) {
      String first = StringDecoder.decode(new byte[]{}, 5);
      StringBuilder builder = new StringBuilder().append(title);
      SpannableString spannable = new SpannableString(o0O00O0o_2.o00OO00O(first, ByteStringDecoder.decode(new byte[]{}, 156, builder)));
      spannable.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, 86))), 1, 3, 17);
      spannable.setSpan(new ForegroundColorSpan(Color.parseColor(NativeBridge.decodeString(new byte[]{}, 233))), first.length(), first.length() + title.length() + 1, 17);
      this.getBinding().AdViewBuilder.setText(spannable);
   }

   private final void showPercentText(CharSequence title) {
      int percent = ChargeMonitor.getInstance().getPercent();
      String total = "" + title + percent + "%";
      SpannableString spannable = new SpannableString(total);
      spannable.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, 6))), title.length(), total.length(), 33);
      this.getBinding().AdViewBuilder.setText(spannable);
   }

   private final void updateContent() {
      int chargingType = this.getViewModel().getResult().getData().getType();
      CharSequence title = this.getViewModel().getResult().getData().getTitle();
      switch(chargingType) {
      case 17:
         this.showPercentText(title);
         break;
      case 23:
         this.setTitleText(title);
         break;
      default:
         this.getBinding().AdViewBuilder.setText(title);
      }

      this.getBinding().icon.setImageResource(this.getViewModel().getResult().getIconRes());
      this.getBinding().titleView.setText(this.getViewModel().getResult().getData().getLabel());
      this.getBinding().primaryButton.setText(this.getViewModel().getResult().getData().getButtonText());
      CharSequence secondaryText = this.getViewModel().getResult().getData().getSecondaryText();
      if (TextUtils.isEmpty(secondaryText)) {
         this.getBinding().secondaryButton.setVisibility(8);
      } else {
         this.getBinding().secondaryButton.setVisibility(0);
         this.getBinding().secondaryButton.setText(secondaryText);
      }

      Button anchor = this.getBinding().primaryButton;
      o0O00O0o_2.ooOOoOo0(anchor, NativeBridge.decodeString(new byte[]{}, 175));
      AtomicInteger generatedIdCounter = oooOOo0o_2.oo00o0o0_4;
      // The overlay is placed over the button, so it waits until the button has been laid out
      if (anchor.isLaidOut() && !anchor.isLayoutRequested()) {
         if (this.isVisible()) {
            LottieOverlay overlay = access$getDialogHelper(this);
            ConstraintLayout container = this.getBinding().container;
            o0O00O0o_2.ooOOoOo0(container, NativeBridge.decodeString(new byte[]{}, 228));
            Button primaryButton = this.getBinding().primaryButton;
            o0O00O0o_2.ooOOoOo0(primaryButton, StringDecoder.decode(new byte[]{}, 167));
            access$setOverlayView(this, LottieOverlay.showOver$default(overlay, container, primaryButton, 0, 0, 130.0F, 12, null));
         }
      } else {
         anchor.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
               o0O00O0o_2.oOo00oo0(view, StringDecoder.decode(new byte[]{}, 218));
               view.removeOnLayoutChangeListener(this);
               if (ResultFragment.this.isVisible()) {
                  LottieOverlay overlay = ResultFragment.this.getDialogHelper();
                  ConstraintLayout container = ResultFragment.this.getBinding().container;
                  o0O00O0o_2.ooOOoOo0(container, NativeBridge.decodeString(new byte[]{}, 234));
                  Button primaryButton = ResultFragment.this.getBinding().primaryButton;
                  o0O00O0o_2.ooOOoOo0(primaryButton, NativeBridge.decodeString(new byte[]{}, 229));
                  ResultFragment.this.overlayView = LottieOverlay.showOver$default(overlay, container, primaryButton, 0, 0, 130.0F, 12, null);
               }
            }
         });
      }
   }

   private final void bindClickListeners() {
      ResultFragment fragment = this;
      this.getBinding().primaryButton.setOnClickListener(view -> onPrimaryClick(fragment, view));
      this.getBinding().secondaryButton.setOnClickListener(view -> onSecondaryClick(fragment, view));
   }

   private static final void onPrimaryClick(ResultFragment fragment, View view) {
      o0O00O0o_2.ooooooO0(fragment, NativeBridge.decodeString(new byte[]{}, 40));
      fragment.finishWithResult(1);
      fragment.onCloseRequested();
      Map params = oOoo0o0O.oooOOo0o.o0OOOO00_2.oo0OoO00(fragment.getViewModel().getReportParams());
      params.put(NativeBridge.decodeString(new byte[]{}, 182), StringDecoder.decode(new byte[]{}, 141));
      EventReporter reporter = EventReporter.INSTANCE;
      EventReporter.sendEvent(AppEnvironment.ActionNames.DeviceInfo.get(), params);
   }

   private static final void onSecondaryClick(ResultFragment fragment, View view) {
      o0O00O0o_2.ooooooO0(fragment, StringDecoder.decode(new byte[]{}, 96));
      fragment.finishWithResult(2);
      fragment.onEmptyHook();
      Map params = oOoo0o0O.oooOOo0o.o0OOOO00_2.oo0OoO00(fragment.getViewModel().getReportParams());
      params.put(StringDecoder.decode(new byte[]{}, 43), StringDecoder.decode(new byte[]{}, 185));
      EventReporter reporter = EventReporter.INSTANCE;
      EventReporter.sendEvent(AppEnvironment.ActionNames.DeviceInfo.get(), params);
   }

   public final void finishWithResult(int action) {
      TriConsumer callback = this.callback;
      if (callback != null) {
         callback.accept(this, true, action);
      }

      this.callback = null;
   }

   private final void onEmptyHook() {
   }

   private final void onCloseRequested() {
      this.getViewModel().getResult().close();
   }

   @Override
   public void onFirstShow() {
   }

   @Override
   public void onDeferred() {
      super.onDeferred();
      this.updateContent();
      this.bindClickListeners();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      this.getDialogHelper().removeFromParent(this.overlayView);
   }

   @Override
   public AdType createBinding(LayoutInflater inflater, ViewGroup container) {
      o0O00O0o_2.ooooooO0(inflater, NativeBridge.decodeString(new byte[]{}, 205));
      AdType binding = AdType.inflate(inflater, container, false);
      o0O00O0o_2.ooOOoOo0(binding, StringDecoder.decode(new byte[]{}, 230));
      return binding;
   }

   public static final class Companion {
      private Companion() {
      }

      public final ResultFragment newInstance(TriConsumer<oOoOoo.oOooo0o0.oo00o0o0.o0OOOO00_2, Boolean, Integer> callback) {
         o0O00O0o_2.ooooooO0(callback, NativeBridge.decodeString(new byte[]{}, 100));
         ResultFragment fragment = new ResultFragment();
         fragment.callback = callback;
         return fragment;
      }

      public Companion(oOooo0o0_2 constructorMarker) {
         this();
      }
   }
}
