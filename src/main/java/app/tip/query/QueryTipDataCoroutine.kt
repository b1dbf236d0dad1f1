/*
 * Fetches one page of tips for a keyword on a background dispatcher, wraps each tip in a
 * BlessHomeEntity and publishes the whole list to the view model's listLiveData.
 */
package app.tip.query

import kotlinx.coroutines.withContext
import app.feature.data.repository.TipRepository
import app.home.binding.BlessHomeEntity
import kotlinx.coroutines.Dispatchers
import app.feature.bless.viewmodel.AnyVm
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun queryTipData(viewModel: AnyVm, pageIndex: Int, keyword: String) {
    // setValue below runs on the caller's dispatcher, so this function must be called from the
    // main thread.
    val result = withContext(Dispatchers.Default) {
        TipRepository.service.value.queryTips(pageIndex, keyword)
    }
    ArrayList<BlessHomeEntity>()
        .also { list ->
            result.forEach {
                // The first argument is true for content of 55 characters or more: 54 characters
                // gives false, 55 gives true.
                list.add(BlessHomeEntity(it.content.length >= 55, it))
            }
            viewModel.listLiveData.setValue(list)
        }
}

// The coroutine BlessingFragment launches in the view model's scope: the query above, for one
// holiday.
class QueryTipDataCoroutine(
    private val viewModel: AnyVm,
    private val pageIndex: Int,
    private val keyword: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = queryTipData(viewModel, pageIndex, keyword)
}
