package app.data.content

import app.geo.address.GeoAddress
import app.reactive.lifecycle.Resource

/**
 * Posts an address to the repository's last location as a success resource.
 */
object PublishPageAction : Function1<GeoAddress, Unit> {
    override fun invoke(address: GeoAddress) {
        publishPage(address)
    }

    fun publishPage(address: GeoAddress) {
        LocationRepository.getLastLocation().setValue(Resource.Success(address))
    }
}
