/*
 * Shows a camera preview with one seek bar that serves two tabs: in "screen" mode the bar drives
 * the camera's linear zoom through a CameraZoomController, and in "brightness" mode it sets the
 * window brightness. The string field current records which tab is active, and the seek bar
 * listener branches on it. showScreenMode and showBrightnessMode switch tabs, rescale the bar and
 * restyle the labels. The controller is built lazily from binding views and rebuilt after the view
 * is destroyed. onResume fetches the camera provider and hands it to CameraStarter, and onPause
 * shuts the provider down.
 */
package app.zoom.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.camera.core.CameraControl;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.camera.zoom.R;
import com.camera.zoom.databinding.CameraBrightnessBinding;
import app.camera.zoom.CameraStarter;
import app.camera.zoom.CameraZoomController;
import app.camera.zoom.support.MaxBrightnessProvider;
import app.common.base.util.UiHelper;
import app.mvvm.base.BaseViewModel;
import com.base.core.mvvm.BaseVmFragment;
import kotlin.LazyKt;
import com.tools.log.Logs;

public final class CameraBrightnessFragment extends BaseVmFragment {

   public static final int STABLE = 0;

   /**
    * Assigned in onAttach. Registration has to happen before the fragment is created, as the
    * Activity Result API requires.
    */
   public ActivityResultLauncher<Intent> launcher;

   /**
    * Stays null until initView calls showScreenMode, so that first call always runs. After that it
    * holds "screen" or "brightness", and the seek bar listener reads it to decide what a progress
    * change means.
    */
   public String current;

   /**
    * Cleared in onDestroyView along with the controller reset.
    */
   public Map<Integer, View> viewCache = new LinkedHashMap<>();

   /**
    * A null result is ignored. Any non-null result, whether OK or not, switches to the brightness
    * tab; if that tab is already active, showBrightnessMode returns early.
    */
   public final Function1<ActivityResult, Unit> mResult;

   public Lazy zoomManagerLazy;

   public CameraBrightnessFragment() {
      mResult = result -> {
         if (result != null) {
            if (result.getResultCode() == Activity.RESULT_OK) {
               showBrightnessMode();
            } else {
               showBrightnessMode();
            }
         }
         return Unit.INSTANCE;
      };
      zoomManagerLazy = createZoomManagerLazy();
   }

   /**
    * The lambda reads the binding, so the first getValue must come after the view is inflated.
    * Calling it earlier would fail in getBinding or requireContext.
    */
   private Lazy createZoomManagerLazy() {
      return LazyKt.lazy(() -> {
         Context context = requireContext();
         PreviewView pvPreview = ((CameraBrightnessBinding) getBinding()).pvPreview;
         AppCompatSeekBar skBar = ((CameraBrightnessBinding) getBinding()).skBar;
         return new CameraZoomController(context, this, pvPreview, skBar);
      });
   }

   public final CameraZoomController getZoomManager() {
      return (CameraZoomController) zoomManagerLazy.getValue();
   }

   @Override
   public BaseViewModel createViewModel() {
      // Scoped to this fragment. Its maxBrightness value is both the brightness tab's seek bar max
      // and the divisor in the window brightness calculation.
      return new ViewModelProvider(this).get(MaxBrightnessProvider.class);
   }

