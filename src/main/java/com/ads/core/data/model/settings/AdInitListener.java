package com.ads.core.data.model.settings;

/**
 * The remote settings' "highAdScenes" node; nothing reads its fields.
 */
public final class AdInitListener {
}
