package app.data.content

import app.geo.address.GeoAddress
import app.reactive.lifecycle.Resource

/**
 * Posts the address list to the repository as a success resource.
 */
object PageListSubmitter : Function1<List<GeoAddress>, Unit> {
    override fun invoke(pages: List<GeoAddress>) {
        submitPages(pages)
    }

    fun submitPages(pages: List<GeoAddress>) {
        LocationRepository.getLocationListSubject().setValue(Resource.Success(pages))
    }
}
