package app.data.content

import app.geo.address.GeoAddress
import app.reactive.lifecycle.Resource

/**
 * Posts an address to the repository's selected location as a success resource.
 */
object PostEventAction : Function1<GeoAddress, Unit> {
    override fun invoke(address: GeoAddress) {
        postEvent(address)
    }

    fun postEvent(address: GeoAddress) {
        LocationRepository.getSelectedLocationSubject().setValue(Resource.Success(address))
    }
}
