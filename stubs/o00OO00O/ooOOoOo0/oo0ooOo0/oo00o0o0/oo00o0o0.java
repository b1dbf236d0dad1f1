// Stand-in for a hidden-string formatter whose data was stripped: its helpers put in the bytes they are given, as they are (the key is unused), and do the plain StringBuilder work their callers show.
package o00OO00O.ooOOoOo0.oo0ooOo0.oo00o0o0;

import java.nio.charset.StandardCharsets;

public final class oo00o0o0 {

    private oo00o0o0() {
    }

    public static void o0O00OO(byte[] data, int key, StringBuilder sb, Object value) {
        sb.append(new String(data, StandardCharsets.UTF_8)).append(value);
    }

    public static String o0OOo0OO(byte[] data, int key, StringBuilder sb) {
        return sb.append(new String(data, StandardCharsets.UTF_8)).toString();
    }

    public static String o0oooOO(byte[] data, int key, StringBuilder sb) {
        return sb.append(new String(data, StandardCharsets.UTF_8)).toString();
    }

    public static void ooo0O0oo(byte[] data, int key, StringBuilder sb, Object value) {
        sb.append(new String(data, StandardCharsets.UTF_8)).append(value);
    }

    public static String oOOOoO0o(byte[] data, int key, StringBuilder sb, Object value) {
        return sb.append(new String(data, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static StringBuilder oOOOO0O0(String s) {
        return new StringBuilder().append(s);
    }

    public static String oo0000O(byte[] data, int key, StringBuilder sb, Object value) {
        return sb.append(new String(data, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static void o0o0O0oO(byte[] data, int key, StringBuilder sb, Object value) {
        sb.append(new String(data, StandardCharsets.UTF_8)).append(value);
    }

    public static String oooo0oo0(byte[] data, int key, StringBuilder sb, Object value) {
        return sb.append(new String(data, StandardCharsets.UTF_8)).append(value).toString();
    }

    public static void Ooooo00(byte[] data, int key, StringBuilder sb, Object value) {
        sb.append(new String(data, StandardCharsets.UTF_8)).append(value);
    }

    public static void ooOOoOo0(byte[] data, int key, StringBuilder sb, Object value) {
        sb.append(new String(data, StandardCharsets.UTF_8)).append(value);
    }
}
