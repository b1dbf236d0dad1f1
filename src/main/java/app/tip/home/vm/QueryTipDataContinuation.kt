package app.tip.home.vm

import app.data.repository.TipRepositoryHolder
import app.tip.model.TipHomeEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun TipHomeVm.queryTipData(pageNo: Int) {
    val tipList = withContext(Dispatchers.IO) {
        TipRepositoryHolder.repository.queryTipItems(pageNo)
    }
    this.tipList.value = tipList.map {
        // Tips with content of 100 or more characters start with isOpen true.
        TipHomeEntity(
            isOpen = it.content.length >= 100,
            tip = it
        )
    }
}
