package app.data.content

import androidx.lifecycle.MutableLiveData
import app.geo.address.GeoAddress
import app.location.LocationProvider
import app.reactive.lifecycle.Resource
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable

/**
 * Where the user is, for the weather: the device's one-shot fix and the address at that point,
 * or without a fix the area of the device's IP address. The subjects hold what was found last.
 */
object LocationRepository {
    private val selectedLocation = MutableLiveData<Resource<GeoAddress>>()
    private val lastLocation = MutableLiveData<Resource<GeoAddress>>()
    private val locationList = MutableLiveData<Resource<List<GeoAddress>>>()

    fun getSelectedLocationSubject(): MutableLiveData<Resource<GeoAddress>> = selectedLocation

    fun getLastLocation(): MutableLiveData<Resource<GeoAddress>> = lastLocation

    fun getLocationListSubject(): MutableLiveData<Resource<List<GeoAddress>>> = locationList

    // One address; it is published as the last location on the main thread, as is a failure.
    fun fetchLocationFlow(): Flowable<GeoAddress> =
        LocationProvider.INSTANCE.observeAmapLocation()
            .take(1)
            .flatMap { fix -> if (fix.errorCode == 0) addressAt(fix.longitude, fix.latitude) else ipArea() }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { PublishPageAction(it) }
            .doOnError { ErrorNotifier(it) }

    // The point, named by its reverse-geocoded address when the lookup answers.
    private fun addressAt(longitude: Double, latitude: Double): Flowable<GeoAddress> =
        LocationProvider.INSTANCE.searchPoiInRegion(longitude.toString(), latitude.toString())
            .take(1)
            .map { found ->
                val address = GeoAddress()
                address.longitude = longitude.toString()
                address.latitude = latitude.toString()
                found.value?.let { regeo ->
                    address.name = regeo.formattedAddress
                    address.adCode = regeo.addressComponent?.adcode ?: ""
                }
                address
            }

    private fun ipArea(): Flowable<GeoAddress> =
        LocationProvider.INSTANCE.getStatusList()
            .take(1)
            .map { found ->
                val ip = found.value ?: throw IllegalStateException(found.label)
                val point = ip.location.split(",")
                val address = GeoAddress()
                address.name = ip.city
                address.adCode = ip.adcode
                address.longitude = point[0]
                address.latitude = point.getOrElse(1) { "" }
                address
            }
}
