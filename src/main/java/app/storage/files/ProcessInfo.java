/*
 * Reads a per-process file whose path is built from a pid and returns its UTF-8 text with
 * identifier-ignorable characters, such as NUL, trimmed from both ends. A read failure yields "".
 * Any other throwable escapes unchecked through rethrowUnchecked. The colon helpers split a string
 * at its first ':'.
 */
package app.storage.files;

import com.vhu.x.NativeBridge;

import java.io.File;

import app.lib.bytes.bootstrap.ByteStringDecoder;
import kotlin.io.CloseableKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import okio.BufferedSource;
import okio.Okio;
import okio.Source;

public final class ProcessInfo {

    public static final ProcessInfo instance = new ProcessInfo();

    private ProcessInfo() {}

    /** Reads the file whose path is built for the given pid and trims ignorable characters from both ends. */
    public String readProcessFile(int pid) {
        String content = null;
        try {
            StringBuilder sb = new StringBuilder();
            // decodeInto writes into sb using the pid, and decodeToString then turns the builder
            // into the final path.
            ByteStringDecoder.decodeInto(new byte[]{}, 31, sb, pid);
            String path = ByteStringDecoder.decodeToString(new byte[]{}, 57, sb);
            File file = new File(path);

            // Failures while opening or reading are printed and leave content null, which becomes
            // "" below.
            try {
                Source source = Okio.source(file);
                Throwable th1 = null;
                try {
                    BufferedSource buffer = Okio.buffer(source);
                    Throwable th2 = null;
                    try {
                        content = buffer.readUtf8();
                    } catch (Throwable th3) {
                        th2 = th3;
                        throw th2;
                    } finally {
                        // closeFinally closes the buffer and, when a throwable is already in
                        // flight, adds a close failure to it as suppressed instead of replacing
                        // it. The source is closed the same way afterward.
                        CloseableKt.closeFinally(buffer, th2);
                    }
                } catch (Throwable th3) {
                    th1 = th3;
                    throw th1;
                } finally {
                    CloseableKt.closeFinally(source, th1);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (content == null) return "";
            // Trim characters that are identifier-ignorable from both ends.
            int end = content.length() - 1;
            int start = 0;
            boolean startFound = false;
            // The loop runs in two phases: it advances start past ignorable characters, then walks
            // end backward. Example: for "\0abc\0\0", start goes 0 to 1, end goes 5 to 3, end++
            // makes 4, and substring(1,4) is "abc". If every character is ignorable, start ends at
            // end+1, and after end++ the result is "".
            while (start <= end) {
                boolean ignorable = Character.isIdentifierIgnorable(content.charAt(!startFound ? start : end));
                if (!startFound) {
                    if (!ignorable) {
                        startFound = true;
                        continue;
                    }
                    start++;
                    continue;
                }
                if (!ignorable) {
                    break;
                }
                end--;
            }
            end++;
            return content.subSequence(start, end).toString();
        } catch (Throwable th4) {
            // Throwables raised outside the guarded read, such as from path building, propagate
            // unchanged without a checked declaration.
            throw rethrowUnchecked(th4);
        }
    }

    public String readCurrentProcessFile() {
        return readProcessFile(android.os.Process.myPid());
    }

    /** Substring after the first ':'. */
    public String afterColon(String s) {
        Intrinsics.checkNotNullParameter(s, NativeBridge.decodeString(new byte[] {}, 166));
        if (s.length() == 0) {
            return "";
        }
        // Because the test is colon > 0, a leading colon gives "": ":x" returns "", while "a:b:c"
        // returns "b:c".
        int colon = StringsKt.indexOf(s, ':', 0, false);
        String substring = "";
        if (colon > 0) {
            substring = s.substring(colon + 1);
            Intrinsics.checkNotNullExpressionValue(substring, NativeBridge.decodeString(new byte[] {}, 184));
        }
        return substring;
    }

    /** True when the string contains ':'. */
    public boolean containsColon(String s) {
        Intrinsics.checkNotNullParameter(s, NativeBridge.decodeString(new byte[] {}, 82));
        // Any position counts here, including index 0, unlike afterColon.
        return StringsKt.indexOf(s, ':', 0, false) != -1;
    }

    /** Rethrows any throwable without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable is thrown as-is. The
        // RuntimeException return type only lets callers write throw, and the method never
        // returns.
        throw (T) thrown;
    }
}
