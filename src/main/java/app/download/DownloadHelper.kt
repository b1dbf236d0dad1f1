package app.download

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import app.cache.model.KeyValueStore
import app.log.core.Logger2
import app.ui.base.AppHost
import app.deeplink.router.Navigator
import app.route.ui.page.DownloadService
import app.util.text.codec.decode.StringDecoder
import com.vhu.x.NativeBridge
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Single object for the whole download flow: it hashes a URL into a cache key, keeps the
 * DownloadManager id under that key, and reads the status back from DownloadManager's cursor.
 */
object DownloadHelper {

    /** The name the Java callers reach this object by. */
    @JvmField
    val instance: DownloadHelper = this

    /**
     * Decoded once, when the object is first initialized, not on each access.
     */
    @JvmField
    val DOWNLOAD_TAG: String = StringDecoder.decode(byteArrayOf(), 116)

    @JvmField
    val DOWNLOAD_LABEL: String = NativeBridge.decodeString(byteArrayOf(), 251)

    /**
     * Reads the id stored for this URL and turns it into a status; the DownloadManager query runs
     * inside the Single chain, not when queryStatus is called.
     */
    fun queryStatus(key: String): Single<DownloadService.DownloadStatus> =
        KeyValueStore.rxStore()
            .readString(toCacheKey(key))
            .flatMap(::queryDownloadById)  // 查询缓存中记录的下载任务状态
    // 构建缓存的键名（Key）
    private fun toCacheKey(key: String): String {
        // The URL is hashed into the key, so queryStatus and enqueueDownload read and write the
        // same entry when given the same URL.
        return KeyValueStore.buildKey(NativeBridge.decodeString(byteArrayOf(), 129), KeyValueStore.hashKey(key))
    }

    // 根据缓存的下载任务 ID 查询下载任务状态
    private fun queryDownloadById(key: String): SingleSource<DownloadService.DownloadStatus> {
        // A stored value that is not a number falls back to id 0, and a query that finds no row
        // gives status 0 with an empty message.
        val id = key.toLongOrNull() ?: 0L
        return Single.fromCallable { getDownloadInfo(id) }
    }
    // 获取下载任务当前状态
    private fun getDownloadInfo(id: Long): DownloadService.DownloadStatus = queryDownloadStatus(id)
    /**
     * Blocking cursor query; use closes the cursor even if reading throws, and a missing row
     * yields DownloadStatus(0, "").
     */
    fun queryDownloadStatus(id: Long): DownloadService.DownloadStatus {
        // 查询指定下载任务的状态
        return fetchDownloadManager().query(DownloadManager.Query().setFilterById(id)).use {
            if (it.moveToFirst()) {
                // getColumnIndex returns -1 for an absent column, so each field falls back to 0 or
                // "" instead of reading index -1.
                DownloadService.DownloadStatus(
                    it.getColumnIndex(NativeBridge.decodeString(byteArrayOf(), 24)).takeIf { index -> index != -1 }?.let { index -> it.getInt(index) } ?:  0,
                    it.getColumnIndex(NativeBridge.decodeString(byteArrayOf(), 124)).takeIf { index -> index != -1 }?.let { index -> it.getString(index) } ?: ""
                )
            } else DownloadService.DownloadStatus(0, "")
        }
    }
    // 获取系统下载服务
    private fun fetchDownloadManager(): DownloadManager {
        val context = getContext()
        return context.getSystemService(Context.DOWNLOAD_SERVICE)
                as DownloadManager
    }
    // 获取上下文
    private fun getContext() : Context {
        return (AppHost.instance.getApplication())
    }

