/*
 * Starts the DPSdk content SDK and reports the outcome through a shared LiveData flag, refusing
 * further attempts after three failed init callbacks. initSdk checks the shared retry counter,
 * which onInitResult bumps on each failed callback, then builds an SDK config whose listener
 * routes the result to onInitResult. It then tries to decode, parse and register a cached config
 * string; on success it initializes with a fixed decoded identifier, otherwise with a channel name
 * matched among the app's root assets. composeUserId and its two aliases join the current session
 * item's description with a caller value.
 */
package app.plugin.bridge;

import android.content.Context;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPSdkConfig;
import com.vhu.x.NativeBridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;

import app.ads.AdSlot;
import app.auth.TokenStore;
import app.cache.files.AppHolder;
import app.logging.debug.TaggedLogger;
import app.remote.data.SessionConfig;

import content.config.codec.PayloadDecoder;
import content.config.defaults.DefaultInitConfig;
import content.config.model.InitConfig;
import content.config.parse.ConfigParser;
import kotlin.collections.ArraysKt;

import androidx.lifecycle.MutableLiveData;

import strings.builder.ByteStringDecoder;
import strings.codec.StringDecoder;

public final class DpSdkInitializer {
    /**
     * Single shared object; onInitResult reaches the LiveData through it.
     */
    public static final DpSdkInitializer instance = new DpSdkInitializer();
    /**
     * Holds true or false after each init callback, so observers see the latest attempt's outcome.
     */
    private static final MutableLiveData<Boolean> initState = new MutableLiveData<>();
    /**
     * Counts failed init callbacks only and is never reset here; AtomicInteger keeps increments
     * and reads consistent across threads.
     */
    private static final AtomicInteger retryCount = new AtomicInteger(0);
    public static final String tag = NativeBridge.decodeString(new byte[]{}, 226);

    private DpSdkInitializer() {
    }

    // Returns the asset whose name equals the joined parts, or null when none does.
    private final String findMatchingAsset(String... prefixes) {
        try {
            // Empty separator, prefix and postfix with limit -1 concatenate the parts unchanged,
            // e.g. ("ab", "c.txt") gives "abc.txt".
            String prefix = ArraysKt.joinToString(prefixes, "", "", "", -1, "...", IdentityTransform.instance);
            // Listing "" covers only the top level of the assets folder, so names in subfolders
            // never match.
            String[] assets = AppHolder.instance.getContext().getAssets().list("");
            
            if (assets != null) {
                for (String asset : assets) {
                    if (asset.equals(prefix)) {
                        return asset;
                    }
                }
            }
        } catch (Exception e) {
            // An IOException from listing, or any other failure, ends with null, the same as no
            // match.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Tries a five-part asset name, then a seven-part one, and returns "" rather than null when
     * neither exists.
     */
    private final String getChannel() {
        String channel = findMatchingAsset(StringDecoder.decode(new byte[]{}, 131), NativeBridge.decodeString(new byte[]{}, 191), NativeBridge.decodeString(new byte[]{}, 36), StringDecoder.decode(new byte[]{}, 29), StringDecoder.decode(new byte[]{}, 201));
        if (channel == null || channel.length() == 0) {
            channel = findMatchingAsset(StringDecoder.decode(new byte[]{}, 32), NativeBridge.decodeString(new byte[]{}, 202), NativeBridge.decodeString(new byte[]{}, 228), NativeBridge.decodeString(new byte[]{}, 44), StringDecoder.decode(new byte[]{}, 66), NativeBridge.decodeString(new byte[]{}, 128), NativeBridge.decodeString(new byte[]{}, 19));
        }
        return channel == null ? "" : channel;
    }

    private static final void onInitResult(boolean success) {
        if (!success) {
            // A success does not lower the count, so three failures in total block initSdk for the
            // rest of the process.
            retryCount.incrementAndGet();
        }
        TaggedLogger.log(TokenStore.instance, StringDecoder.decode(new byte[]{}, 183), NativeBridge.decodeString(new byte[]{}, 252) + success, null, 4, null);
        // postValue may be called from any thread, so this works whatever thread the SDK calls
        // back on.
        instance.getInitState().postValue(success);
    }

    private final InitConfig parseConfig(String configString) {
        // Null or empty input returns null before the decoder is called.
        if (configString == null || configString.length() == 0) {
            TaggedLogger.log(TokenStore.instance, NativeBridge.decodeString(new byte[]{}, 207), NativeBridge.decodeString(new byte[]{}, 4), null, 4, null);
            return null;
        }
        // The parser's result may itself be null; loadCachedConfig treats that as a failure.
        return ConfigParser.instance.parse(PayloadDecoder.decode(configString));
    }

    /**
     * True only when a config was parsed and registered without throwing; every Throwable is
     * swallowed, so initSdk falls back to the asset channel.
     */
    private final boolean loadCachedConfig(String configString) {
        try {
            InitConfig config = parseConfig(configString);
            if (config != null) {
                registerConfig(config);
                return true;
            }
            TaggedLogger.log(TokenStore.instance, StringDecoder.decode(new byte[]{}, 89), StringDecoder.decode(new byte[]{}, 149), null, 4, null);
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return false;
    }

    // Hands the parsed config to a private static method looked up by name.
    private final void registerConfig(InitConfig config) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Lookup or invocation failures surface as checked exceptions, which loadCachedConfig
        // catches.
        Class<?> clazz = Class.forName(NativeBridge.decodeString(new byte[]{}, 56));
        Method method = clazz.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 221), InitConfig.class);
        // Needed for a member that is not public; without it invoke throws IllegalAccessException.
        method.setAccessible(true);
        method.invoke(clazz, config);
    }

