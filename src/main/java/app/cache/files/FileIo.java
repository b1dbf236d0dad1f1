/*
 * Reads and writes whole files as text. readFile and readAsset each open a stream, hand it to
 * readStream to collect the bytes into a string, and then close it themselves. writeFile creates
 * any missing parents and the file, then overwrites it with UTF-8 bytes. Once the argument checks
 * pass, failures are printed or logged and returned as null or false, except a failed file
 * creation, which escapes unchecked.
 */
package app.cache.files;

import app.log.core.Logger2;
import app.strings.codec.StringDecoder;
import com.vhu.x.NativeBridge;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileIo {

    public static final FileIo INSTANCE;

    public static final String TAG;

    static {
        INSTANCE = new FileIo();
        TAG = StringDecoder.decodeString(new byte[]{}, 199);
    }

    private FileIo() {
    }

    /**
     * Returns null for an empty path, for a file that Config rejects for the app context, or for
     * any open or read error. A null path fails at the Kotlin not-null check before anything is
     * logged.
     */
    public final String readFile(String str) {
        Intrinsics.checkNotNullParameter(str, NativeBridge.decodeString(new byte[]{}, 206));
        Logger2.debug(StringDecoder.decodeString(new byte[]{}, 111), Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 175), str));
        boolean z = true;
        if (str.length() != 0) {
            z = false;
        }
        if (z) {
            Logger2.fatal(NativeBridge.decodeString(new byte[]{}, 126), StringDecoder.decodeString(new byte[]{}, 16));
            return null;
        }
        File file = new File(str);
        if (!Config.INSTANCE.isFileAvailable(AppHolder.instance.getContext(), file)) {
            Logger2.fatal(StringDecoder.decodeString(new byte[]{}, 89), StringDecoder.decodeString(new byte[]{}, 9));
            return null;
        }
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            return readStream(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            // The stream is closed here because readStream closes only its own buffer.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Reads until read returns -1 and leaves the input open, so the caller must close it. A
     * 2500-byte stream takes reads of 1024, 1024 and 452 bytes before the end marker. toString()
     * decodes with the platform default charset, and a read error returns null and discards what
     * was already buffered.
     */
    public final String readStream(InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, StringDecoder.decodeString(new byte[]{}, 79));
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byte[] bArr = new byte[1024];
            byteArrayOutputStream = new ByteArrayOutputStream();
            while (true) {
                int read = inputStream.read(bArr);
                if (read == -1) {
                    return byteArrayOutputStream.toString();
                }
                byteArrayOutputStream.write(bArr, 0, read);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Any exception while opening or reading, such as a missing asset, returns null.
     */
    public final String readAsset(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decodeString(new byte[]{}, 93));
        InputStream inputStream = null;
        try {
            inputStream = AppHolder.instance.getContext().getAssets().open(str);
            return readStream(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns true once all bytes are written; a later close failure is printed but does not
     * change that result. An empty path returns false without touching the disk.
     */
    public final boolean writeFile(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decodeString(new byte[]{}, 247));
        Intrinsics.checkNotNullParameter(str2, NativeBridge.decodeString(new byte[]{}, 149));
        String decodeString = StringDecoder.decodeString(new byte[]{}, 242);
        Logger2.debug(decodeString, Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 90), str));
        boolean z = true;
        if (str.length() != 0) {
            z = false;
        }
        if (z) {
            Logger2.fatal(NativeBridge.decodeString(new byte[]{}, 126), StringDecoder.decodeString(new byte[]{}, 83));
            return false;
        }
        File file = new File(str);
        // The mkdirs result is not checked, so a parent that could not be made shows up as the
        // createNewFile failure.
        if (!file.exists()) {
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                // The method declares no checked exceptions, so the I/O error is passed on unchecked
                throw sneakyThrow(e);
            }
        }
        FileOutputStream outputStream = null;
        try {
            // Append is false, so existing content is truncated and replaced.
            outputStream = new FileOutputStream(file, false);
            byte[] bytes = str2.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(bytes, StringDecoder.decodeString(new byte[]{}, 60));
            outputStream.write(bytes);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * The cast to T is erased at runtime, so a checked exception passes through without being
     * wrapped or declared. The RuntimeException return type lets callers write throw
     * sneakyThrow(e), although the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
