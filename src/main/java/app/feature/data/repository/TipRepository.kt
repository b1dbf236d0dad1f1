package app.feature.data.repository

import android.content.Context
import android.gosctsyd.atqctsapple.R
import app.databinding.model.TipEntity
import app.ui.base.AppHost
import org.json.JSONObject

/**
 * The tips and the holiday blessings the app ships with, read once from its data file
 * (res/raw/know_tip.json): the blessings of each holiday, and the tips a page at a time.
 */
class TipRepository(private val context: Context) {

    private val data: JSONObject by lazy {
        context.resources.openRawResource(R.raw.know_tip).bufferedReader().use { JSONObject(it.readText()) }
    }

    // At most count blessings of the holiday named keyword; none for a holiday the file lacks
    fun queryTips(count: Int, keyword: String): List<TipEntity> {
        val blessings = data.getJSONArray("blessings")
        for (i in 0 until blessings.length()) {
            val holiday = blessings.getJSONObject(i)
            if (holiday.getString("holiday") == keyword) {
                val texts = holiday.getJSONArray("texts")
                return (0 until minOf(count, texts.length())).map {
                    TipEntity(texts.getString(it), texts.getString(it), TYPE_BLESSING)
                }
            }
        }
        return emptyList()
    }

    // Page pageNo (the first is 1) of the tips, PAGE_SIZE to a page
    fun queryTipItems(pageNo: Int): List<TipEntity> {
        val tips = data.getJSONArray("tips")
        val from = (pageNo - 1) * PAGE_SIZE
        return (from until minOf(from + PAGE_SIZE, tips.length())).map {
            val tip = tips.getJSONObject(it)
            TipEntity(tip.getString("title"), tip.getString("content"), TYPE_TIP)
        }
    }

    companion object {
        const val TYPE_TIP = 0
        const val TYPE_BLESSING = 1
        const val PAGE_SIZE = 10

        val service = lazy { TipRepository(AppHost.instance.application) }
    }
}
