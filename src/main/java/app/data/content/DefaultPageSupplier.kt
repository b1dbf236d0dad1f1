/*
 * Each call returns the tagged logger that Logger2 gives back for a name produced by
 * StringDecoder.
 */
package app.data.content

import app.log.core.Logger2
import app.util.text.StringDecoder

/**
 * Supplies the tagged logger.
 */
object DefaultPageSupplier : Function0<Logger2.TaggedLogger> {
    override fun invoke(): Logger2.TaggedLogger {
        return Logger2.getOrCreateLogger(StringDecoder.decode(byteArrayOf(), 28))
    }
}
