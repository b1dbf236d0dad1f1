/*
 * Discards the error and puts a Named resource, with text from StringDecoder, into the
 * repository's last-location subject.
 */
package app.data.content

import app.reactive.lifecycle.Resource
import app.util.text.StringDecoder

/**
 * Notifies errors to the repository.
 */
object ErrorNotifier : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        LocationRepository.getLastLocation().setValue(Resource.Named(StringDecoder.decode(byteArrayOf(), 100)))
    }
}
