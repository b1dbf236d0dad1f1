package app.tip.query

import app.base.core.common.util.helper.LazyFactory
import app.feature.data.repository.TipRepository
import app.home.binding.BlessHomeEntity
import oooOOo0o.oo00o0o0.oOOO0000

suspend fun queryTipData(viewModel: AnyVm, pageIndex: Int, keyword: String) {
    val result = LazyFactory.runWithContext(oOOO0000.oo00o0o0) {
        TipRepository.service.value.queryTips(pageIndex, keyword)
    }
    ArrayList<BlessHomeEntity>()
        .also { list ->
            result.forEach {
                // The flag is true for content of 55 or more characters: 60 gives true, 40 gives
                // false.
                list.add(BlessHomeEntity(it.content.length >= 55, it))
            }
            // The list is posted once, after every result is wrapped.
            viewModel.tipList.oOooo(list)
        }
}