    //下载文件
    fun enqueueDownload(url: String) {
        val key = toCacheKey(url)  
        // The stored value picks the path: an empty value, status code 0 or STATUS_FAILED enqueues
        // a new download, and anything else reuses or reports the existing one.
        KeyValueStore.rxStore()
            .readString(key)
            .subscribeBy(onSuccess = {
                // none asked yet, or the last one failed or is gone (no row, status 0): ask anew
                val lastStatus = it.toLongOrNull()?.takeIf { id -> id > 0 }?.let { id -> queryDownloadStatus(id) }
                if(it.isEmpty() || lastStatus?.code == 0 || lastStatus?.code == DownloadManager.STATUS_FAILED) {
                    val fileName = extractFileName(url)
                    val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    if (!directory.exists()) {
                        directory.mkdirs()
                    }
                    val uri = Uri.parse(url)
                    // Both Wi-Fi and mobile networks are allowed; the title puts the cache key
                    // between a decoded prefix and "]".
                    val request = DownloadManager.Request(uri)
                        .setAllowedNetworkTypes(
                            DownloadManager.Request.NETWORK_WIFI
                                    or DownloadManager.Request.NETWORK_MOBILE)
                        .setTitle(StringDecoder.decode(byteArrayOf(), 7) + key + "]")
                        .setDescription(NativeBridge.decodeString(byteArrayOf(),243))
                        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                    // 下载
                    val downloadId = fetchDownloadManager().enqueue(request)
                    // 保存到本地的id
                    KeyValueStore.putString(key, downloadId.toString())
                    sFallbackLogger.noticeMessage(StringDecoder.decode(byteArrayOf(), 132) + key + StringDecoder.decode(byteArrayOf(), 91) + url + NativeBridge.decodeString(byteArrayOf(), 74) + downloadId)
                    // The onSuccess callback may not run on the main thread, so the toast is
                    // posted through Dispatchers.Main.
                    GlobalScope.launch(Dispatchers.Main) {
                        Toast.makeText(getContext(), NativeBridge.decodeString(byteArrayOf(), 132), Toast.LENGTH_SHORT).show()
                    }

                }else{
                    // lastStatus is null here only when the stored value is non-empty but not a
                    // positive number, such as "abc" or "-3", so there is no download to look up.
                    val id = it.toLongOrNull() ?: 0L
                    if (lastStatus != null) {
                        val status = lastStatus
                        sFallbackLogger.warnMessage(StringDecoder.decode(byteArrayOf(), 185) + status + NativeBridge.decodeString(byteArrayOf(), 161) + key + StringDecoder.decode(byteArrayOf(), 229) + url + StringDecoder.decode(byteArrayOf(), 230) + it)
                        // Pending, running and paused downloads also reach this call;
                        // openCompletedDownload acts only on STATUS_SUCCESSFUL, so those are only
                        // logged.
                        openCompletedDownload(id, status)
                    }else{
                        sFallbackLogger.criticalMessage(
                            NativeBridge.decodeString(byteArrayOf(), 244) + key + NativeBridge.decodeString(byteArrayOf(), 42) + url + StringDecoder.decode(byteArrayOf(), 194) + it
                        )
                    }
                }
            })
    }
    fun extractFileName(url: String): String {
        if (url.isEmpty())return ""
        // 去掉查询参数部分（如果有）并提取最后一个斜杠后面的部分作为文件名
        val query = url.indexOf('?')
        val end = query.takeIf { it != -1 } ?: url.length
        return url.substring(url.lastIndexOf('/', end - 1) + 1, end)
    }
    fun openCompletedDownload(long: Long, info: DownloadService.DownloadStatus) {
        when(info.code) {
            DownloadManager.STATUS_SUCCESSFUL -> {
                // info.message is the string column read in queryDownloadStatus, handed to the
                // router as the navigation target.
                Navigator.getRouter().navigate(
                    getContext(),info.message)
            }
        }
    }

    /**
     * The getter asks Logger2 for the logger on every access; nothing is cached in the object.
     */
    val sFallbackLogger: Logger2.TaggedLogger
        get() = Logger2.getLogger(
            StringDecoder.decode(byteArrayOf(), 55)
        )
}
