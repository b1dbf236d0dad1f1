/*
 * Supplies the initializer that LicenseChecker's settingsLazy runs; the value PathResolver's
 * getBaseDir returns is used as the tagged logger.
 */
package app.license.check;

import app.log.core.Logger2.TaggedLogger;
import app.session.loader.PathResolver;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Creates the logger held by the settingsLazy field. */
public final class SettingsFactory extends Lambda<TaggedLogger> implements Function0<TaggedLogger> {

    public static final SettingsFactory INSTANCE = new SettingsFactory();

    @Override
    public TaggedLogger invoke() {
        // The lazy caches this value, so every later getSettings call returns the same object.
        return PathResolver.instance.getBaseDir();
    }

    public SettingsFactory() {
        // Arity 0 matches the no-argument Function0 contract.
        super(0);
    }
}
