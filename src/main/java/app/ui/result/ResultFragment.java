/*
 * Shows a result screen whose views are bound from an activity-scoped AdViewModel, reports button
 * taps, and hands the chosen action back to the code that created it. A caller builds the fragment
 * through the Companion with a three-argument callback. Once the base class calls onDeferred,
 * updateContent fills the headline, icon, label and buttons, then places a Lottie overlay over the
 * primary button after layout, and bindClickListeners wires both buttons. Each tap goes through
 * finishWithResult, which fires the callback at most once, then sends an event with the view
 * model's report parameters. onDestroyView removes the overlay view that updateContent stored.
 */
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
import kotlin.LazyKt;
import app.core.config.AppEnvironment;
import app.core.runtime.EventReporter;
import app.download.model.TriConsumer;
import app.ui.AdViewModel;
import app.ui.base.DataBindingFragment;
import app.ui.databinding.AdType;
import app.ui.lottie.LottieOverlay;
import app.util.bytes.ByteStringDecoder;
import app.util.text.StringDecoder;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;

public final class ResultFragment extends DataBindingFragment<AdType> {
   public static final ResultFragment.Companion Companion = new ResultFragment.Companion((DefaultConstructorMarker)null);
   public static final String ARGUMENT_KEY = NativeBridge.decodeString(new byte[]{}, 77);
   private final Lazy viewModel;
   private final Lazy dialogHelper;
   /**
    * Set by Companion.newInstance and cleared by finishWithResult after its first use, so a result
    * is delivered at most once.
    */
   private TriConsumer<Fragment, Boolean, Integer> callback;
   /**
    * Overlay view returned by showOver, kept so onDestroyView can detach it; stays null if the
    * overlay was never shown.
    */
   private View overlayView;

   public ResultFragment() {
      final class ViewModelInitializer extends Lambda<AdViewModel> implements Function0<AdViewModel> {
         ViewModelInitializer() {
            super(0);
         }

         @Override
         public final AdViewModel invoke() {
            // Scoped to the activity, so fragments of that activity using the same provider share
            // one AdViewModel instance. requireActivity throws if the fragment is not attached, so
            // the first read of viewModel must come after attachment.
            AdViewModel model = new ViewModelProvider(ResultFragment.this.requireActivity()).get(AdViewModel.class);
            Intrinsics.checkNotNullExpressionValue(model, NativeBridge.decodeString(new byte[]{}, 74));
            return model;
         }
      }
      this.viewModel = LazyKt.lazy(new ViewModelInitializer());
      final class OverlayInitializer extends Lambda<LottieOverlay> implements Function0<LottieOverlay> {
         OverlayInitializer() {
            super(0);
         }

         @Override
         public final LottieOverlay invoke() {
            // Created lazily with this fragment as owner; the same LottieOverlay instance both
            // shows the overlay and later removes it.
            return new LottieOverlay(android.gosctsyd.atqctsapple.R.raw.wh6, true, ResultFragment.this);
         }
      }
      this.dialogHelper = LazyKt.lazy(new OverlayInitializer());
   }

   private final AdViewModel getViewModel() {
      return (AdViewModel)this.viewModel.getValue();
   }

   private final LottieOverlay getDialogHelper() {
      return (LottieOverlay)this.dialogHelper.getValue();
   }

   /**
    * Static accessors let the nested listener and initializer classes reach private members of the
    * fragment.
    */
   public static final void access$setOverlayView(ResultFragment fragment, View overlayView) {
      fragment.overlayView = overlayView;
   }

   public static final void access$setCallback(ResultFragment fragment, TriConsumer callback) {
      fragment.callback = callback;
   }

   public static final LottieOverlay access$getDialogHelper(ResultFragment fragment) {
      return fragment.getDialogHelper();
   }