   @Override
   public void initView() {
      ImageView ivLightSwitch = ((CameraBrightnessBinding) getBinding()).ivLightSwitch;
      // The flag is flipped even when cameraControl is still null, and the icon follows the flag.
      // The torch itself changes only once a camera control exists.
      UiHelper.setClick(ivLightSwitch, view -> {
         CameraZoomController zoomManager = getZoomManager();
         zoomManager.torchEnabled = !getZoomManager().torchEnabled;
         CameraControl cameraControl = getZoomManager().cameraControl;
         if (cameraControl != null) {
            cameraControl.enableTorch(getZoomManager().torchEnabled);
         }
         ((CameraBrightnessBinding) getBinding()).ivLightSwitch
               .setImageResource(getZoomManager().torchEnabled ? R.drawable.ic_light_on : R.drawable.ic_light_off);
         return Unit.INSTANCE;
      });

      ((CameraBrightnessBinding) getBinding()).tvScreen.setOnClickListener(new ZoomClickListener(this));
      ((CameraBrightnessBinding) getBinding()).tvBrightness.setOnClickListener(new WriteSettingsClickListener(this));

      ((CameraBrightnessBinding) getBinding()).skBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
         @Override
         public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            String mode = CameraBrightnessFragment.this.current;
            Activity activity = null;
            if ("screen".equals(mode)) {
               // Stores progress on every change, including programmatic ones, so showScreenMode
               // can restore the zoom position after a tab switch.
               CameraBrightnessFragment.this.getZoomManager().zoomProgress = progress;
               String zoomRatio = "zoomRatio\uff1a " + progress;
               Logs.Logger logger = Logs.getLogger();
               String message = String.format("[%s] %s", "onProgressChanged", zoomRatio);
               logger.printer.log("", message, null);
               // Only user drags move the camera. The setProgress call in showScreenMode reports
               // fromUser false, so restoring the bar never re-zooms.
               if (fromUser) {
                  CameraControl cameraControl = CameraBrightnessFragment.this.getZoomManager().cameraControl;
                  if (cameraControl != null) {
                     // Maps the 0–100 range set by showScreenMode onto CameraX's 0.0–1.0 linear
                     // zoom, so progress 50 gives 0.5.
                     cameraControl.setLinearZoom(progress / 100.0F);
                  }
               }
            } else if ("brightness".equals(mode)) {
               Context requireContext = CameraBrightnessFragment.this.requireContext();
               // Changing the system brightness needs the WRITE_SETTINGS grant on API 23+
               if (Build.VERSION.SDK_INT >= 23 && !Settings.System.canWrite(requireContext)) {
                  return;
               }
               MaxBrightnessProvider viewModel = (MaxBrightnessProvider) CameraBrightnessFragment.this.getViewModel();
               Context context = CameraBrightnessFragment.this.requireContext();
               // requireContext here is the hosting context. The brightness update is applied only
               // when that context is an Activity.
               if (context instanceof Activity) {
                  activity = (Activity) context;
               }
               if (activity != null) {
                  // Writes 0 to screen_brightness_mode, which is the manual mode in
                  // Settings.System, before the window brightness is set.
                  Settings.System.putInt(context.getContentResolver(), "screen_brightness_mode", 0);
                  Window window = activity.getWindow();
                  WindowManager.LayoutParams attributes = window.getAttributes();
                  // Window brightness is a 0.0–1.0 fraction of maxBrightness. For example, if the
                  // max were 255, progress 128 gives about 0.502.
                  attributes.screenBrightness = progress / 1.0F / ((Number) viewModel.maxBrightness.getValue()).intValue();
                  window.setAttributes(attributes);
               }
            }
         }

         @Override
         public void onStartTrackingTouch(SeekBar seekBar) {
         }

