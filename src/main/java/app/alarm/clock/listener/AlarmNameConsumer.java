/*
 * Observer that writes the name of each emitted selection into the edit fragment's title text
 * view.
 */
package app.alarm.clock.listener;

import androidx.lifecycle.Observer;

import app.alarm.databinding.layout.MainLayoutBindingBase;
import app.alarm.entity.SelectEntity;
import app.autosize.config.base.binding.BaseBindingFragment;
import com.lorvirio.module.clock.ui.AlarmEditFragment;

public final class AlarmNameConsumer implements Observer<SelectEntity> {
    private final AlarmEditFragment owner;

    public AlarmNameConsumer(AlarmEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(SelectEntity it) {
        // The binding is cast to the main layout type to reach titleText; a null selection fails
        // when its name is read.
        BaseBindingFragment owner = this.owner;
        ((MainLayoutBindingBase) owner.getBinding()).titleText.setText(it.name);
    }
}
