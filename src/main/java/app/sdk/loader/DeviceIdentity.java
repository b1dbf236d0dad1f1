/*
 * Builds and persists a device identifier plus a companion secret for the ad SDK. initIdentity
 * tries a fixed sequence of device sources, and each later source runs only while the current id
 * still fails isValidId. Each accepted source becomes a name-based UUID. updateId and getUuid
 * re-read the stored id and trigger that sequence or a caller-supplied value when it is missing.
 * getSecret returns the secret Base64-encoded, falling back to storage and then a built-in
 * default.
 */
package app.sdk.loader;

import android.os.Build;
import android.text.TextUtils;

import com.talmelio.deviceinfo.DeviceInfo;
import com.natives.x.NativeBridge;

import java.util.UUID;
import java.util.regex.Pattern;

import app.assets.config.Base64Codec;
import app.assets.config.LogUtils;
import app.assets.config.MmkvStorage;
import app.text.format.builder.ByteStringDecoder;
import app.text.codec.decode.strings.StringDecoder;
import ads.sdk.core.AdSdkManager;

public class DeviceIdentity {
    private String uuid;
    private String secret;
    private static DeviceIdentity instance;
    /**
     * Zero means getUuid has not yet seen an empty stored id; it is set once and never reset.
     */
    private long firstAttemptTime; // 第一次请求时间
    /**
     * Raised by getUuid before each retry and by updateId's first silent skip, so updateId returns
     * early with an empty input only while this is still zero or below.
     */
    private int retryCount; // 重复请求次数

    /**
     * Creates the single instance lazily on the first call and returns that same object
     * afterwards.
     */
    public static DeviceIdentity getInstance() {
        if (instance == null) {
            instance = new DeviceIdentity();
        }
        return instance;
    }


    // 初始化设备id，依次尝试多个来源，直到得到有效id
    private void initIdentity() {

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            String rawId = DeviceInfo.getCachedUniqueId() + DeviceInfo.getHardware();
            if (!TextUtils.isEmpty(rawId)) {
                this.secret = ByteStringDecoder.buildSecret(new byte[]{}, 248, new StringBuilder().append(DeviceInfo.getHardware()));
                // UUID.nameUUIDFromBytes hashes the bytes into a type 3 UUID, so the same input
                // always gives the same id across runs.
                this.uuid = UUID.nameUUIDFromBytes(rawId.getBytes()).toString();
            }
            String format = ByteStringDecoder.formatMessage(new byte[]{}, 178, new StringBuilder(), rawId);
            LogUtils.logDebugPlain(NativeBridge.decodeString(new byte[]{}, 241), format);
        }

        // Every later block repeats this check, so the first source that yields a valid id wins
        // and the remaining sources only see the still-invalid value.
        if (!isValidId(uuid)) {
            String imei = DeviceInfo.getImei();
            if (!TextUtils.isEmpty(imei)) {
                StringBuilder header = ByteStringDecoder.createHeader(imei);
                this.secret = ByteStringDecoder.buildSecret(new byte[]{}, 137, header);
                this.uuid = UUID.nameUUIDFromBytes(imei.getBytes()).toString();
            }
            String format = ByteStringDecoder.formatDetail(new byte[]{}, 242, new StringBuilder(), imei);
            LogUtils.logDebugPlain(StringDecoder.decodeString(new byte[]{}, 143), format);
        }

        if (!isValidId(uuid)) {
            String oaid = DeviceInfo.getStoredSalt();
            if (!TextUtils.isEmpty(oaid)) {
                StringBuilder header = ByteStringDecoder.createHeader(oaid);
                this.secret = ByteStringDecoder.buildSecret(new byte[]{}, 7, header);
                this.uuid = UUID.nameUUIDFromBytes(oaid.getBytes()).toString();
            }
            String format = ByteStringDecoder.formatDetail(new byte[]{}, 194, new StringBuilder(), oaid);
            LogUtils.logDebugPlain(StringDecoder.decodeString(new byte[]{}, 161), format);
        }

