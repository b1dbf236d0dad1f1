/*
 * Maps a weather phenomenon string to an Android drawable resource id, with day, night, alternate
 * day and alternate night variants, plus a method that returns 0 for any input. Each of the four
 * resolvers switches on the string's hashCode(). It then compares the input with a label produced
 * by a decodeString call from either StringDecoder or NativeBridge, and returns a specific
 * drawable on a match or the variant's default drawable otherwise. The methods are static, keep no
 * state in this class between calls and can be called in any order. Each call decodes at most one
 * label: the one for the case its hash selects.
 */
package app.chart.mapping;

import android.weather.forecast.R;

import com.stringcodec.bridge.NativeBridge;

import app.common.strings.codec.internal.StringDecoder;

/**
 * Holder for the static lookups; the resolvers read only their argument and the generated R
 * constants, so within this class concurrent calls share nothing mutable.
 */
public final class WeatherIconResolver {
    /**
     * Sole instance, created eagerly when the class initialises; every resolver is static, so
     * callers can reach them through the class name without touching INSTANCE.
     */
    public static final WeatherIconResolver INSTANCE = new WeatherIconResolver();

    /**
     * Private so no code outside this class can build another instance, which keeps INSTANCE the
     * only one.
     */
    private WeatherIconResolver() {
    }

