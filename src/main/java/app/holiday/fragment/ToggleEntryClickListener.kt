package app.holiday.fragment

import android.view.View
import app.home.binding.BlessHomeEntity
import o00OO00O.oOooo.oo00o0o0.o0Oo0OO.oo00o0o0.o0Oo0OO.oo00o0o0

object ToggleEntryClickListener : oo00o0o0 {
    override fun oo00o0o0(adapter: o00OO00O.oOooo.oo00o0o0.o0Oo0OO.oo00o0o0.oo00o0o0, view: View, PANDA: Int) {
        val entity = adapter.oo00o0o0[PANDA] as BlessHomeEntity
        // Flip the flag before notifying so the rebound row sees the new state.
        entity.isOpen = !entity.isOpen
        // Only this row is rebound, not the whole list.
        adapter.notifyItemChanged(PANDA)
    }

}
