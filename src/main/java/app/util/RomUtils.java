/*
 * Works out which ROM family the device runs and its version from Build.BRAND and
 * Build.MANUFACTURER, and reads system properties through a chain of fallbacks. getRomInfo
 * lowercases brand and manufacturer and tests them in a fixed order against the keyword arrays
 * through containsAnyKeyword. The first array that matches supplies the ROM type. For most of the
 * early branches, getSystemProperty then supplies the version from a property named in that
 * branch. The result lives in the static cachedRomInfo, so later calls, including each isRomGroup
 * check, reuse the first answer.
 */
package app.util;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.vhu.x.NativeBridge;
import app.codec.text.core.impl.StringDecoder;
import app.codec.builder.core.ByteStringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Properties;

public final class RomUtils {
    /**
     * getRomInfo tests these arrays in the order A, C, D, E, F, G, H, I, J, K through U and stores
     * element 0 of the first matching array as romType. B is consulted only inside the A branch,
     * and the isRomGroup methods compare romType with element 0 of A, B, C, D or E.
     */
    public static final String[] romKeywordsI = {};
    public static final String[] romKeywordsA = {};
    public static final String[] romKeywordsB = {};
    public static final String[] romKeywordsC = {NativeBridge.decodeString(new byte[]{}, 53)};
    public static final String[] romKeywordsD = {};
    public static final String[] romKeywordsE = {};
    public static final String[] romKeywordsF = {};
    public static final String[] romKeywordsG = {};
    public static final String[] romKeywordsH = {};
    public static final String[] romKeywordsL = {NativeBridge.decodeString(new byte[]{}, 235),
            NativeBridge.decodeString(new byte[]{}, 4)};
    public static final String[] romKeywordsJ = {};
    public static final String[] romKeywordsK = {};
    public static final String[] romKeywordsM = {};
    public static final String[] romKeywordsN = {};
    public static final String[] romKeywordsP = {};
    public static final String[] romKeywordsO = {};
    public static final String[] romKeywordsQ = {};
    public static final String[] romKeywordsR = {NativeBridge.decodeString(new byte[]{}, 62)};
    public static final String[] romKeywordsS = {};
    public static final String[] romKeywordsT = {};
    public static final String[] romKeywordsU = {};

    /**
     * Null until the first getRomInfo call, which assigns it before filling its fields; after that
     * every getRomInfo call returns this same object.
     */
    public static RomInfo cachedRomInfo;

    /**
     * Filled lazily inside a lock on RomUtils.class; if the reflective lookup fails it stays null,
     * so each later getSystemProperty call repeats the lookup.
     */
    public static Method propMethod = null;

    // The decoded values of these calls are not used.
    static {
        StringDecoder.decodeString(new byte[]{}, 145);
        cachedRomInfo = null;
        StringDecoder.decodeString(new byte[]{}, 3);
        NativeBridge.decodeString(new byte[]{}, 106);
        NativeBridge.decodeString(new byte[]{}, 17);
        NativeBridge.decodeString(new byte[]{}, 113);
        NativeBridge.decodeString(new byte[]{}, 70);
        StringDecoder.decodeString(new byte[]{}, 45);
        StringDecoder.decodeString(new byte[]{}, 165);
        NativeBridge.decodeString(new byte[]{}, 92);
        StringDecoder.decodeString(new byte[]{}, 142);
        StringDecoder.decodeString(new byte[]{}, 33);
    }

