package app.home.ui

import android.view.View
import app.feature.mine.entity.BigFontMineEntity
import o00OO00O.oOooo.oo00o0o0.o0Oo0OO.oo00o0o0.o0Oo0OO.o0Oo0OO
import o00OO00O.oOooo.oo00o0o0.o0Oo0OO.oo00o0o0.oo00o0o0

object MineItemClickListener : o0Oo0OO {
    override fun oo00o0o0(adapter: oo00o0o0, view: View, PANDA: Int) {
        // The cast assumes every item in this adapter is a BigFontMineEntity; any other item type
        // throws here.
        val entity = adapter.oo00o0o0[PANDA] as BigFontMineEntity
        entity.action.invoke()
    }
}
