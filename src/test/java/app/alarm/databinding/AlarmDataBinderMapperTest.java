package app.alarm.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.gosctsyd.atqctsapple.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.alarm.databinding.layout.ActivityAlarmTimeUpBinding;
import app.alarm.databinding.layout.ItemAlarmRepeatBinding;
import app.ui.dialog.select.binding.DialogSelectBinding;

@RunWith(RobolectricTestRunner.class)
public class AlarmDataBinderMapperTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void theAppsBindingsStillResolveWithTheModuleMappersJoined() {
        // DataBindingUtil builds its mapper from the app mapper and every mapper it lists, down the
        // module mappers' own lists: all must load, and the app's layouts keep their bindings
        LayoutInflater inflater = LayoutInflater.from(context);
        ViewDataBinding timeUp = DataBindingUtil.inflate(inflater, R.layout.xyy, null, false);
        ViewDataBinding select = DataBindingUtil.inflate(inflater, R.layout.sbf, null, false);
        assertTrue(timeUp instanceof ActivityAlarmTimeUpBinding);
        assertTrue(select instanceof DialogSelectBinding);
        assertEquals(timeUp, DataBindingUtil.getBinding(timeUp.getRoot()));
    }

    @Test
    public void aLayoutIsBoundOnlyUnderItsOwnTag() {
        AlarmDataBinderMapper mapper = new AlarmDataBinderMapper();
        View repeat = LayoutInflater.from(context).inflate(R.layout.yg, null, false);
        assertTrue(mapper.getDataBinder(null, repeat, R.layout.yg) instanceof ItemAlarmRepeatBinding);

        View other = new FrameLayout(context);
        other.setTag("layout/item_rv_home_remind_0");
        try {
            mapper.getDataBinder(null, other, R.layout.yg);
            fail("a root under another layout's tag was bound");
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().endsWith("layout/item_rv_home_remind_0"));
        }
        try {
            mapper.getDataBinder(null, new FrameLayout(context), R.layout.yg);
            fail("a root with no tag was bound");
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
        // a layout of another module is left to the other mappers
        assertNull(mapper.getDataBinder(null, other, R.layout.sbf));
        assertEquals(R.layout.yg, mapper.getLayoutId("layout/item_rv_alarm_repeat_0"));
        assertEquals(0, mapper.getLayoutId("layout/dialog_select_common_fragment_0"));
    }
}