    /**
     * Resolve day icon resource by phenomenon.
     */
    public static final int getDayIcon(String phenomenon) {
        // Dispatch on the hash first, then confirm the match with equals.
        switch (phenomenon.hashCode()) {
            // The case labels are String.hashCode() values, which Java defines from the exact
            // characters of the string, so matching is exact and case-sensitive. A different
            // letter case or extra spaces usually change the hash and land in default, and even a
            // colliding string fails the equals check. A null phenomenon throws
            // NullPointerException at hashCode() before any case is tried. Example: an input whose
            // hashCode() is 69790 enters here; if it equals the decoded label the result is
            // ic_day_69790, otherwise ic_day_default.
            case 69790:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 126)) ? R.drawable.ic_day_69790 : R.drawable.ic_day_default;
            // Each case tests a single label, so if two wanted phenomena ever shared a hash, the
            // second could not be added as a separate case with the same constant, because Java
            // rejects duplicate case labels; its equals test would have to go inside the existing
            // case.
            case 2110130:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 5)) ? R.drawable.ic_day_2110130 : R.drawable.ic_day_default;
            case 2537604:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 132)) ? R.drawable.ic_day_2537604 : R.drawable.ic_day_default;
            case 2664456:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 223)) ? R.drawable.ic_day_2664456 : R.drawable.ic_day_default;
            case 305717133:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 107)) ? R.drawable.ic_day_305717133 : R.drawable.ic_day_default;
            case 306014525:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 172)) ? R.drawable.ic_day_306014525 : R.drawable.ic_day_default;
            case 306057004:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 12)) ? R.drawable.ic_day_306057004 : R.drawable.ic_day_default;
            // This case and the next map two different labels to the same ic_day_shared drawable,
            // so changing that resource changes the icon for both phenomena.
            case 675785344:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 118)) ? R.drawable.ic_day_shared : R.drawable.ic_day_default;
            case 899112444:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 216)) ? R.drawable.ic_day_shared : R.drawable.ic_day_default;
            case 914632608:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 79)) ? R.drawable.ic_day_914632608 : R.drawable.ic_day_default;
            case 914930000:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 214)) ? R.drawable.ic_day_914930000 : R.drawable.ic_day_default;
            case 914972479:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 130)) ? R.drawable.ic_day_914972479 : R.drawable.ic_day_default;
            // Whatever string arrives with this hash, the decode call still runs before the
            // default is returned.
            case 1516967530:
                // A match maps to the default icon as well.
                phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 185));
                return R.drawable.ic_day_default;
            case 1665536330:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 166)) ? R.drawable.ic_day_1665536330 : R.drawable.ic_day_default;
            case 1665578809:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 237)) ? R.drawable.ic_day_1665578809 : R.drawable.ic_day_default;
            case 1821341542:
                // A match maps to the default icon as well.
                phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 150));
                return R.drawable.ic_day_default;
            // Cases are laid out in ascending hash order; the order has no effect on which case
            // runs, since the switch selects purely by value.
            case 1842989692:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 133)) ? R.drawable.ic_day_1842989692 : R.drawable.ic_day_default;
            case 1843287084:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 44)) ? R.drawable.ic_day_1843287084 : R.drawable.ic_day_default;
            case 1843329563:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 64)) ? R.drawable.ic_day_1843329563 : R.drawable.ic_day_default;
            case 1990778084:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 196)) ? R.drawable.ic_day_1990778084 : R.drawable.ic_day_default;
            default:
                return R.drawable.ic_day_default;
        }
    }

    /**
     * Resolve night icon resource by phenomenon.
     */
    public static final int getNightIcon(String phenomenon) {
        // Dispatch on the hash first, then confirm the match with equals.
        switch (phenomenon.hashCode()) {
            // Uses the same hash constants as getDayIcon, but each label is decoded with its own
            // decoder and argument. A phenomenon is recognised by both methods only if both decode
            // calls yield the same string. Adding a phenomenon to one table without the other
            // leaves it on the default icon in the other variant.
            case 69790:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 161)) ? R.drawable.ic_night_69790 : R.drawable.ic_night_default;
            case 2110130:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 167)) ? R.drawable.ic_night_2110130 : R.drawable.ic_night_default;
            case 2537604:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 66)) ? R.drawable.ic_night_2537604 : R.drawable.ic_night_default;
            case 2664456:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 134)) ? R.drawable.ic_night_2664456 : R.drawable.ic_night_default;
            case 305717133:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 171)) ? R.drawable.ic_night_305717133 : R.drawable.ic_night_default;
            case 306014525:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 246)) ? R.drawable.ic_night_306014525 : R.drawable.ic_night_default;
            case 306057004:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 55)) ? R.drawable.ic_night_306057004 : R.drawable.ic_night_default;
            // As in the day table, this case and the next both lead to ic_night_shared.
            case 675785344:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 57)) ? R.drawable.ic_night_shared : R.drawable.ic_night_default;
            case 899112444:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 69)) ? R.drawable.ic_night_shared : R.drawable.ic_night_default;
            case 914632608:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 27)) ? R.drawable.ic_night_914632608 : R.drawable.ic_night_default;
            case 914930000:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 248)) ? R.drawable.ic_night_914930000 : R.drawable.ic_night_default;
            case 914972479:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 185)) ? R.drawable.ic_night_914972479 : R.drawable.ic_night_default;
            // As in getDayIcon, this hash always yields the default; of the four resolvers, only
            // getDayIconAlt gives it a dedicated drawable.
            case 1516967530:
                // A match maps to the default icon as well.
                phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 183));
                return R.drawable.ic_night_default;
            case 1665536330:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 225)) ? R.drawable.ic_night_1665536330 : R.drawable.ic_night_default;
            case 1665578809:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 60)) ? R.drawable.ic_night_1665578809 : R.drawable.ic_night_default;
            case 1821341542:
                // A match maps to the default icon as well.
                phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 70));
                return R.drawable.ic_night_default;
            case 1842989692:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 129)) ? R.drawable.ic_night_1842989692 : R.drawable.ic_night_default;
            case 1843287084:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 56)) ? R.drawable.ic_night_1843287084 : R.drawable.ic_night_default;
            case 1843329563:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 48)) ? R.drawable.ic_night_1843329563 : R.drawable.ic_night_default;
            case 1990778084:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 146)) ? R.drawable.ic_night_1990778084 : R.drawable.ic_night_default;
            // Unlisted hashes, and listed hashes whose equals check fails, both return
            // ic_night_default, so the caller cannot tell an unknown phenomenon from a known one
            // that uses the default icon.
            default:
                return R.drawable.ic_night_default;
        }
    }

    /**
     * Resolve alternate day icon resource by phenomenon.
     */
    public static final int getDayIconAlt(String phenomenon) {
        // Dispatch on the hash first, then confirm the match with equals.
        switch (phenomenon.hashCode()) {
            // The alternate day table returns the same drawables as getDayIcon except for four
            // hashes. 675785344 and 899112444 go to ic_day_alt_paired instead of ic_day_shared.
            // 1516967530 and 1821341542 go to ic_day_alt_shared instead of the default.
            case 69790:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 225)) ? R.drawable.ic_day_69790 : R.drawable.ic_day_default;
            case 2110130:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 246)) ? R.drawable.ic_day_2110130 : R.drawable.ic_day_default;
            case 2537604:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 124)) ? R.drawable.ic_day_2537604 : R.drawable.ic_day_default;
            case 2664456:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 84)) ? R.drawable.ic_day_2664456 : R.drawable.ic_day_default;
            case 305717133:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 235)) ? R.drawable.ic_day_305717133 : R.drawable.ic_day_default;
            case 306014525:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 168)) ? R.drawable.ic_day_306014525 : R.drawable.ic_day_default;
            case 306057004:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 86)) ? R.drawable.ic_day_306057004 : R.drawable.ic_day_default;
            // Example: an input with hash 675785344 that equals its decoded label gets
            // ic_day_alt_paired here but ic_day_shared from getDayIcon.
            case 675785344:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 53)) ? R.drawable.ic_day_alt_paired : R.drawable.ic_day_default;
            case 899112444:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 182)) ? R.drawable.ic_day_alt_paired : R.drawable.ic_day_default;
            case 914632608:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 229)) ? R.drawable.ic_day_914632608 : R.drawable.ic_day_default;
            case 914930000:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 244)) ? R.drawable.ic_day_914930000 : R.drawable.ic_day_default;
            case 914972479:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 253)) ? R.drawable.ic_day_914972479 : R.drawable.ic_day_default;
            // Unlike the other three resolvers, this case uses the equals result: a matching input
            // gets ic_day_alt_shared, and a non-matching input with the same hash falls back to
            // ic_day_default.
            case 1516967530:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 146)) ? R.drawable.ic_day_alt_shared : R.drawable.ic_day_default;
            case 1665536330:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 128)) ? R.drawable.ic_day_1665536330 : R.drawable.ic_day_default;
            case 1665578809:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 148)) ? R.drawable.ic_day_1665578809 : R.drawable.ic_day_default;
            case 1821341542:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 249)) ? R.drawable.ic_day_alt_shared : R.drawable.ic_day_default;
            case 1842989692:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 139)) ? R.drawable.ic_day_1842989692 : R.drawable.ic_day_default;
            case 1843287084:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 24)) ? R.drawable.ic_day_1843287084 : R.drawable.ic_day_default;
            case 1843329563:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 166)) ? R.drawable.ic_day_1843329563 : R.drawable.ic_day_default;
            case 1990778084:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 225)) ? R.drawable.ic_day_1990778084 : R.drawable.ic_day_default;
            // Mismatches and unknown hashes fall back to the plain day default, the same drawable
            // getDayIcon uses, not an alternate one.
            default:
                return R.drawable.ic_day_default;
        }
    }

    /**
     * Resolve alternate night icon resource by phenomenon.
     */
    public static final int getNightIconAlt(String phenomenon) {
        // Dispatch on the hash first, then confirm the match with equals.
        switch (phenomenon.hashCode()) {
            // Every drawable target here is identical to getNightIcon's for the same hash,
            // including ic_night_shared for the two paired hashes and the default for 1516967530
            // and 1821341542; only the decode call and its arguments differ per case.
            case 69790:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 155)) ? R.drawable.ic_night_69790 : R.drawable.ic_night_default;
            case 2110130:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 78)) ? R.drawable.ic_night_2110130 : R.drawable.ic_night_default;
            case 2537604:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 152)) ? R.drawable.ic_night_2537604 : R.drawable.ic_night_default;
            case 2664456:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 15)) ? R.drawable.ic_night_2664456 : R.drawable.ic_night_default;
            case 305717133:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 249)) ? R.drawable.ic_night_305717133 : R.drawable.ic_night_default;
            case 306014525:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 175)) ? R.drawable.ic_night_306014525 : R.drawable.ic_night_default;
            case 306057004:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 173)) ? R.drawable.ic_night_306057004 : R.drawable.ic_night_default;
            case 675785344:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 159)) ? R.drawable.ic_night_shared : R.drawable.ic_night_default;
            case 899112444:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 177)) ? R.drawable.ic_night_shared : R.drawable.ic_night_default;
            case 914632608:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 187)) ? R.drawable.ic_night_914632608 : R.drawable.ic_night_default;
            case 914930000:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 20)) ? R.drawable.ic_night_914930000 : R.drawable.ic_night_default;
            case 914972479:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 74)) ? R.drawable.ic_night_914972479 : R.drawable.ic_night_default;
            case 1516967530:
                // A match maps to the default icon as well.
                phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 228));
                return R.drawable.ic_night_default;
            case 1665536330:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 206)) ? R.drawable.ic_night_1665536330 : R.drawable.ic_night_default;
            case 1665578809:
                return phenomenon.equals(StringDecoder.decodeString(new byte[]{}, 192)) ? R.drawable.ic_night_1665578809 : R.drawable.ic_night_default;
            case 1821341542:
                // A match maps to the default icon as well.
                phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 171));
                return R.drawable.ic_night_default;
            case 1842989692:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 160)) ? R.drawable.ic_night_1842989692 : R.drawable.ic_night_default;
            case 1843287084:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 121)) ? R.drawable.ic_night_1843287084 : R.drawable.ic_night_default;
            case 1843329563:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 52)) ? R.drawable.ic_night_1843329563 : R.drawable.ic_night_default;
            case 1990778084:
                return phenomenon.equals(NativeBridge.decodeString(new byte[]{}, 235)) ? R.drawable.ic_night_1990778084 : R.drawable.ic_night_default;
            // The fallback is ic_night_default, the same one getNightIcon returns.
            default:
                return R.drawable.ic_night_default;
        }
    }

    /**
     * Always returns 0; no icon resource is resolved.
     */
    public static final int getDefaultIcon(String phenomenon) {
        // The phenomenon argument is never read, so unlike the other resolvers this method does
        // not throw on null and makes no decode call.
        return 0;
    }
}
