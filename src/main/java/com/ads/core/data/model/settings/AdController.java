package com.ads.core.data.model.settings;

/**
 * An animation style node of the remote settings ("animStyleCtr", "lotteStyleCtr"); nothing reads
 * its fields.
 */
public final class AdController {
}
