package com.prisanex;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import app.bootstrap.startup.AlarmEditFragment;
import app.bootstrap.startup.AppContextHolder;
import app.bootstrap.startup.SdkBootstrap;
import app.ui.api.Overlay;

/**
 * Wallpaper that draws one image each time a surface is created. In preview it also shows and
 * hides an overlay.
 */
public class ImageWallpaperService extends WallpaperService {

    public Overlay dialog;

    @Override
    public void onCreate() {
        super.onCreate();
        // With no config, dialog stays null and the engine never touches the overlay.
        AlarmEditFragment config = SdkBootstrap.getInstance().getConfig();
        if (config != null) {
            dialog = config.createDialog();
        }
    }

    /**
     * Overlay calls are posted here so they always run on the main thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public Engine onCreateEngine() {
        return new ImageEngine();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public class ImageEngine extends Engine {
        @Override
        public void onVisibilityChanged(final boolean visible) {
            // The overlay follows visibility only in preview.
            if (dialog != null && isPreview()) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (visible) {
                            dialog.show();
                        } else {
                            dialog.dismiss();
                        }
                    }
                });
            }
        }

        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            // Policy failures are swallowed so the wallpaper still draws.
            try {
                SdkBootstrap.getInstance().getPolicy().setStarted(isPreview());
            } catch (Throwable e) {
            }
            // lockCanvas returns null when the surface cannot be locked. Nothing is drawn then.
            Canvas canvas = holder.lockCanvas();
            if (canvas == null) {
                return;
            }
            int EW = canvas.getWidth();
            int EH = canvas.getHeight();
            Object wallpaper = loadWallpaper();
            if (wallpaper instanceof Bitmap) {
                final Bitmap bitmap = (Bitmap) wallpaper;
                // A recycled bitmap cannot be drawn.
                if (bitmap.isRecycled()) {
                    return;
                }
                Paint paint = new Paint();
                // The image is stretched to the surface size, so its aspect ratio is not kept.
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap, canvas.getWidth(), canvas.getHeight(), true);
                canvas.drawBitmap(scaled, 0, 0, paint);
                try {
                    holder.unlockCanvasAndPost(canvas);
                } catch (Throwable throwable) {
                }
            } else if (wallpaper instanceof Drawable) {
                Drawable drawable = (Drawable) wallpaper;
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
                try {
                    holder.unlockCanvasAndPost(canvas);
                } catch (Throwable throwable) {
                }
            }
        }

        /**
         * Returns a Bitmap, a Drawable or null. In preview, it decodes the resource id given by
         * the policy. Otherwise it uses the current system wallpaper, or the built-in one when
         * that is not a BitmapDrawable.
         */
        public final Object loadWallpaper() {
            if (isPreview()) {
                int resource = 0;
                try {
                    resource = SdkBootstrap.getInstance().getPolicy().applyState();
                } catch (Throwable ignored) {
                }

                // resource stays 0 when applyState throws, so that case also returns null.
                if (resource <= 0) {
                    return null;
                }
                BitmapFactory.Options option = new BitmapFactory.Options();
                option.inSampleSize = 1;
                // RGB_565 uses 2 bytes per pixel and has no alpha channel.
                option.inPreferredConfig = Bitmap.Config.RGB_565;
                try {
                    return BitmapFactory.decodeResource(AppContextHolder.getContext().getResources(), resource, option);
                } catch (Throwable ignored) {
                }
            } else {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(AppContextHolder.getContext());
                try {
                    return ((BitmapDrawable) wallpaperManager.getDrawable()).getBitmap();
                } catch (Exception e) {
                    return wallpaperManager.getBuiltInDrawable();
                }
            }
            return null;
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            super.onSurfaceChanged(holder, format, width, height);
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            // Pairs with setStarted in onSurfaceCreated.
            super.onSurfaceDestroyed(holder);
            try {
                SdkBootstrap.getInstance().getPolicy().setStopped(isPreview());
            } catch (Throwable ignored) {
            }
        }
    }

}