        if (!isValidId(uuid)) {
            String deviceId = DeviceInfo.getBrand();
            if (!TextUtils.isEmpty(deviceId)) {
                // Only brands equal, ignoring case, to one of two decoded values take this branch;
                // other brands add nothing here.
                if (deviceId.toLowerCase().equals(NativeBridge.decodeString(new byte[]{}, 127)) || deviceId.toLowerCase().equals(NativeBridge.decodeString(new byte[]{}, 139))) {
                    deviceId = DeviceInfo.getSystemProperty("") + DeviceInfo.getHardware();
                    if (!TextUtils.isEmpty(deviceId)) {
                        this.secret = ByteStringDecoder.buildSecret(new byte[]{}, 43, new StringBuilder().append(DeviceInfo.getHardware()));
                        this.uuid = UUID.nameUUIDFromBytes(deviceId.getBytes()).toString();
                    }
                    String format = ByteStringDecoder.formatDetail(new byte[]{}, 171, new StringBuilder(), deviceId);
                    LogUtils.logDebugPlain(StringDecoder.decodeString(new byte[]{}, 129), format);
                }
            }
        }

        if (!isValidId(uuid) && Build.VERSION.SDK_INT >= 26) {
            String serialNumber = DeviceInfo.getSerialNumber();
            // The serial is skipped when empty or equal to a decoded placeholder value.
            if (!TextUtils.isEmpty(serialNumber) && !serialNumber.equals(StringDecoder.decodeString(new byte[]{}, 101))) {
                String hardwareData = DeviceInfo.getSerialNumber() + DeviceInfo.getSerialSuffix();
                if (!TextUtils.isEmpty(hardwareData)) {
                    this.secret = ByteStringDecoder.buildSecretAlt(new byte[]{}, 181, new StringBuilder().append(DeviceInfo.getSerialSuffix()));
                    this.uuid = UUID.nameUUIDFromBytes(hardwareData.getBytes()).toString();
                }
                String format = ByteStringDecoder.formatDetail(new byte[]{}, 43, new StringBuilder(), hardwareData);
                LogUtils.logDebugPlain(NativeBridge.decodeString(new byte[]{}, 98), format);
            }
        }

        if (!isValidId(uuid)) {
            String bootTime = DeviceInfo.getBootTimeMillis() + DeviceInfo.getHardware();
            if (!TextUtils.isEmpty(bootTime)) {
                this.secret = ByteStringDecoder.buildSecretAlt(new byte[]{}, 226, new StringBuilder().append(DeviceInfo.getHardware()));
                this.uuid = UUID.nameUUIDFromBytes(bootTime.getBytes()).toString();
            }
            String format = ByteStringDecoder.formatMessage(new byte[]{}, 188, new StringBuilder(), bootTime);
            LogUtils.logDebugPlain(NativeBridge.decodeString(new byte[]{}, 68), format);
        }

        // 使用默认值作为设备ID
        if (!isValidId(uuid)) {
            String forceCustom = NativeBridge.decodeString(new byte[]{}, 92);
            LogUtils.logDebugPlain(NativeBridge.decodeString(new byte[]{}, 159), forceCustom);
            // This fallback sets only the id, so the secret keeps whatever an earlier source
            // assigned, possibly null.
            uuid = StringDecoder.decodeString(new byte[]{}, 110);
        }