         @Override
         public void onStopTrackingTouch(SeekBar seekBar) {
         }
      });
      // Starts in the zoom tab, because current is still null at this point.
      showScreenMode();
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      ActivityResultContracts.StartActivityForResult contract = new ActivityResultContracts.StartActivityForResult();
      Function1<ActivityResult, Unit> result = this.mResult;
      // The launcher forwards each result to mResult.
      ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(contract, result::invoke);
      launcher = resultLauncher;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      viewCache.clear();
      // A new lazy is installed so the next view gets a controller bound to its own preview and
      // seek bar, not to views from the destroyed binding.
      zoomManagerLazy = createZoomManagerLazy();
   }

   @Override
   @SuppressLint("RestrictedApi")
   public void onPause() {
      // If the controller has not been created yet, getZoomManager builds it here, which needs the
      // binding.
      ProcessCameraProvider cameraProvider = getZoomManager().cameraProvider;
      if (cameraProvider != null) {
         cameraProvider.shutdown();
      }
      // Cleared so a later pause does not shut down the same provider twice. onResume supplies a
      // fresh one.
      getZoomManager().cameraProvider = null;
      super.onPause();
   }

   @Override
   public void onResume() {
      CameraZoomController zoomManager = getZoomManager();
      // The future completes asynchronously. CameraStarter runs on the main thread once the
      // provider is ready, so the camera is bound after this method returns.
      ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(zoomManager.context);
      CameraStarter starter = new CameraStarter(zoomManager, cameraProviderFuture);
      Executor mainExecutor = ContextCompat.getMainExecutor(zoomManager.context);
      cameraProviderFuture.addListener(starter, mainExecutor);
      super.onResume();
   }

   /**
    * Returns early when already in brightness mode, so a repeated result or click does not reset
    * the bar.
    */
   public final void showBrightnessMode() {
      if ("brightness".equals(current)) {
         return;
      }
      current = "brightness";
      final TextView tvBrightness = ((CameraBrightnessBinding) getBinding()).tvBrightness;
      ((CameraBrightnessBinding) getBinding()).skBar.setMax(((Number) ((MaxBrightnessProvider) getViewModel()).maxBrightness.getValue()).intValue());
      SeekBar seekBar = ((CameraBrightnessBinding) getBinding()).skBar;
      Context requireContext = requireContext();
      ContentResolver contentResolver = requireContext.getContentResolver();
      int brightness;
      try {
         // Reads the current system brightness. Any failure, such as the setting being absent,
         // falls back to 0.
         brightness = Settings.System.getInt(contentResolver, "screen_brightness");
      } catch (Exception e) {
         e.printStackTrace();
         brightness = 0;
      }
      seekBar.setProgress(brightness);
      tvBrightness.setBackgroundResource(R.drawable.bg_tab_selected);
      tvBrightness.setTextColor(tvBrightness.getResources().getColor(R.color.tab_text_selected));
      ((CameraBrightnessBinding) getBinding()).tvHint.setText(tvBrightness.getResources().getString(R.string.brightness_hint));
      ((CameraBrightnessBinding) getBinding()).tvSubtitle.setText(tvBrightness.getResources().getString(R.string.brightness_subtitle));
      TextView tvScreen = ((CameraBrightnessBinding) getBinding()).tvScreen;
      tvScreen.setBackgroundResource(R.drawable.bg_tab_normal);
      tvScreen.setTextColor(tvScreen.getResources().getColor(R.color.tab_text_normal));
   }

   public final void showScreenMode() {
      if ("screen".equals(current)) {
         return;
      }
      current = "screen";
      final TextView tvScreen = ((CameraBrightnessBinding) getBinding()).tvScreen;
      ((CameraBrightnessBinding) getBinding()).skBar.setProgress(getZoomManager().zoomProgress);
      ((CameraBrightnessBinding) getBinding()).skBar.setMax(100);
      tvScreen.setBackgroundResource(R.drawable.bg_tab_selected);
      tvScreen.setTextColor(tvScreen.getResources().getColor(R.color.tab_text_selected));
      ((CameraBrightnessBinding) getBinding()).tvHint.setText(tvScreen.getResources().getString(R.string.screen_hint));
      ((CameraBrightnessBinding) getBinding()).tvSubtitle.setText(tvScreen.getResources().getString(R.string.screen_subtitle));
      TextView tvBrightness = ((CameraBrightnessBinding) getBinding()).tvBrightness;
      tvBrightness.setBackgroundResource(R.drawable.bg_tab_normal);
      tvBrightness.setTextColor(tvBrightness.getResources().getColor(R.color.tab_text_normal));
   }

   @Override
   public int getLayoutId() {
      // Layout inflated into the CameraBrightnessBinding that the methods above cast getBinding
      // to.
      return R.layout.fragment_camera_brightness;
   }
}
