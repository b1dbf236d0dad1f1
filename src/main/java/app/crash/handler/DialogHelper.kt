/*
 * Opens info, feedback, share and signed-link pages through PageRouter, each with a body built
 * from app data held by AppManager and AppHost, plus two decoded strings. Info and share bodies
 * come from BindingValidator key builders fed version code, app name and channel, while the
 * feedback body appends a decoded suffix to a metadata value. The signed-link body joins app id,
 * token and SDK version as key=value pairs, Base64Url-encodes them and appends them to a base
 * address read from metadata.
 */
package app.crash.handler

import android.gosctsyd.atqctsapple.R
import com.vhu.x.NativeBridge
import com.common.lib.core.util.log.ErrorLogger
import app.ui.base.AppHost
import app.core.runtime.AppManager
import app.route.ui.page.PageRouter
import com.security.text.codec.decoder.StringDecoder
import app.binding.check.BindingValidator
import okio.ByteString.Companion.toByteString

/**
 * 弹窗辅助工具类
 * 负责显示对话框、获取应用信息、构建分享内容等
 */
object DialogHelper {

    @JvmField
    val instance: DialogHelper = this

    /**
     * 获取渠道名称
     * @return 渠道名称字符串
     */
    private fun getChannelName(): String {
        return AppManager.getChannel()
    }

    /**
     * 获取应用名称
     * @return 应用名称字符串
     */
    private fun getAppName(): String {
        return AppHost.instance.getString3(R.string.app_name)
    }

     /**
     * 显示信息对话框
     * 展示应用版本信息
     */
    fun showInfoDialog() {
        val dialogContent = (BindingValidator.buildCacheKey(getVersionCode(), getAppName(), getChannelName()))
        PageRouter.openPage(null, PageRouter.RouteParams(dialogContent, StringDecoder.decodeString(byteArrayOf(), 215), StringDecoder.decodeString(byteArrayOf(), 42), "", false))
    }

    /**
     * 显示反馈对话框
     */
    fun showFeedbackDialog() {

        val feedbackContent =
            AppManager.getMetadata(NativeBridge.decodeString(byteArrayOf(), 58)) + NativeBridge.decodeString(byteArrayOf(), 170)

        PageRouter.openPage(null, PageRouter.RouteParams(feedbackContent, StringDecoder.decodeString(byteArrayOf(), 49), StringDecoder.decodeString(byteArrayOf(), 30), "", false))
    }

    /**
     * 显示分享对话框
     * 展示应用分享信息
     */
    fun showShareDialog() {
        val context = (BindingValidator.buildAltCacheKey(getVersionCode(), getAppName(), getChannelName()))
        PageRouter.openPage(null, PageRouter.RouteParams(context, NativeBridge.decodeString(byteArrayOf(),66), NativeBridge.decodeString(byteArrayOf(), 190), "", false))
    }

    /**
     * The version code is whatever AppManager.getAppCount returns; it feeds both the info and the
     * share bodies.
     */
    fun getVersionCode(): Int {
        return AppManager.getAppCount()
    }

    /**
     * 拼接参数并进行 Base64Url 编码后附加到基础地址，失败时使用备用内容
     */
    fun showSignedLinkDialog() {
        // An exception from building the pairs, encoding or reading metadata falls back to a fixed
        // decoded string, so a page is still opened.
        val url = try {
            val pairs = listOf(
                StringDecoder.decodeString(byteArrayOf(), 136) to AppManager.getAppId(),
                NativeBridge.decodeString(byteArrayOf(), 252) to AppManager.getToken(),
                NativeBridge.decodeString(byteArrayOf(), 142) to AppManager.getSdkVersion()
            )
            val joined = pairs.map { (k, v) -> "$k=$v" }.joinToString(StringDecoder.decodeString(byteArrayOf(), 212)) { it }
            ErrorLogger.d(NativeBridge.decodeString(byteArrayOf(), 135) + joined)
            // Encodes the UTF-8 bytes with okio's URL-safe Base64 alphabet, with padding; for
            // example "a=1" becomes "YT0x".
            val encodedParams = joined.toByteArray(Charsets.UTF_8).toByteString().base64Url()
            ErrorLogger.d(StringDecoder.decodeString(byteArrayOf(), 118) + encodedParams)
            val baseUrl = AppManager.getMetadata(StringDecoder.decodeString(byteArrayOf(), 113))
            baseUrl + NativeBridge.decodeString(byteArrayOf(), 195) + encodedParams
        } catch (e: Exception) {
            NativeBridge.decodeString(byteArrayOf(), 123)
        }
        PageRouter.openPage(null, PageRouter.RouteParams(url, NativeBridge.decodeString(byteArrayOf(), 109), StringDecoder.decodeString(byteArrayOf(), 168), "", false))
    }
}
