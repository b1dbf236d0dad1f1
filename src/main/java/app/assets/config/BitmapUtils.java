package app.assets.config;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.TypedValue;

import com.vhu.x.NativeBridge;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.common.builder.codec.ByteStringDecoder;
import app.common.text.codec.strings.StringDecoder;

/**
 * Bitmap helpers.
 */
public final class BitmapUtils {

    /**
     * Holds the most recently downloaded bitmap so asynchronous loaders can hand it back
     * to the caller once the worker thread finishes.
     */
    private static Bitmap lastBitmap;

    /**
     * Utility class; prevent instantiation.
     */
    private BitmapUtils() {
    }

    /**
     * Downscales the bitmap until the encoded PNG fits below {@code target_image_size}.
     *
     * @param bitmap the source bitmap
     * @return the same bitmap when already small enough, otherwise a scaled copy
     */
    public static Bitmap compressBelowLimit(Bitmap bitmap) {
        int target_image_size = 32768;//maximum file size: 32*1024byte = 32k
        float options = 100f;
        int wdt_cur = bitmap.getWidth();
        int hgt_cur = bitmap.getHeight();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        LogUtils.logDebugTagged(NativeBridge.decode(new byte[]{}, 47), NativeBridge.decode(new byte[]{}, 135));
        //measure the encoded size of the original bitmap
        stream.reset();
        bitmap.compress(Bitmap.CompressFormat.PNG, (int) options, stream);
        byte[] bimage = stream.toByteArray();
        float re_options = (float) Math.sqrt((double) target_image_size / bimage.length);
        Bitmap target_Bitmap = bitmap;
        while (bimage.length > target_image_size && re_options > 0) {
            //load scaling
            Matrix matrix = new Matrix();
            matrix.postScale(re_options, re_options);
            target_Bitmap = Bitmap.createBitmap(bitmap, 0, 0, wdt_cur, hgt_cur, matrix, true);
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decode(new byte[]{}, 10));
            builder.append(re_options);
            ByteStringDecoder.appendDecoded(new byte[]{}, 164, builder, wdt_cur);
            ByteStringDecoder.appendDecoded(new byte[]{}, 153, builder, hgt_cur);
            String params = builder.append(StringDecoder.decode(new byte[]{}, 50))
                    .append(bimage.length).toString();
            LogUtils.logDebugTagged(StringDecoder.decode(new byte[]{}, 237), params);
            //re-encode the scaled bitmap to measure its size
            stream.reset();
            target_Bitmap.compress(Bitmap.CompressFormat.PNG, (int) options, stream);
            bimage = stream.toByteArray();
            if (re_options > 0.1f) {
                re_options += -0.1f;
            } else {
                //small factors are halved instead of stepped down
                re_options *= 0.5f;
            }
        }
        LogUtils.logDebugTagged(NativeBridge.decode(new byte[]{}, 122), NativeBridge.decode(new byte[]{}, 118));
        return target_Bitmap;
    }

    /**
     * Decodes a resource into a bitmap, returning null on failure.
     *
     * @param resources the resources to open the resource from
     * @param resourceId the resource identifier
     * @return the decoded bitmap, or null when opening or decoding fails
     */
    public static Bitmap decodeResource(Resources resources, int resourceId) {
        InputStream inputStream = null;
        Bitmap bitmap = null;
        try {
            TypedValue value = new TypedValue();
            inputStream = resources.openRawResource(resourceId, value);
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (Exception exception) {
            bitmap = null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ioException) {
                    //ignore
                }
            }
        }
        return bitmap;
    }

    /**
     * Downloads a bitmap on a worker thread and blocks the caller until the decode completes.
     *
     * @param url the HTTP URL to download the bitmap from
     * @return the bitmap this call downloaded, or null when the download fails
     */
    public static Bitmap downloadBitmap(String url) {
        final CountDownLatch latch = new CountDownLatch(1);
        final Bitmap[] downloaded = new Bitmap[1];
        final String http_url = url;
        Executors.newSingleThreadExecutor().execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection urlConnection = null;
                InputStream in = null;
                try {
                    URL url = new URL(http_url);
                    urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setReadTimeout(10000);
                    urlConnection.setConnectTimeout(10000);
                    urlConnection.setRequestMethod(StringDecoder.decode(new byte[]{}, 111));
                    int responseCode = urlConnection.getResponseCode();
                    if (responseCode == 200) {
                        in = urlConnection.getInputStream();
                        downloaded[0] = BitmapUtils.storeBitmap(BitmapFactory.decodeStream(in));
                    }
                    latch.countDown();
                } catch (Exception eR) {
                    eR.printStackTrace();
                    latch.countDown();
                } finally {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException IOEx) {
                            IOEx.printStackTrace();
                        }
                    }
                }
            }
        });
        try {
            latch.await();
        } catch (InterruptedException ie) {
            ie.printStackTrace();
        }
        return downloaded[0];
    }

    /**
     * Stores a bitmap for later retrieval by {@link #downloadBitmap(String)}.
     *
     * @param bitmap the bitmap to store
     * @return the same bitmap
     */
    public static Bitmap storeBitmap(Bitmap bitmap) {
        lastBitmap = bitmap;
        return bitmap;
    }

    /**
     * Compresses a bitmap to a PNG byte array.
     *
     * @param bitmap the bitmap to compress
     * @param releaseBitmap whether the source bitmap should be recycled after compression
     * @return the PNG-encoded byte array
     */
    public static byte[] toPngBytes(Bitmap bitmap, boolean releaseBitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if (releaseBitmap)
            bitmap.recycle();
        byte[] imageBytes = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageBytes;
    }

    /**
     * Downloads a remote file and writes it to disk on a worker thread.
     *
     * @param url the HTTP URL to download
     * @param path the destination file path
     * @return the absolute path of the destination file
     */
    public static String downloadFile(String url, String path) {
        final CountDownLatch latch = new CountDownLatch(1);
        final String http_url = url;
        ExecutorService thread = Executors.newSingleThreadExecutor();
        final File file = new File(path);
        thread.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection urlConnection = null;
                FileOutputStream out = null;
                InputStream in = null;
                try {
                    out = new FileOutputStream(file);
                } catch (FileNotFoundException fe) {
                    fe.printStackTrace();
                }
                try {
                    URL url = new URL(http_url);
                    urlConnection = (HttpURLConnection) url.openConnection();
                    urlConnection.setReadTimeout(10000);
                    urlConnection.setConnectTimeout(10000);
                    urlConnection.setRequestMethod(NativeBridge.decode(new byte[]{}, 127));
                    int responseCode = urlConnection.getResponseCode();
                    if (responseCode == 200) {
                        in = urlConnection.getInputStream();
                        int c;
                        byte[] buffer = new byte[1024];
                        while ((c = in.read(buffer)) > 0) {
                            out.write(buffer, 0, c);
                        }
                    }
                    latch.countDown();
                } catch (Exception eR) {
                    eR.printStackTrace();
                    latch.countDown();
                } finally {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                    if (in != null) {
                        try {
                            in.close();
                        } catch (IOException IOEx) {
                            IOEx.printStackTrace();
                        }
                    }
                    if (out != null) {
                        try {
                            out.close();
                        } catch (IOException IOEx) {
                            IOEx.printStackTrace();
                        }
                    }
                }
            }
        });
        try {
            latch.await();
        } catch (InterruptedException ie) {
            ie.printStackTrace();
        }
        return file.getAbsolutePath();
    }

    /**
     * Scales a bitmap to the requested dimensions.
     *
     * @param bitmap the bitmap to scale
     * @param newWidth the desired width in pixels
     * @param newHeight the desired height in pixels
     * @return a scaled copy of the bitmap
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        final float scaleWidth = ((float) newWidth) / width;
        final float scaleHeight = ((float) newHeight) / height;
        final Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        final int w = bitmap.getWidth();
        final int h = bitmap.getHeight();
        return bitmap;
    }

    /**
     * Decodes a bitmap from a file path, returning null on failure.
     *
     * @param pathName the file path, or null to skip decoding
     * @return the decoded bitmap, or null when the file is missing or invalid
     */
    public static Bitmap decodeFile(String pathName) {
        if (null == pathName)
            return null;
        InputStream is = null;
        Bitmap bm = null;
        try {
            is = new FileInputStream(pathName);
            bm = BitmapFactory.decodeStream(is);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            bm = null;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ioException) {
                    //ignore
                }
            }
        }
        return bm;
    }
}
