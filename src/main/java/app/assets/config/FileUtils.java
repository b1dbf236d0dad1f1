/*
 * Static helpers for files, app storage folders, packaged assets and class-loader resources,
 * turning I/O failures into false or an empty string instead of throwing. deleteFile, createFile
 * and readFile each check isPathValid before touching disk, and readAssetFile checks assetExists
 * before opening an asset. An empty string from a reader can mean either an empty source or a
 * missing or unreadable one.
 */
package app.assets.config;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.text.TextUtils;

import com.vhu.x.NativeBridge;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import app.singleton.Singleton;
import common.bytes.ByteStringDecoder;
import common.text.StringDecoder;

public class FileUtils extends Singleton {

    /**
     * A null or empty path, a missing path or a plain file all give false.
     */
    public static boolean isDirectoryPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.isDirectory();
    }

    /**
     * Deletes depth first, so each folder is emptied through this same method before its own
     * delete. A failed child delete is not reported, but the folder then stays non-empty and its
     * final delete returns false.
     */
    public static boolean deleteFile(String path) {
        if (!isPathValid(path)) {
            return false;
        }
        File file = new File(path);
        if (file.isFile()) {
            return file.delete();
        } else if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null) {
                for (File child : files) {
                    deleteFile(child.getPath());
                }
            }
            return file.delete();
        }
        return false;
    }

    /**
     * Null and empty paths are refused here; any other path is judged by
     * ByteStringDecoder.pathExists.
     */
    public static boolean isPathValid(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        return ByteStringDecoder.pathExists(path);
    }

    /**
     * AssetManager has no direct existence test, so this lists the folder holding the name and
     * looks for an exact entry match; an IOException leaves the result false.
     */
    public static boolean assetExists(String assetsName, Context context) {
        if (TextUtils.isEmpty(assetsName)) {
            return false;
        }
        boolean isExists = false;
        AssetManager assetManager = context.getAssets();
        try {
            String predix = "";
            String str = assetsName;
            int lastSpildIndex = str.lastIndexOf(StringDecoder.decode(new byte[]{}, 70));
            // The name is split only when the decoded marker is found past index 0: the folder is
            // cut at the last match of one decoded value and the entry taken after the last match
            // of another. Otherwise the asset root is listed and the whole name compared.
            if (lastSpildIndex > 0) {
                predix = str.substring(0, str.lastIndexOf(StringDecoder.decode(new byte[]{}, 213)));
                str = str.substring(str.lastIndexOf(NativeBridge.decodeString(new byte[]{}, 228)) + 1, (str).length());
            }
            String[] files = assetManager.list(predix);
            if (files != null) {
                for (String str2 : files) {
                    if (str2.equals(str)) {
                        isExists = true;
                        break;
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return isExists;
    }

    public static String getFilesDirPath(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * A plain file lists as null and an empty folder as zero entries, so both give false.
     */
    public static boolean hasFiles(String str) {
        File file = new File(str);
        boolean hasFiles = false;
        if (file.exists()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null && listFiles.length > 0) {
                hasFiles = true;
            }
        }
        return hasFiles;
    }

    /**
     * Overwrites the file, since append is false, and only when the storage state equals a decoded
     * value. Any exception, such as a missing parent folder, is printed and swallowed.
     */
    public static void writeFile(String path, String content) {
        try {
            if (Environment.getExternalStorageState().equals(StringDecoder.decode(new byte[]{}, 220))) {
                File file = new File(path);
                FileOutputStream out = new FileOutputStream(file, false);
                out.write(content.getBytes(NativeBridge.decodeString(new byte[]{}, 6)));
                out.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates an empty file only where isPathValid rejects the path; an accepted path, an existing
     * file or an IOException gives false.
     */
    public static boolean createFile(String filePath) {
        if (isPathValid(filePath)) {
            return false;
        }
        try {
            File file = new File(filePath);
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Sizes the buffer from available(), fills it with one read and decodes it as UTF-8.
     */
    public static String readAssetFile(String path, Context context) {
        if (FileUtils.assetExists(path, context)) {
            try {
                InputStream is = context.getAssets().open(path);
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                String str = new String(buffer, StandardCharsets.UTF_8);
                return str;
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return "";
    }

    /**
     * Returns an empty string for a path isPathValid rejects or when the buffer was never
     * allocated; throwables other than Exception close the stream and are rethrown.
     */
    public static String readFile(String filePath) {
        byte[] content;
        if (FileUtils.isPathValid(filePath)) {
            FileInputStream fis = null;
            content = null;
            try {
                fis = new FileInputStream(new File(filePath));
                content = new byte[fis.available()];
                fis.read(content);
                try {
                    fis.close();
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            } catch (Exception e) {
                // a buffer that was already allocated is still returned below
                e.printStackTrace();
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
            } catch (Throwable th) {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
                throw th;
            }
        } else {
            return "";
        }
        if (content != null) {
            return new String(content, StandardCharsets.UTF_8);
        }
        return "";
    }

    /**
     * Gives an empty string when the platform returns no external files folder.
     */
    public static String getExternalFilesDirPath(Context context) {
        File externalFilesDir = context.getExternalFilesDir(null);
        if (externalFilesDir != null) {
            return externalFilesDir.getAbsolutePath();
        }
        return "";
    }

    /**
     * Looks the name up through the class loader of the context's class, so it reaches classpath
     * resources, not assets. Lines are joined without their line breaks while the reader reports
     * ready.
     */
    public static String readResourceFile(String fileName, Context context) {
        if (context == null) {
            return "";
        }
        InputStream inputStream = context.getClass().getClassLoader().getResourceAsStream(fileName);
        if (inputStream == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        try {
            while (bufferedReader.ready()) {
                sb.append(bufferedReader.readLine());
            }
            bufferedReader.close();
        } catch (IOException ex) {
            return "";
        }
        return sb.toString();
    }
}
