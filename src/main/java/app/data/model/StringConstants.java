/*
 * Builds twenty fixed strings and one KeyLookup instance once, when the class is first
 * initialized, and exposes them as public static finals. Each value comes from
 * StringDecoder.decode or NativeBridge.decodeString, so both must work before anything touches
 * this class. If either throws there, the result is a class initialization error, and the class
 * stays unusable afterwards. KeyLookup.mapKey turns a key string into a paired string through a
 * hash switch. It falls back to one default result for anything it does not recognize.
 */
package app.data.model;

import app.core.text.codec.impl.StringDecoder;
import com.vhu.x.NativeBridge;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class StringConstants {

    /**
     * Assigned only in the static block below, like the other nineteen valueNN fields. Being
     * final, none of them can change afterwards.
     */
    public static final String value01;

    public static final String value02;

    public static final String value03;

    public static final String value04;

    public static final String value05;

    public static final String value06;

    public static final String value07;

    public static final String value08;

    public static final String value09;

    public static final String value10;

    public static final String value11;

    public static final String value12;

    public static final String value13;

    public static final String value14;

    public static final String value15;

    public static final String value16;

    public static final String value17;

    public static final String value18;

    public static final String value19;

    public static final String value20;
    /**
     * The single shared KeyLookup. KeyLookup has no fields, so concurrent mapKey calls share no
     * state of their own.
     */
    public static final KeyLookup keyLookup;

    public static final class KeyLookup {
        /**
         * Maps a known key to its counterpart; any other key gets the default value.
         */
        public final String mapKey(String key) {
            // A null key throws here, before hashCode runs, instead of reaching the default
            // result.
            Intrinsics.checkNotNullParameter(key, NativeBridge.decodeString(new byte[]{}, 48));
            // Switches on the hash code to pick at most one candidate, then confirms it with
            // equals, because different strings can share a hash. For example, "Aa" and "BB" both
            // hash to 2112. The order of the case labels does not matter to the switch.
            switch (key.hashCode()) {
                case 69790: {
                    // The candidate key and the result are recomputed by decoder calls on every
                    // lookup. Nothing is cached between calls.
                    if (key.equals(NativeBridge.decodeString(new byte[]{}, 9))) {
                        return StringDecoder.decode(new byte[]{}, 247);
                    }
                    // A hash match whose equals check fails breaks out to the shared default
                    // below; no other case is tried.
                    break;
                }
                case 2110130: {
                    if (key.equals(StringDecoder.decode(new byte[]{}, 193))) {
                        return NativeBridge.decodeString(new byte[]{}, 203);
                    }
                    break;
                }
                case 675785344: {
                    if (key.equals(NativeBridge.decodeString(new byte[]{}, 182))) {
                        return StringDecoder.decode(new byte[]{}, 250);
                    }
                    break;
                }
                case 899112444: {
                    if (key.equals(NativeBridge.decodeString(new byte[]{}, 2))) {
                        return NativeBridge.decodeString(new byte[]{}, 143);
                    }
                    break;
                }
                case 914632608: {
                    if (key.equals(StringDecoder.decode(new byte[]{}, 194))) {
                        return StringDecoder.decode(new byte[]{}, 43);
                    }
                    break;
                }
                case 1516967530: {
                    if (key.equals(StringDecoder.decode(new byte[]{}, 76))) {
                        return StringDecoder.decode(new byte[]{}, 84);
                    }
                    break;
                }
                case 1665536330: {
                    if (key.equals(NativeBridge.decodeString(new byte[]{}, 226))) {
                        return NativeBridge.decodeString(new byte[]{}, 202);
                    }
                    break;
                }
                case 1665578809: {
                    if (key.equals(NativeBridge.decodeString(new byte[]{}, 50))) {
                        return StringDecoder.decode(new byte[]{}, 138);
                    }
                    break;
                }
                case 1821341542: {
                    if (key.equals(StringDecoder.decode(new byte[]{}, 89))) {
                        return NativeBridge.decodeString(new byte[]{}, 240);
                    }
                    break;
                }
                case 1842989692: {
                    if (key.equals(StringDecoder.decode(new byte[]{}, 223))) {
                        // Makes the same decodeString call, with 202, as case 1665536330, so two
                        // different keys map to one result.
                        return NativeBridge.decodeString(new byte[]{}, 202);
                    }
                    break;
                }
                case 1843287084: {
                    if (key.equals(NativeBridge.decodeString(new byte[]{}, 143))) {
                        return StringDecoder.decode(new byte[]{}, 4);
                    }
                    break;
                }
                case 1843329563: {
                    if (key.equals(NativeBridge.decodeString(new byte[]{}, 46))) {
                        return NativeBridge.decodeString(new byte[]{}, 86);
                    }
                    break;
                }
                case 1990778084: {
                    if (key.equals(StringDecoder.decode(new byte[]{}, 40))) {
                        return StringDecoder.decode(new byte[]{}, 126);
                    }
                    break;
                }
                case 2537604: {
                    if (key.equals(StringDecoder.decode(new byte[]{}, 92))) {
                        return StringDecoder.decode(new byte[]{}, 245);
                    }
                    break;
                }
                case 2664456: {
                    if (key.equals(NativeBridge.decodeString(new byte[]{}, 185))) {
                        return NativeBridge.decodeString(new byte[]{}, 102);
                    }
                    break;
                }
                case 305717133: {
                    if (key.equals(StringDecoder.decode(new byte[]{}, 94))) {
                        return StringDecoder.decode(new byte[]{}, 172);
                    }
                    break;
                }
                case 306014525: {
                    if (key.equals(StringDecoder.decode(new byte[]{}, 161))) {
                        return StringDecoder.decode(new byte[]{}, 233);
                    }
                    break;
                }
                case 306057004: {
                    if (key.equals(StringDecoder.decode(new byte[]{}, 40))) {
                        return StringDecoder.decode(new byte[]{}, 28);
                    }
                    break;
                }
                case 914930000: {
                    if (key.equals(NativeBridge.decodeString(new byte[]{}, 221))) {
                        return StringDecoder.decode(new byte[]{}, 207);
                    }
                    break;
                }
                case 914972479: {
                    if (key.equals(NativeBridge.decodeString(new byte[]{}, 150))) {
                        return StringDecoder.decode(new byte[]{}, 2);
                    }
                    break;
                }
                default:
                    break;
            }
            // Reached by every unmatched key, including a hash match that failed equals. For
            // example, an empty key hashes to 0, matches no case and ends here.
            return StringDecoder.decode(new byte[]{}, 6);
        }

        /**
         * Private no-argument constructor; only the marker overload below calls it.
         */
        private KeyLookup() {
        }

        /**
         * The marker argument is never read, which is why the static block can pass null.
         */
        public KeyLookup(DefaultConstructorMarker defaultMarker) {
            this();
        }
    }

    static {
        // Created before the twenty values. mapKey reads none of the value fields, so this order
        // does not affect lookups.
        keyLookup = new KeyLookup(null);
        // The twenty decoder calls run top to bottom, once. Any first read of a field elsewhere
        // triggers this block before the read completes.
        value01 = StringDecoder.decode(new byte[]{}, 185);
        value02 = StringDecoder.decode(new byte[]{}, 67);
        value03 = NativeBridge.decodeString(new byte[]{}, 247);
        value04 = StringDecoder.decode(new byte[]{}, 58);
        value05 = NativeBridge.decodeString(new byte[]{}, 144);
        value06 = NativeBridge.decodeString(new byte[]{}, 53);
        value07 = NativeBridge.decodeString(new byte[]{}, 117);
        value08 = StringDecoder.decode(new byte[]{}, 26);
        value09 = NativeBridge.decodeString(new byte[]{}, 23);
        value10 = StringDecoder.decode(new byte[]{}, 117);
        value11 = StringDecoder.decode(new byte[]{}, 238);
        value12 = NativeBridge.decodeString(new byte[]{}, 199);
        value13 = StringDecoder.decode(new byte[]{}, 214);
        value14 = NativeBridge.decodeString(new byte[]{}, 178);
        value15 = NativeBridge.decodeString(new byte[]{}, 227);
        value16 = NativeBridge.decodeString(new byte[]{}, 81);
        value17 = StringDecoder.decode(new byte[]{}, 104);
        value18 = StringDecoder.decode(new byte[]{}, 106);
        value19 = StringDecoder.decode(new byte[]{}, 216);
        value20 = StringDecoder.decode(new byte[]{}, 129);
    }
}
