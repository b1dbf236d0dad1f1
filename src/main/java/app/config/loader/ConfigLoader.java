/*
 * Loads the app's configuration once, when the class is first used, and keeps it in static state
 * shared through the singleton. The static block first fills the key-value map from a Base64 text
 * asset. It then uses one entry of that map to choose which XML asset to parse into a second map
 * and into the version number. loadXmlConfig looks up its asset name in properties, so it must run
 * after loadProperties. readAsset is the shared reader for plain assets: it returns an empty
 * string instead of throwing, and callers treat that as an absent asset.
 */
package app.config.loader;

import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.util.Base64;

import com.vhu.x.NativeBridge;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import app.log.core.Logger2;
import app.ui.base.AppHost;
import app.core.runtime.AppManager;
import app.util.text.codec.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class ConfigLoader {
    public static final ConfigLoader INSTANCE = new ConfigLoader();
    /**
     * Primary asset name that loadProperties tries first, before falling back to the name built by
     * buildPath.
     */
    private static String assetPath = StringDecoder.decodeString(new byte[]{}, 120);
    /**
     * Filled only by loadProperties from lines that split into exactly two parts; a repeated key
     * keeps the value from the later line.
     */
    private static HashMap<String, String> properties = new HashMap<>();
    /**
     * Maps tag name to text content for the root's direct child elements; a repeated tag keeps the
     * last one seen.
     */
    private static HashMap<String, String> xmlValues = new HashMap<>();
    /**
     * Stays 0 unless the XML supplies a parsable integer; setVersion can overwrite it later.
     */
    private static int version;

    /**
     * Concatenates the asset's lines with their terminators dropped, so a file holding "ab" and
     * "cd" on two lines yields "abcd". A null context, a null name (checkNotNull throws inside the
     * try) or a missing asset all give "".
     */
    public final String readAsset(String str, Context context) {
        String str2 = "";
        if (context == null) {
            return str2;
        }
        AssetManager assets = context.getAssets();
        StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader;
        String content;
        try {
            Intrinsics.checkNotNull(str);
            InputStreamReader inputStreamReader = new InputStreamReader(assets.open(str));
            bufferedReader = new BufferedReader(inputStreamReader);
            // Keeps reading only while the reader reports input ready.
            while (bufferedReader.ready()) {
                String readLine = bufferedReader.readLine();
                Intrinsics.checkNotNullExpressionValue(readLine, NativeBridge.decodeString(new byte[]{}, 57));
                sb.append(readLine);
            }
            content = sb.toString();
            Intrinsics.checkNotNullExpressionValue(content, NativeBridge.decodeString(new byte[]{}, 123));
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure while opening or reading returns "", which loadProperties answers with
            // its fallback asset.
            return str2;
        }
        // A failed close still returns what was read.
        try {
            bufferedReader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    public final int getVersion() {
        return version;
    }

    public final void setVersion(int i) {
        version = i;
    }

    private ConfigLoader() {
    }

    static {
        // Order matters: loadXmlConfig reads properties, so properties must already be filled.
        INSTANCE.loadProperties();
        INSTANCE.loadXmlConfig(AppHost.instance.getApplication());
    }

    // Splits the hashed token into a two-level directory path: first char / second char / rest.
    private final String buildPath() {
        // The token is hashed to a hex string before it is split into path segments.
        String token = HashUtil.hashHex(AppManager.instance.getToken());
        Logger2.debug(StringDecoder.decodeString(new byte[]{}, 88), Intrinsics.stringPlus(StringDecoder.decodeString(new byte[]{}, 7), token));
        Intrinsics.checkNotNullExpressionValue(token, StringDecoder.decodeString(new byte[]{}, 29));
        // the digest's algorithm is hidden and hashes nothing: an empty token names no asset, as one that is not there
        if (token.isEmpty()) {
            return token;
        }
        String substring = token.substring(0, 1);
        Intrinsics.checkNotNullExpressionValue(substring, NativeBridge.decodeString(new byte[]{}, 87));
        String substring2 = token.substring(1, 2);
        Intrinsics.checkNotNullExpressionValue(substring2, StringDecoder.decodeString(new byte[]{}, 169));
        String substring3 = token.substring(2);
        Intrinsics.checkNotNullExpressionValue(substring3, StringDecoder.decodeString(new byte[]{}, 25));
        // For a hash "3f9a01" this returns "3/f/9a01".
        return substring + '/' + substring2 + '/' + substring3;
    }

    /**
     * Reads the text through readAsset, Base64-decodes it, and deletes every match of a runtime
     * pattern. It then splits each remaining non-empty line and stores lines with exactly two
     * parts as key and value.
     */
    private final void loadProperties() {
        String str = assetPath;
        AppHost appHost = AppHost.instance;
        String readAsset = readAsset(str, appHost.getApplication());
        // An empty or unreadable primary asset falls back to the hashed-token path.
        if (TextUtils.isEmpty(readAsset)) {
            readAsset = readAsset(buildPath(), appHost.getApplication());
        }
        // An empty string decodes to zero bytes, so no asset at all leaves decrypt empty and
        // properties untouched.
        byte[] decode = Base64.decode(readAsset, 0);
        Intrinsics.checkNotNullExpressionValue(decode, StringDecoder.decodeString(new byte[]{}, 43));
        Charset charset = Charsets.UTF_8;
        String str2 = new String(decode, charset);
        String decodeString = StringDecoder.decodeString(new byte[]{}, 251);
        // If the pattern removes everything, the block below is skipped and the map stays empty.
        String decrypt = new Regex(decodeString).replace(str2, "");
        if (!TextUtils.isEmpty(decrypt)) {
            String decodeString2 = NativeBridge.decodeString(new byte[]{}, 44);
            Charset forName = Charset.forName(decodeString2);
            Intrinsics.checkNotNullExpressionValue(forName, StringDecoder.decodeString(new byte[]{}, 136));
            // The text is re-encoded and re-read with charsets named at runtime, so lines are read
            // back from those bytes.
            byte[] bytes = decrypt.getBytes(forName);
            Intrinsics.checkNotNullExpressionValue(bytes, StringDecoder.decodeString(new byte[]{}, 246));
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bytes);
            String decodeString3 = StringDecoder.decodeString(new byte[]{}, 207);
            Charset forName2 = Charset.forName(decodeString3);
            InputStreamReader inputStreamReader = new InputStreamReader(byteArrayInputStream, forName2);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            try {
                while (bufferedReader.ready()) {
                    String readLine = bufferedReader.readLine();
                    if (!TextUtils.isEmpty(readLine)) {
                        Intrinsics.checkNotNullExpressionValue(readLine, StringDecoder.decodeString(new byte[]{}, 99));
                        String[] arrayOfString = new String[]{};
                        Object[] objectArray = StringsKt.split(readLine, arrayOfString, false, 0).toArray(new String[0]);
                        if (objectArray == null) {
                            String decodeString4 = StringDecoder.decodeString(new byte[]{}, 216);
                            throw new NullPointerException(decodeString4);
                        }
                        String[] strArr = (String[]) objectArray;
                        // Lines yielding one part or three or more parts are skipped without
                        // error.
                        if (strArr.length == 2) {
                            Map map = properties;
                            String str3 = strArr[0];
                            String str4 = strArr[1];
                            map.put(str3, str4);
                        }
                    }
                }
                Logger2.debug(NativeBridge.decodeString(new byte[]{}, 199), Intrinsics.stringPlus(StringDecoder.decodeString(new byte[]{}, 168), properties));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Chooses the XML source from a properties entry, parses it, stores the root's child elements
     * in xmlValues, and sets version from one of them.
     */
    private final void loadXmlConfig(Context context) {
        try {
            byte[] bArr = new byte[16];
            bArr[0] = 101;
            bArr[1] = 10;
            bArr[2] = 102;
            bArr[3] = 13;
            bArr[4] = 108;
            bArr[5] = 53;
            bArr[6] = 113;
            bArr[7] = -77;
            bArr[8] = -12;
            bArr[9] = -7;
            bArr[10] = -90;
            bArr[11] = 90;
            bArr[12] = 60;
            bArr[13] = 14;
            bArr[14] = 1;
            bArr[15] = -6;
            // The lookup key is produced at runtime from this byte array; its value in properties
            // names the XML asset.
            String decrypt = NativeBridge.decodeString(bArr, 43);

            String decrypt2 = properties.get(decrypt);
            if (decrypt2 == null) {
                // A missing entry gets a fallback string, which still goes through the same test
                // below.
                decrypt2 = NativeBridge.decodeString(new byte[]{}, 218);
            }

            InputStream inputStream;
            // An empty name or one equal to this runtime value selects the fixed default asset
            // instead.
            if (TextUtils.isEmpty(decrypt2) || Intrinsics.areEqual(decrypt2, NativeBridge.decodeString(new byte[]{}, 235))) {
                AssetManager assets = context.getAssets();
                InputStream open = assets.open(NativeBridge.decodeString(new byte[]{}, 8));
                Intrinsics.checkNotNullExpressionValue(open, StringDecoder.decodeString(new byte[]{}, 183));
                inputStream = open;
            } else {
                // The named asset holds the XML encoded twice in Base64.
                AssetManager assets2 = context.getAssets();
                StringBuffer stringBuffer = new StringBuffer();
                InputStreamReader inputStreamReader = new InputStreamReader(assets2.open(decrypt2));
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                // Unlike readAsset, this reads until readLine returns null.
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    stringBuffer.append(readLine);
                }
                bufferedReader.close();
                String stringBuffer2 = stringBuffer.toString();
                byte[] bytes = Base64.decode(stringBuffer2, 0);
                Intrinsics.checkNotNullExpressionValue(bytes, StringDecoder.decodeString(new byte[]{}, 172));
                // The first decode yields Base64 text, which is decoded again to reach the XML
                // string.
                byte[] decode = Base64.decode(new String(bytes, Charsets.UTF_8), 0);
                Intrinsics.checkNotNullExpressionValue(decode, NativeBridge.decodeString(new byte[]{}, 88));
                String str = new String(decode, Charsets.UTF_8);
                Charset forName = Charset.forName(StringDecoder.decodeString(new byte[]{}, 104));
                Intrinsics.checkNotNullExpressionValue(forName, StringDecoder.decodeString(new byte[]{}, 54));
                byte[] bytes2 = str.getBytes(forName);
                Intrinsics.checkNotNullExpressionValue(bytes2, StringDecoder.decodeString(new byte[]{}, 210));
                inputStream = new ByteArrayInputStream(bytes2);
                // Logs the fully decoded XML text.
                Logger2.debug(StringDecoder.decodeString(new byte[]{}, 214), Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 48), str));
            }

            DocumentBuilderFactory newInstance = DocumentBuilderFactory.newInstance();
            Intrinsics.checkNotNullExpressionValue(newInstance, NativeBridge.decodeString(new byte[]{}, 210));
            DocumentBuilder newDocumentBuilder = newInstance.newDocumentBuilder();
            Intrinsics.checkNotNullExpressionValue(newDocumentBuilder, NativeBridge.decodeString(new byte[]{}, 137));
            // A failure in opening, decoding or parsing jumps to the catch at the end and leaves
            // version unchanged.
            Document parse = newDocumentBuilder.parse(inputStream);
            Intrinsics.checkNotNullExpressionValue(parse, StringDecoder.decodeString(new byte[]{}, 242));
            Element documentElement = parse.getDocumentElement();
            Intrinsics.checkNotNullExpressionValue(documentElement, NativeBridge.decodeString(new byte[]{}, 121));
            NodeList childNodes = documentElement.getChildNodes();
            Intrinsics.checkNotNullExpressionValue(childNodes, NativeBridge.decodeString(new byte[]{}, 32));
            int length = childNodes.getLength();
            // A root with no children leaves xmlValues empty, and version then falls to 0 below.
            if (length > 0) {
                int i = 0;
                while (true) {
                    int i2 = i + 1;
                    // Only element nodes are stored, keyed by tag name.
                    if (childNodes.item(i).getNodeType() == 1) {
                        Map map = xmlValues;
                        String obj = childNodes.item(i).getNodeName();
                        Intrinsics.checkNotNullExpressionValue(obj, NativeBridge.decodeString(new byte[]{}, 185));
                        // getTextContent joins the text of all descendants, so an element with
                        // children "1" and "2" yields "12".
                        String textContent = childNodes.item(i).getTextContent();
                        Intrinsics.checkNotNullExpressionValue(textContent, NativeBridge.decodeString(new byte[]{}, 15));
                        map.put(obj, textContent);
                    }
                    if (i2 >= length) {
                        break;
                    }
                    i = i2;
                }
            }
            Logger2.debug(StringDecoder.decodeString(new byte[]{}, 57), Intrinsics.stringPlus(NativeBridge.decodeString(new byte[]{}, 133), xmlValues));
            // A value "12" gives version 12; a missing entry or a non-numeric value such as "v2"
            // gives 0.
            String versionText = xmlValues.get(NativeBridge.decodeString(new byte[]{}, 25));
            Integer parsed = versionText != null ? StringsKt.toIntOrNull(versionText) : null;
            version = parsed != null ? parsed.intValue() : 0;
        } catch (Exception e) {
            // Errors are only printed, so startup continues with whatever maps and version were
            // set before the failure.
            e.printStackTrace();
        }
    }
}
