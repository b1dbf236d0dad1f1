/*
 * Holds the fields describing an available update, from download location, local path and
 * changelog to version numbers, a checksum and two flags. It is filled either through setters or
 * from a string map, where missing keys fall back to defaults. The update prompt reads the
 * changelog, file path and force flag from it, and sets the file-ready flag after checking for an
 * already downloaded file.
 */
package app.download.dialog;

import com.vhu.x.NativeBridge;

import java.util.HashMap;

import app.support.text.codec.strings.StringDecoder;

public class UpdateInfo {

	private int patchVersion;
	private int updateType;
	private int versionCode;
	/**
	 * fileSize is set only through setFileSize; the map constructor leaves it 0.
	 */
	private long fileSize;
	private String checksum;
	private String downloadUrl;
	private String filePath;
	private String changelog;
	private String versionName;
	/**
	 * Neither flag is read from the map, so both start false with either constructor until their
	 * setters are called.
	 */
	private boolean fileReady;
	private boolean forceUpdate;

	public UpdateInfo() {
	}
	public UpdateInfo(HashMap<String, String> hashMap) {
		// A null map leaves every field at its Java default: null strings, zero numbers and false
		// flags.
		if (hashMap != null) {
			this.downloadUrl = getStringOrDefault(hashMap, StringDecoder.decode(new byte[]{}, 18), "");
			this.filePath = getStringOrDefault(hashMap, StringDecoder.decode(new byte[]{}, 63), "");
			this.changelog = getStringOrDefault(hashMap, StringDecoder.decode(new byte[]{}, 175), "");
			this.versionName = getStringOrDefault(hashMap, StringDecoder.decode(new byte[]{}, 227), "");
			this.checksum = getStringOrDefault(hashMap, StringDecoder.decode(new byte[]{}, 234), "");
			// The three numeric entries go through Integer.parseInt, so a present but non-numeric
			// value throws NumberFormatException instead of falling back to the default. A key
			// mapped to null also throws, since parseInt rejects null.
			this.updateType = Integer.parseInt(getStringOrDefault(hashMap, StringDecoder.decode(new byte[]{}, 194), StringDecoder.decode(new byte[]{}, 36)));
			this.versionCode = Integer.parseInt(getStringOrDefault(hashMap, StringDecoder.decode(new byte[]{}, 121), NativeBridge.decodeString(new byte[]{}, 217)));
			this.patchVersion = Integer.parseInt(getStringOrDefault(hashMap, NativeBridge.decodeString(new byte[]{}, 180), NativeBridge.decodeString(new byte[]{}, 171)));
		}
	}

	/**
	 * The method uses containsKey rather than a null check, so a key present with a null value
	 * returns null instead of the default. For the string fields that null is stored as is.
	 */
	private String getStringOrDefault(HashMap<String, String> map, String key, String defaultValue) {
		return map.containsKey(key) ? map.get(key) : defaultValue;
	}

	public void setForceUpdate(boolean forceUpdate) {
		this.forceUpdate = forceUpdate;
	}
	public boolean isForceUpdate() {
		return forceUpdate;
	}
	public void setVersionCode(int versionCode) {
		this.versionCode = versionCode;
	}
	public void setChecksum(String checksum) {
		this.checksum = checksum;
	}

	public void setPatchVersion(int patchVersion) {
		this.patchVersion = patchVersion;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public int getUpdateType() {
		return updateType;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public String getChecksum() {
		return checksum;
	}

	public void setFileSize(long fileSize) {
		this.fileSize = fileSize;
	}

	public int getVersionCode() {
		return versionCode;
	}

	public void setChangelog(String changelog) {
		this.changelog = changelog;
	}

	public String getChangelog() {
		return changelog;
	}

	public void setFileReady(boolean fileReady) {
		this.fileReady = fileReady;
	}

	public boolean isFileReady() {
		return fileReady;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public long getFileSize() {
		return fileSize;
	}

	public String getFilePath() {
		return filePath;
	}

	public int getPatchVersion() {
		return patchVersion;
	}

	public void setVersionName(String versionName) {
		this.versionName = versionName;
	}

	public void setUpdateType(int updateType) {
		this.updateType = updateType;
	}

	public String getVersionName() {
		return this.versionName;
	}

}
