/*
 * Ignores the thrown error and sets the selected-location subject to a Named resource whose text
 * NativeBridge decodes.
 */
package app.data.content

import app.reactive.lifecycle.Resource
import com.vhu.x.NativeBridge

/**
 * Logs errors to the repository.
 */
object ErrorLogger : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        LocationRepository.getSelectedLocationSubject().setValue(Resource.Named(NativeBridge.decodeString(byteArrayOf(), 200)))
    }
}
