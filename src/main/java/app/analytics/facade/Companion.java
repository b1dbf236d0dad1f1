/*
 * Zero-argument function that builds the tagged logger for AnalyticsFacade's lazy field. The Lazy
 * runs invoke once, when the logger is first requested, and caches the result.
 */
package app.analytics.facade;

import app.common.strings.StringDecoder;
import app.log.core.Logger2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class Companion extends Lambda<Logger2.TaggedLogger> implements Function0<Logger2.TaggedLogger> {
    public static final Companion instance = new Companion();

    public Companion() {
        super(0);
    }

    @Override
    public final Logger2.TaggedLogger invoke() {
        return Logger2.getLogger(StringDecoder.decode(new byte[]{}, 98));
    }
}
