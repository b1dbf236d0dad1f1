/*
 * Replaces the repository's location-list value with a Named resource built from NativeBridge
 * text, whatever the error was.
 */
package app.data.content

import app.reactive.lifecycle.Resource
import com.vhu.x.NativeBridge

/**
 * Reports errors to the repository.
 */
object ErrorReporter : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        LocationRepository.getLocationListSubject().setValue(Resource.Named(NativeBridge.decodeString(byteArrayOf(), 4)))
    }
}
