package app.holiday.fragment

import android.view.View
import app.base.core.common.util.helper.LazyFactory
import app.databinding.model.ListEntity
import com.component.tools.utils.DataTransportUtils
import o00OO00O.oOooo.oo00o0o0.o0Oo0OO.oo00o0o0.o0Oo0OO.o0Oo0OO
import o00OO00O.oOooo.oo00o0o0.o0Oo0OO.oo00o0o0.oo00o0o0

class BlessCopyClickListener(private val owner: HolidayFragment) : o0Oo0OO {
    override fun oo00o0o0(adapter: oo00o0o0, view: View, PANDA: Int) {
        //这里将key值传到新界面
        val it = adapter.oo00o0o0[PANDA] as ListEntity
        // The title is stored before navigating so it is already in place when the new screen
        // opens.
        DataTransportUtils.getInstance().put("bless_key", it.title)
        // requireActivity throws if the fragment is not attached.
        LazyFactory.navigate(owner.requireActivity(), "/know_tip_blessing_copy/tab/blessing_copy/home")
    }
}