        // Both values are written to storage only when the id differs from a decoded value.
        if (!uuid.equals(NativeBridge.decodeString(new byte[]{}, 148))) {
            MmkvStorage.getStore().putString(
                    NativeBridge.decodeString(new byte[]{}, 163),
                    uuid
            );
            MmkvStorage.getStore().putString(NativeBridge.decodeString(new byte[]{}, 19), secret);
        }
    }

    // 检查id是否有效
    public boolean isValidId(String item) {
        if (TextUtils.isEmpty(item)) {
            return false;
        }
        // The pattern is compiled on every call; an id counts as valid only when it is non-empty
        // and does not fully match it.
        Pattern pattern = Pattern.compile(StringDecoder.decodeString(new byte[]{}, 45));
        return !pattern.matcher(item).matches();
    }

    // 更新设备id
    public void updateId(String handleAction, boolean tryAgain) {
        this.uuid = MmkvStorage.getString(
                NativeBridge.decodeString(new byte[]{}, 26),
                ""
        );
        if (!isValidId(uuid)) {
            // The first call with an empty argument while retryCount is at most zero only bumps
            // the counter, so identity building is deferred to a later call.
            if (retryCount <= 0 && TextUtils.isEmpty(handleAction)) {
                retryCount++;
                return;
            }
            String log = ByteStringDecoder.formatMessage(new byte[]{}, 30, new StringBuilder(), handleAction);
            LogUtils.logDebugPlain(NativeBridge.decodeString(new byte[]{}, 252), log);
            // A valid caller value replaces the device sources: it is hashed into the id, paired
            // with a decoded fixed secret, and both are persisted.
            if (isValidId(handleAction)) {
                this.secret = StringDecoder.decodeString(new byte[]{}, 51);
                this.uuid = UUID.nameUUIDFromBytes(handleAction.getBytes()).toString();
                MmkvStorage.getStore().putString(
                        NativeBridge.decodeString(new byte[]{}, 210),
                        uuid
                );
                MmkvStorage.getStore().putString(NativeBridge.decodeString(new byte[]{}, 50), secret);
            } else {
                // The full source sequence runs only when the SDK reports a current activity or
                // the caller forces a retry.
                if (AdSdkManager.getInstance().getCurrentActivity() != null || tryAgain) {
                    initIdentity();
                }
            }
        }
    }

    public String getSecret() {
        // The field caches the raw secret, so storage and the decoded default are consulted only
        // while it is empty.
        if (TextUtils.isEmpty(secret)) {
            secret = MmkvStorage.getStore().getString(
                    NativeBridge.decodeString(new byte[]{}, 61),
                    ""
            );
            secret = TextUtils.isEmpty(secret) ? NativeBridge.decodeString(new byte[]{}, 121) : secret;
        }
        // The Base64 encoding is recomputed on each call and never stored back into the field.
        String base64EncodeStr = Base64Codec.encode(secret.getBytes());
        String format = ByteStringDecoder.formatMessage(new byte[]{}, 50, new StringBuilder(), base64EncodeStr);
        LogUtils.logDebugPlain(StringDecoder.decodeString(new byte[]{}, 231), format);
        return base64EncodeStr;
    }

    public String getUuid() {
        // The id is re-read from storage on every call, discarding any in-memory value.
        this.uuid = MmkvStorage.getString(
                NativeBridge.decodeString(new byte[]{}, 96),
                ""
        );

        // Retries happen only while the stored id is empty and the SDK reports it is initialized.
        if (TextUtils.isEmpty(uuid) && AdSdkManager.getInstance().isInitialized()) {
            long now2 = this.firstAttemptTime;
            long now1 = System.currentTimeMillis();
            // The first empty read records the time and returns the empty id without retrying.
            if (now2 == 0L) {
                now2 = now1;
                this.firstAttemptTime = now2;
                return uuid;
            }

            long now3 = now1 - now2;
            // For example, with a first attempt at 1000 ms, a call at 2000 ms waits (gap 1000),
            // while a call at 2600 ms (gap 1600) retries. Because retryCount is raised first,
            // updateId skips its early return and can run initIdentity.
            if (now3 > 1500L) {
                retryCount++;
                updateId(DeviceInfo.getOaid(), true);
            }
        }
        return uuid;
    }

    /**
     * Passes false, so initIdentity runs only if the SDK reports a current activity.
     */
    public void refreshId(String str) {
        updateId(str, false);
    }

}
