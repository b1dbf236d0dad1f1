/*
 * Shows a card whose title, body and action label come from the activity-scoped AdViewModel, lays
 * a Lottie overlay over the action button, loads an ad into the card's container and reports the
 * outcome through a TriConsumer callback. onVisible runs the sequence: bindViews fills the text
 * and places the overlay, setupClicks wires both buttons and starts the ad load, and DismissTask
 * waits for the request's delay and then closes the card. The action button, the secondary button
 * and the timer all lead to invokeCallback, so only the first of them delivers a result. The view
 * model and the overlay are built lazily on first use.
 */
package app.ui.resultcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import com.decoder.x.NativeBridge;

import java.util.concurrent.atomic.AtomicInteger;

import app.ui.base.DataBindingFragment;
import kotlin.collections.MapsKt;
import app.core.runtime.EventReporter;
import app.ui.lottie.LottieOverlay;
import app.ui.AdViewModel;
import ui.pager.item.ScaledPageItemView;
import app.analytics.facade.AnalyticsFacade;
import app.feature.screens.databinding.FragmentResultCardBinding;
import app.download.model.TriConsumer;
import app.sdk.api.callbacks.ValueListener;
import app.banner.model.overlay.Keyed;
import app.strings.decode.impl.core.StringDecoder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ResultCardFragment extends DataBindingFragment<FragmentResultCardBinding> {
  /**
   * Both static fields hold the same Companion instance, so either name reaches the same factory.
   */
  public static final Companion COMPANION = new Companion(null);
  public static final Companion Companion = COMPANION;
  
  /**
   * Resolved once at class initialisation through NativeBridge.decodeString.
   */
  public static final String TAG = NativeBridge.decodeString(new byte[0], 194);
  
  /**
   * Holds the view returned by showOver so that onDestroyView can detach it again.
   */
  private View overlayView;
  
  private final Lazy viewModelLazy;
  
  private final Lazy overlayLazy;
  
  /**
   * Set only through setCallback, which Companion.create calls. It is null if the fragment was
   * built with the public constructor, and it becomes null after the first delivery.
   */
  private TriConsumer<Fragment, Boolean, Boolean> callback;
  
  public ResultCardFragment() {
    // Creation is deferred to first use because both factories call requireActivity, which throws
    // before the fragment is attached.
    this.viewModelLazy = kotlin.LazyKt.lazy(() -> createViewModel(this));
    this.overlayLazy = kotlin.LazyKt.lazy(() -> createOverlay(this));
  }
  
  private final AdViewModel getViewModel() {
    return (AdViewModel)this.viewModelLazy.getValue();
  }
  
  private final LottieOverlay getOverlay() {
    return (LottieOverlay)this.overlayLazy.getValue();
  }
  
  @Override
  public FragmentResultCardBinding createBinding(LayoutInflater inflater, ViewGroup container) {
    // Passing false keeps the inflater from adding the view to container itself.
    FragmentResultCardBinding binding = FragmentResultCardBinding.inflate(inflater, container, false);
    return binding;
  }
  
  @Override
  public void onFirstShow() {}
  
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Runs after the base teardown. If the overlay was never used, this call is what creates it.
    getOverlay().removeFromParent(this.overlayView);
  }
  
  @Override
  public void onVisible() {
    super.onVisible();
    bindViews();
    setupClicks();
    // A new timer starts each time the fragment becomes visible. Once any path has delivered the
    // result, later timers reach a null callback and do nothing.
    kotlinx.coroutines.BuildersKt.launch(getViewScope(), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DismissTask(null));
  }
  
  private final void bindViews() {
    getBinding3().titleText.setText(getViewModel().getCardData().getDetails().getTitle());
    getBinding3().messageText.setText(getViewModel().getCardData().getDetails().getBody());
    getBinding3().actionButton.setText(getViewModel().getCardData().getDetails().getAction());
    View actionButton = getBinding3().actionButton;
    // The overlay needs the button's final position, so wait for a layout pass if none has happened yet.
    if (!actionButton.isLaidOut() || actionButton.isLayoutRequested()) {
      actionButton.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
              // The listener removes itself on its first call, so each bindViews call places the
              // overlay at most once.
              v.removeOnLayoutChangeListener(this);
              // The fragment may have been hidden between bindViews and the layout pass; the
              // overlay is skipped in that case.
              if (ResultCardFragment.this.isVisible()) {
                ResultCardFragment resultCardFragment = ResultCardFragment.this;
                LottieOverlay lottieOverlay = getOverlayOf(resultCardFragment);
                CardView vLoader = ResultCardFragment.this.getBinding3().loaderCard;
                Button btnAction = ResultCardFragment.this.getBinding3().actionButton;
                // In mask 12, bits 4 and 8 mark the third and fourth arguments as omitted, so the
                // two zeros are replaced by showOver's defaults. The 130.0F value is passed as
                // given.
                setOverlayView(resultCardFragment, LottieOverlay.showOver$default(lottieOverlay, vLoader, btnAction, 0, 0, 130.0F, 12, null));
              } 
            }
          });
      return;
    } 
    // The button already has its final bounds, so the overlay is placed at once.
    if (isVisible()) {
      LottieOverlay lottieOverlay = getOverlayOf(this);
      CardView vLoader = getBinding3().loaderCard;
      Button btnAction = getBinding3().actionButton;
      setOverlayView(this, LottieOverlay.showOver$default(lottieOverlay, vLoader, btnAction, 0, 0, 130.0F, 12, null));
    } 
  }
  
  private final void setupClicks() {
    ResultCardFragment fragment = this;
    // The handlers are static, so the lambdas pass the fragment to them explicitly.
    getBinding3().actionButton.setOnClickListener(view -> onActionClick(fragment, view));
    getBinding3().secondaryButton.setOnClickListener(view -> onSecondaryClick(fragment, view));
    AdViewModel viewModel = getViewModel();
    FragmentActivity activity = requireActivity();
    FrameLayout adContainer = getBinding3().adContainer;
    // Mask 1 marks the first argument, the null, as omitted so that its default applies. Ad events
    // are routed to onAdEvent.
    AdViewModel.loadAdWithDefaults(viewModel, null, activity, adContainer,
        new ScaledPageItemView(getViewModel().getRequest().getItem()),
        (ValueListener<Keyed>) card -> onAdEvent(fragment, card), 1, null);
  }
  
  private static final void onSecondaryClick(ResultCardFragment fragment, View it) {
    // The secondary button is the only path that reports isReward as true.
    AnalyticsFacade.INSTANCE.trackEvent(fragment.getViewModel().getRequest().getUnitId(), MapsKt.mapOf(new Pair<>(StringDecoder.decodeString(new byte[0], 53), NativeBridge.decodeString(new byte[0], 165))));
    fragment.invokeCallback(fragment.getViewModel().getCardData().getDetails().isClosable(), true);
  }
  
  private static final void onActionClick(ResultCardFragment fragment, View it) {
    AnalyticsFacade.INSTANCE.trackEvent(fragment.getViewModel().getRequest().getUnitId(), MapsKt.mapOf(new Pair<>(NativeBridge.decodeString(new byte[0], 103), StringDecoder.decodeString(new byte[0], 80))));
    // Mask 2 makes notifyCallback$default force isReward to false.
    notifyCallback$default(fragment, fragment.getViewModel().getCardData().getDetails().isClosable(), false, 2, null);
  }
  
  private static final void onAdEvent(ResultCardFragment fragment, Keyed card) {
    // Only the ordinals 3 and 4 are reported, and any other event type is ignored. Because the
    // switch uses ordinal positions, reordering the enum's constants would change which events get
    // sent.
    switch (card.getType2().ordinal()) {
      case 3: {
        EventReporter eventReporter = EventReporter.INSTANCE;
        EventReporter.sendEvent(fragment.getViewModel().getRequest().getUnitId(), MapsKt.mapOf(new Pair<>(NativeBridge.decodeString(new byte[0], 78), NativeBridge.decodeString(new byte[0], 120))));
        break;
      }
      case 4: {
        EventReporter eventReporter = EventReporter.INSTANCE;
        EventReporter.sendEvent(fragment.getViewModel().getRequest().getUnitId(), MapsKt.mapOf(new Pair<>(NativeBridge.decodeString(new byte[0], 143), NativeBridge.decodeString(new byte[0], 144))));
        break;
      }
    } 
  }
  
  // Delivers the result at most once, then drops the callback.
  public final void invokeCallback(boolean needToClose, boolean isReward) {
    TriConsumer<Fragment, Boolean, Boolean> current = this.callback;
    if (current != null)
      current.accept(this, Boolean.valueOf(needToClose), Boolean.valueOf(isReward)); 
    // The field is cleared even when it was already null, so later clicks or timer runs find
    // nothing to call.
    this.callback = null;
  }
  
  /**
   * Follows Kotlin's default-argument convention: bit 0x2 marks isReward as omitted and replaces
   * it with false, and o is ignored. For example, mask 2 with isReward true still delivers false.
   */
  public static void notifyCallback$default(ResultCardFragment cb, boolean needToClose, boolean isReward, int mask, Object o) {
    if ((mask & 0x2) != 0)
      isReward = false; 
    cb.invokeCallback(needToClose, isReward);
  }
  
  private static final AdViewModel createViewModel(ResultCardFragment fragment) {
    // The provider is keyed by the activity, so every fragment in the same activity gets the same
    // AdViewModel instance.
    ViewModel model = new ViewModelProvider(fragment.requireActivity()).get(AdViewModel.class);
    return (AdViewModel)model;
  }
  
  private static final LottieOverlay createOverlay(ResultCardFragment fragment) {
    return new LottieOverlay(android.gosctsyd.atqctsapple.R.raw.wh6, true, fragment);
  }
  
  /**
   * Accepts a raw TriConsumer; Companion.create is the caller that passes a typed one.
   */
  public static final void setCallback(ResultCardFragment fragment, TriConsumer callback) {
    fragment.callback = callback;
  }
  
  public static final AdViewModel getViewModelOf(ResultCardFragment fragment) {
    return fragment.getViewModel();
  }
  
  public static final void setOverlayView(ResultCardFragment fragment, View overlayView) {
    fragment.overlayView = overlayView;
  }
  
  public static final LottieOverlay getOverlayOf(ResultCardFragment fragment) {
    return fragment.getOverlay();
  }
  
  // Closes the card once the configured delay has passed.
  private final class DismissTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Coroutine state: 0 before the delay and 1 after resuming from it.
     */
    public int label;
    
    @Override
    public final Object invokeSuspend(Object result) {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
        case 0:
          kotlin.ResultKt.throwOnFailure(result);
          // Converts seconds to milliseconds, so 5 seconds becomes 5000 ms. A delay of zero or
          // less returns without suspending.
          long delayMillis = ResultCardFragment.getViewModelOf(ResultCardFragment.this).getRequest().getDelaySeconds() * 1000L;
          // The label is set before suspending so that resumption enters case 1 and does not
          // restart the delay.
          this.label = 1;
          if (kotlinx.coroutines.DelayKt.delay(delayMillis, this) == coroutineSuspended)
            return coroutineSuspended; 
          break;
        case 1:
          kotlin.ResultKt.throwOnFailure(result);
          break;
        default:
          // Any other label means the task was resumed after it had finished.
          throw new IllegalStateException(NativeBridge.decodeString(new byte[0], 14));
      } 
      ResultCardFragment fragment = ResultCardFragment.this;
      // The timer reports isReward as false, the same as the action button.
      ResultCardFragment.notifyCallback$default(fragment, ResultCardFragment.getViewModelOf(fragment).getCardData().getDetails().isClosable(), false, 2, null);
      return Unit.INSTANCE;
    }
    
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // Each call returns a new task that starts at label 0.
      return (Continuation<Unit>)(Continuation)new DismissTask((Continuation)completion);
    }
    
    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
      // invoke runs a fresh copy, so the instance handed to launch never runs its own body.
      return ((DismissTask)(Object)create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
    
    public DismissTask(Continuation<? super DismissTask> completion) {
      super(2, (Continuation)completion);
    }
  }
  
  public static final class Companion {
    private Companion() {}
    
    /**
     * Sets the callback before the fragment is shown. Without it, no result is ever delivered.
     */
    public final ResultCardFragment create(TriConsumer<Fragment, Boolean, Boolean> callback) {
      ResultCardFragment fragment = new ResultCardFragment();
      ResultCardFragment.setCallback(fragment, callback);
      return fragment;
    }

    public final ResultCardFragment newInstance(TriConsumer<Fragment, Boolean, Boolean> callback) {
      return create(callback);
    }
    
    /**
     * The marker is not used; this constructor only delegates to the private one.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
