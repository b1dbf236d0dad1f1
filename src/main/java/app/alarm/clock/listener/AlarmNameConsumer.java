package app.alarm.clock.listener;

import androidx.lifecycle.Observer;

import app.alarm.databinding.layout.MainLayoutBindingBase;
import app.alarm.entity.SelectEntity;
import app.base.fragment.BaseVmFragment;

/**
 * Puts the selected entry's name into the title. A null entity throws NullPointerException.
 */
public final class AlarmNameConsumer implements Observer<SelectEntity> {
    private final AlarmEditFragment owner;

    public AlarmNameConsumer(AlarmEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(SelectEntity it) {
        BaseVmFragment owner = this.owner;
        ((MainLayoutBindingBase) owner.getBinding()).titleText.setText(it.name);
    }
}