   /**
    * Builds a headline from a decoded prefix followed by text derived from the title, then colors
    * two ranges. The first span covers characters 1 up to 3. The second starts at the prefix
    * length and runs title.length()+1 characters, so a prefix of length 4 and a title of length 5
    * give the range 4 to 10. Both spans use SPAN_INCLUSIVE_EXCLUSIVE (17).
    */
   private final void setTitleText(CharSequence title) {
      String first = StringDecoder.decode(new byte[]{}, 5);
      StringBuilder builder = new StringBuilder().append(title);
      SpannableString spannable = new SpannableString(Intrinsics.stringPlus(first, ByteStringDecoder.decode(new byte[]{}, 156, builder)));
      // Each span is applied only when its decoded color text is non-empty, because
      // Color.parseColor throws IllegalArgumentException on text it cannot parse.
      if (!StringDecoder.decode(new byte[]{}, 86).isEmpty()) spannable.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, 86))), 1, 3, 17);
      if (!NativeBridge.decodeString(new byte[]{}, 233).isEmpty()) spannable.setSpan(new ForegroundColorSpan(Color.parseColor(NativeBridge.decodeString(new byte[]{}, 233))), first.length(), first.length() + title.length() + 1, 17);
      this.getBinding().AdViewBuilder.setText(spannable);
   }

   /**
    * Appends the current battery percentage and a percent sign to the title, and colors only the
    * number and the sign. With the title "Charged " (8 chars) and 80 percent, total is "Charged
    * 80%" of length 11, so the span covers indices 8 to 11. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
    */
   private final void showPercentText(CharSequence title) {
      int percent = ChargeMonitor.getInstance().getPercent();
      String total = "" + title + percent + "%";
      SpannableString spannable = new SpannableString(total);
      if (!StringDecoder.decode(new byte[]{}, 6).isEmpty()) spannable.setSpan(new ForegroundColorSpan(Color.parseColor(StringDecoder.decode(new byte[]{}, 6))), title.length(), total.length(), 33);
      this.getBinding().AdViewBuilder.setText(spannable);
   }

   private final void updateContent() {
      int chargingType = this.getViewModel().getResult().getData().getType();
      CharSequence title = this.getViewModel().getResult().getData().getTitle();
      // Type 17 shows the battery percentage, type 23 the colored headline, and any other type the
      // raw title.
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
      // The secondary button is set to GONE, taking no space, when its text is null or empty.
      if (TextUtils.isEmpty(secondaryText)) {
         this.getBinding().secondaryButton.setVisibility(View.GONE);
      } else {
         this.getBinding().secondaryButton.setVisibility(View.VISIBLE);
         this.getBinding().secondaryButton.setText(secondaryText);
      }

      Button anchor = this.getBinding().primaryButton;
      Intrinsics.checkNotNullExpressionValue(anchor, NativeBridge.decodeString(new byte[]{}, 175));
      // The overlay is placed over the button, so it waits until the button has been laid out
      if (anchor.isLaidOut() && !anchor.isLayoutRequested()) {
         // The overlay is shown only while the fragment is visible; otherwise it is skipped and
         // overlayView stays unchanged.
         if (this.isVisible()) {
            LottieOverlay overlay = access$getDialogHelper(this);
            ConstraintLayout container = this.getBinding().container;
            Intrinsics.checkNotNullExpressionValue(container, NativeBridge.decodeString(new byte[]{}, 228));
            Button primaryButton = this.getBinding().primaryButton;
            Intrinsics.checkNotNullExpressionValue(primaryButton, StringDecoder.decode(new byte[]{}, 167));
            access$setOverlayView(this, LottieOverlay.showOver$default(overlay, container, primaryButton, 0, 0, 130.0F, 12, null));
         }
      } else {
         // The button is not laid out yet, so this waits for the next layout pass instead of
         // placing the overlay against a button with no size.
         anchor.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
               Intrinsics.checkParameterIsNotNull(view, StringDecoder.decode(new byte[]{}, 218));
               // The listener removes itself first so the overlay is added only once, even though
               // later layout changes would call it again.
               view.removeOnLayoutChangeListener(this);
               if (ResultFragment.this.isVisible()) {
                  LottieOverlay overlay = ResultFragment.this.getDialogHelper();
                  ConstraintLayout container = ResultFragment.this.getBinding().container;
                  Intrinsics.checkNotNullExpressionValue(container, NativeBridge.decodeString(new byte[]{}, 234));
                  Button primaryButton = ResultFragment.this.getBinding().primaryButton;
                  Intrinsics.checkNotNullExpressionValue(primaryButton, NativeBridge.decodeString(new byte[]{}, 229));
                  ResultFragment.this.overlayView = LottieOverlay.showOver$default(overlay, container, primaryButton, 0, 0, 130.0F, 12, null);
               }
            }
         });
      }
   }

   /**
    * Captures this fragment for the lambdas; each click goes to a static handler that receives the
    * fragment explicitly.
    */
   private final void bindClickListeners() {
      ResultFragment fragment = this;
      this.getBinding().primaryButton.setOnClickListener(view -> onPrimaryClick(fragment, view));
      this.getBinding().secondaryButton.setOnClickListener(view -> onSecondaryClick(fragment, view));
   }

   /**
    * A primary tap delivers action 1, closes the view model's result, then reports the tap. The
    * parameters are copied into a new mutable map, so the added entry does not touch the view
    * model's own map.
    */
   private static final void onPrimaryClick(ResultFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, NativeBridge.decodeString(new byte[]{}, 40));
      fragment.finishWithResult(1);
      fragment.onCloseRequested();
      Map params = kotlin.collections.MapsKt.toMutableMap(fragment.getViewModel().getReportParams());
      params.put(NativeBridge.decodeString(new byte[]{}, 182), StringDecoder.decode(new byte[]{}, 141));
      EventReporter reporter = EventReporter.INSTANCE;
      EventReporter.sendEvent(AppEnvironment.ActionNames.DeviceInfo.get(), params);
   }

   private static final void onSecondaryClick(ResultFragment fragment, View view) {
      Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, 96));
      // A secondary tap delivers action 2 and, unlike the primary tap, leaves the result open.
      fragment.finishWithResult(2);
      fragment.onEmptyHook();
      Map params = kotlin.collections.MapsKt.toMutableMap(fragment.getViewModel().getReportParams());
      params.put(StringDecoder.decode(new byte[]{}, 43), StringDecoder.decode(new byte[]{}, 185));
      EventReporter reporter = EventReporter.INSTANCE;
      EventReporter.sendEvent(AppEnvironment.ActionNames.DeviceInfo.get(), params);
   }

   /**
    * Calls the callback with this fragment, true and the action, then clears it. Later calls do
    * nothing, so only the first tap is passed back.
    */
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
      // Runs when the base class defers setup. The view model's result must be available here
      // because updateContent reads it directly.
      this.updateContent();
      this.bindClickListeners();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // Detaches the overlay that updateContent stored so it does not outlive this view hierarchy.
      this.getDialogHelper().removeFromParent(this.overlayView);
   }

   @Override
   public AdType createBinding(LayoutInflater inflater, ViewGroup container) {
      Intrinsics.checkNotNullParameter(inflater, NativeBridge.decodeString(new byte[]{}, 205));
      // Inflated without attaching to the container (false), because the fragment framework
      // attaches the returned root itself.
      AdType binding = AdType.inflate(inflater, container, false);
      Intrinsics.checkNotNullExpressionValue(binding, StringDecoder.decode(new byte[]{}, 230));
      return binding;
   }

   public static final class Companion {
      private Companion() {
      }

      /**
       * The only place the callback is set; create and createItem delegate here.
       */
      public final ResultFragment newInstance(TriConsumer<Fragment, Boolean, Integer> callback) {
         Intrinsics.checkNotNullParameter(callback, NativeBridge.decodeString(new byte[]{}, 100));
         ResultFragment fragment = new ResultFragment();
         fragment.callback = callback;
         return fragment;
      }

      public final ResultFragment create(TriConsumer<Fragment, Boolean, Integer> callback) {
         return newInstance(callback);
      }

      public final ResultFragment createItem(TriConsumer<Fragment, Boolean, Integer> callback) {
         return newInstance(callback);
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
