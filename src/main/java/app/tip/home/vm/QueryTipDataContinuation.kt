/*
 * Loads one page of tips on the IO dispatcher, wraps each tip in a TipHomeEntity and publishes the
 * list to the view model's tipList. QueryTipDataContinuation runs that load as a suspend lambda
 * over a scope.
 */
package app.tip.home.vm

import app.feature.data.repository.TipRepository
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.tip.model.TipHomeEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TipHomeVm.queryTipData(pageNo: Int) {
    val tipList = withContext(Dispatchers.IO) {
        TipRepository.service.value.queryTipItems(pageNo)
    }
    // `this.` is required because the local tipList shadows the view model's property.
    this.tipList.value = tipList.map {
        // The flag is true when content reaches 100 characters: 100 gives true, 99 gives false.
        TipHomeEntity(
            it.content.length >= 100,
            it
        )
    }
}

// The coroutine TipHomeFragment launches in the view model's scope: one page of the tips.
class QueryTipDataContinuation(
    private val viewModel: TipHomeVm,
    private val pageNo: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.queryTipData(pageNo)
}
