package app.data.content

import app.cache.model.CacheRecord
import app.geo.address.GeoAddress

object ContentRepository {
    fun loadSession(
        adCode: String,
        longitude: Double?,
        latitude: Double?
    ) = Unit

    /** 忽略传入的缓存记录。 */
    object LoadAction : (CacheRecord) -> Unit {
        override fun invoke(p1: CacheRecord) = p1.let { }
    }

    /** 忽略传入的缓存记录。 */
    object SaveAction : (CacheRecord) -> Unit {
        override fun invoke(p1: CacheRecord) = p1.let { }
    }

    /** 忽略传入的缓存记录。 */
    object RefreshAction : (CacheRecord) -> Unit {
        override fun invoke(p1: CacheRecord) = p1.let { }
    }

    /** 忽略传入的缓存记录。 */
    object IgnoreAction : (CacheRecord) -> Unit {
        override fun invoke(p1: CacheRecord) = p1.let { }
    }

    /** 地址不为空时，按其区划码和经纬度加载。 */
    object CloseAction : (GeoAddress?) -> Unit {
        override fun invoke(p1: GeoAddress?) {
            p1?.apply { loadSession(adCode, longitude, latitude)}
        }
    }
}