    /**
     * Result holder shared through cachedRomInfo; romVersion can stay null or be empty depending
     * on which getRomInfo branch filled it.
     */
    public static class RomInfo {
        public String romType;
        public String romVersion;

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append(StringDecoder.decodeString(new byte[]{}, 219));
            builder.append(romType);
            builder.append(NativeBridge.decodeString(new byte[]{}, 84));
            builder.append(romVersion);
            // The assembled builder is handed to ByteStringDecoder.buildString, whose result is
            // the returned text rather than builder.toString().
            return ByteStringDecoder.buildString(new byte[]{}, 178, builder);
        }
    }

    /**
     * Plain substring test against both inputs, returning at the first keyword found in either
     * one; an empty keyword list returns false, and both strings must be non-null or contains
     * throws.
     */
    public static boolean containsAnyKeyword(String value, String typeValue, String... keywords) {
        for (String keyword : keywords) {
            if (value.contains(keyword) || typeValue.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 获取原始系统级 Prop
     *
     */
    public static String getSystemProperty(String propName) {
        // Tries sources in order until one gives non-empty text: a reflected Build method, an
        // external command, a properties file under the system root, a reflected static getter
        // below Android P, then Build.DISPLAY, then a fixed decoded default.
        String line = "";
        BufferedReader input = null;
           // Null or empty names return "" before any lookup, so none of the fallbacks, including
           // Build.DISPLAY, is tried for them.
           if (TextUtils.isEmpty(propName))
        {
            return "";
        }
        try {
            // The lock makes the lookup and the publication of propMethod happen one thread at a
            // time.
            synchronized (RomUtils.class) {
                if (propMethod == null) {
                    Method get = null;
                    try {
                        // getDeclaredMethod also finds non-public methods, which is why
                        // setAccessible follows; a missing method is only logged.
                        get = Build.class.getDeclaredMethod(StringDecoder.decodeString(new byte[]{}, 60), String.class);
                    } catch (NoSuchMethodException e) {
                        e.printStackTrace();
                    }
                    if (get != null) {
                        get.setAccessible(true);
                        propMethod = get;
                    }
                }
            }
            if (propMethod != null) {
                try {
                    // Invoked with a null receiver, so the found method must be static; any
                    // exception or empty result falls through to the command step.
                    line = (String) propMethod.invoke(null, propName);
                    if (!TextUtils.isEmpty(line)) {
                        return line;
                    }
                } catch (Exception e) {
                }
            }

            if (!TextUtils.isEmpty(propName)) {
                // Runs a command made of a decoded prefix plus the property name and keeps only
                // the first line of its standard output; no output becomes "".
                java.lang.Process p = Runtime.getRuntime().exec(NativeBridge.decodeString(new byte[]{}, 148) + propName);
                input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
                line = input.readLine();
                if (line == null) {
                    line = "";
                }
            }
        } catch (IOException ex) {
            // An IOException from exec or readLine resets the value so the file-based fallback
            // below is tried.
            line = "";
        } finally {
            // The reader is closed whatever happened above; errors while closing are ignored.
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                }
            }
        }
        if (TextUtils.isEmpty(line)) {
            line = "";
            try {
                Properties properties = new Properties();
                // Loads a properties file under Environment.getRootDirectory(); a missing file or
                // key leaves "" and passes control to the next source.
                properties.load(new FileInputStream(new File(Environment.getRootDirectory(), StringDecoder.decodeString(new byte[]{}, 45))));
                line = properties.getProperty(propName, "");
            } catch (Exception e) {
            }
            // This reflective getter is tried only below API 28; on newer versions an empty value
            // goes straight to the Build.DISPLAY step.
            if (TextUtils.isEmpty(line) && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                line = "";
                try {
                    Class<?> clazz = Class.forName(StringDecoder.decodeString(new byte[]{}, 31));
                    Method clazzGet = clazz.getMethod(NativeBridge.decodeString(new byte[]{}, 132), String.class, String.class);
                    // The getter takes the property name and "" as its default; clazz is passed as
                    // the receiver, which a static method ignores.
                    line = (String) clazzGet.invoke(clazz, propName, "");
                } catch (Exception e) {
                }
            }
        }
        // Both an empty result and one equal to a decoded marker value are replaced by lowercased
        // Build.DISPLAY when that field is non-empty. For example, on API 30, if reflection
        // returns "", the command prints nothing and the file lacks the key, the display string is
        // returned.
        if (TextUtils.isEmpty(line) || line.equals(NativeBridge.decodeString(new byte[]{}, 232))) {
            try {
                String tmp = Build.DISPLAY;
                if (!TextUtils.isEmpty(tmp)) {
                    line = tmp.toLowerCase();
                }
            } catch (Throwable ignore) {
            }
        }

        if (TextUtils.isEmpty(line)) {
            // Last resort when every source, Build.DISPLAY included, gave nothing.
            line = StringDecoder.decodeString(new byte[]{}, 139);
        }
        return line;
    }

    /**
     * 获取 ROM 信息
     */
    public static RomInfo getRomInfo() {
        // The cached object is created here, before brand and manufacturer are read, and filled in
        // place by the branches below.
        if (cachedRomInfo != null) {
            return cachedRomInfo;
        } else {
            cachedRomInfo = new RomInfo();
        }

       String brand = null;
        try {
            brand = Build.BRAND;
            // Lowercased before matching, so keyword matching compares against lowercase text; an
            // empty value, or one that throws on read, gets a decoded default.
            if (!TextUtils.isEmpty(brand)) {
                brand = brand.toLowerCase();
            } else {
                brand = NativeBridge.decodeString(new byte[]{}, 143);
            }
        } catch (Throwable ignore) {
            brand = NativeBridge.decodeString(new byte[]{}, 143);
        }

        String manufacturer = null;
        try {
            manufacturer = Build.MANUFACTURER;
            if (!TextUtils.isEmpty(manufacturer)) {
                manufacturer = manufacturer.toLowerCase();
            } else {
                manufacturer = NativeBridge.decodeString(new byte[]{}, 98);
            }
        } catch (Throwable ignore) {
            manufacturer = NativeBridge.decodeString(new byte[]{}, 98);
        }

        // Branch order decides the result when several arrays match; the first match wins.
        if (containsAnyKeyword(brand, manufacturer, romKeywordsA)) {
            // Inside this group, B's first keyword takes priority over A's as the type when either
            // field contains it.
            if (brand.contains(romKeywordsB[0]) || manufacturer.contains(romKeywordsB[0])) {
                cachedRomInfo.romType = romKeywordsB[0];
            } else {
                cachedRomInfo.romType = romKeywordsA[0];
            }

            String rawVersion = getSystemProperty(NativeBridge.decodeString(new byte[]{}, 162));
            // The raw version is split on a decoded separator; with parts ["x","12","1"] the
            // version is "12", and with a single part the whole raw string is kept.
            String[] versionParts = rawVersion.split(StringDecoder.decodeString(new byte[]{}, 71));
            if (versionParts.length > 1) {
                cachedRomInfo.romVersion = versionParts[1];
            } else {
                cachedRomInfo.romVersion = rawVersion;
            }
            return cachedRomInfo;

        } else if (containsAnyKeyword(brand, manufacturer, romKeywordsC)) {
            cachedRomInfo.romType = romKeywordsC[0];
            // Branches C through J each read the version from their own property and return at
            // once.
            cachedRomInfo.romVersion = getSystemProperty(NativeBridge.decodeString(new byte[]{}, 205));
            return cachedRomInfo;

        } else if (containsAnyKeyword(brand, manufacturer, romKeywordsD)) {
            cachedRomInfo.romType = romKeywordsD[0];
            cachedRomInfo.romVersion = getSystemProperty(NativeBridge.decodeString(new byte[]{}, 85));
            return cachedRomInfo;

        } else if (containsAnyKeyword(brand, manufacturer, romKeywordsE)) {
            cachedRomInfo.romType = romKeywordsE[0];
            cachedRomInfo.romVersion = getSystemProperty(NativeBridge.decodeString(new byte[]{}, 172));
            return cachedRomInfo;

        } else if (containsAnyKeyword(brand, manufacturer, romKeywordsF)) {
            cachedRomInfo.romType = romKeywordsF[0];
            cachedRomInfo.romVersion = getSystemProperty(NativeBridge.decodeString(new byte[]{}, 248));
            return cachedRomInfo;

        } else if (containsAnyKeyword(brand, manufacturer, romKeywordsG)) {
            cachedRomInfo.romType = romKeywordsG[0];
            cachedRomInfo.romVersion = getSystemProperty(StringDecoder.decodeString(new byte[]{}, 246));
            return cachedRomInfo;

        } else if (containsAnyKeyword(brand, manufacturer, romKeywordsH)) {
            cachedRomInfo.romType = romKeywordsH[0];
            cachedRomInfo.romVersion = getSystemProperty(StringDecoder.decodeString(new byte[]{}, 232));
            return cachedRomInfo;

        } else if (containsAnyKeyword(brand, manufacturer, romKeywordsI)) {
            cachedRomInfo.romType = romKeywordsI[0];
            cachedRomInfo.romVersion = getSystemProperty(NativeBridge.decodeString(new byte[]{}, 10));
            return cachedRomInfo;

        } else if (containsAnyKeyword(brand, manufacturer, romKeywordsJ)) {
            cachedRomInfo.romType = romKeywordsJ[0];
            cachedRomInfo.romVersion = getSystemProperty(StringDecoder.decodeString(new byte[]{}, 179));
            return cachedRomInfo;

        } else if (containsAnyKeyword(brand, manufacturer, romKeywordsK)) {
            // Branches K through U and the manufacturer fallback set only the type; the version is
            // assigned after the chain.
            cachedRomInfo.romType = romKeywordsK[0];

        } else if (containsAnyKeyword(brand, manufacturer, romKeywordsL)) {
            cachedRomInfo.romType = romKeywordsL[0];

        } else if (containsAnyKeyword(brand, manufacturer, romKeywordsM)) {
            cachedRomInfo.romType = romKeywordsM[0];

        } else if (containsAnyKeyword(brand, manufacturer, romKeywordsN)) {
            cachedRomInfo.romType = romKeywordsN[0];

        } else if (containsAnyKeyword(brand, manufacturer, romKeywordsO)) {
            cachedRomInfo.romType = romKeywordsO[0];

        } else if (containsAnyKeyword(brand, manufacturer, romKeywordsP)) {
            cachedRomInfo.romType = romKeywordsP[0];

        } else if (containsAnyKeyword(brand, manufacturer, romKeywordsQ)) {
            cachedRomInfo.romType = romKeywordsQ[0];

        } else if (containsAnyKeyword(brand, manufacturer, romKeywordsR)) {
            cachedRomInfo.romType = romKeywordsR[0];

        } else if (containsAnyKeyword(brand, manufacturer, romKeywordsS)) {
            cachedRomInfo.romType = romKeywordsS[0];

        } else if (containsAnyKeyword(brand, manufacturer, romKeywordsT)) {
            cachedRomInfo.romType = romKeywordsT[0];

        } else if (containsAnyKeyword(brand, manufacturer, romKeywordsU)) {
            cachedRomInfo.romType = romKeywordsU[0];

        } else {
            // With no keyword match, the type is the lowercased manufacturer or its default.
            cachedRomInfo.romType = manufacturer;

        }
        // getSystemProperty returns "" at its first check for an empty name, so these branches end
        // with an empty romVersion.
        cachedRomInfo.romVersion = getSystemProperty("");

        return cachedRomInfo;

    }

    public static boolean isRomGroupB() {
        // True for either type the first branch can store; after the first call both getRomInfo
        // calls return the cached object.
        return romKeywordsA[0].equals(getRomInfo().romType) || romKeywordsB[0].equals(getRomInfo().romType);
    }

    public static boolean isRomGroupD() {
        // Matches only when getRomInfo took the D branch.
        return romKeywordsD[0].equals(getRomInfo().romType);
    }

    public static boolean isRomGroupE() {
        // Matches only when getRomInfo took the E branch.
        return romKeywordsE[0].equals(getRomInfo().romType);
    }

    public static boolean isRomGroupG() {
        // Compares with C's keyword, so it is true only when getRomInfo took the C branch.
        return romKeywordsC[0].equals(getRomInfo().romType);
    }
}