    /**
     * If bit 0 of index is set, in is replaced by null, so index 1 yields just the prefix; index 0
     * keeps in.
     */
    public static String composeUserIdDefault(DpSdkInitializer receiver, String in, int index, Object obj) {
        return receiver.composeUserId((index & 1) != 0 ? null : in);
    }

    public final String composeUserId(String in) {
        AdSlot current = SessionConfig.companion.getInstance().getCurrentItem();
        String prefix = current == null ? null : current.getDescription();
        // Returns the prefix unchanged (possibly null) when either side is empty, e.g. prefix "p"
        // with in "" gives "p".
        if ((prefix == null || prefix.length() == 0) || (in == null || in.length() == 0)) {
            return prefix;
        }
        return prefix + NativeBridge.decodeString(new byte[]{}, 206) + in;
    }

    // the search link for a query, under the names the search input and the widget ask for it
    public final String getUserAgent(String in) {
        // Same result as composeUserId.
        return composeUserId(in);
    }

    /**
     * Same result as composeUserId.
     */
    public final String linkFor(String in) {
        return composeUserId(in);
    }

    public final MutableLiveData<Boolean> getInitState() {
        return initState;
    }

    public final void initSdk(Context context, String configString) {
        TokenStore logger = TokenStore.instance;
        TaggedLogger.log(logger, NativeBridge.decodeString(new byte[]{}, 137), StringDecoder.decode(new byte[]{}, 109) + configString, null, 4, null);
        // Once three callbacks have failed, the attempt is only logged and the SDK is not touched.
        if (retryCount.get() >= 3) {
            TaggedLogger.warnDefault(logger, StringDecoder.decode(new byte[]{}, 124), ByteStringDecoder.appendDecoded(new byte[]{}, 170, new StringBuilder().append(NativeBridge.decodeString(new byte[]{}, 245)).append(retryCount.get())), null, 4, null);
            return;
        }
        // A new config and listener are built per call; the listener feeds the retry counter and
        // LiveData.
        DPSdkConfig sdkConfig = new DPSdkConfig.Builder().debug(true).needInitAppLog(false).initListener((success) -> {
            onInitResult(success);
        }).build();
        boolean loaded = loadCachedConfig(configString);
        if (loaded) {
            DPSdk.init(context, NativeBridge.decodeString(new byte[]{}, 50), sdkConfig);
        } else {
            // May be "" when no asset name matches, and that empty channel is still passed to
            // DPSdk.init.
            String channel = getChannel();
            TaggedLogger.log(logger, NativeBridge.decodeString(new byte[]{}, 87), StringDecoder.decode(new byte[]{}, 115) + channel, null, 4, null);
            DPSdk.init(context, channel, sdkConfig);
        }
        // The logged value comes from the default config, not from the one parsed above.
        InitConfig sdkEnv = DefaultInitConfig.instance;
        TaggedLogger.log(logger, NativeBridge.decodeString(new byte[]{}, 185), StringDecoder.decode(new byte[]{}, 125) + loaded + NativeBridge.decodeString(new byte[]{}, 77) + sdkEnv.value, null, 4, null);
    }
}
