/*
 * Observer that copies each emitted string into the edit fragment's footer text view.
 */
package app.alarm.clock.listener;

import androidx.lifecycle.Observer;

import app.alarm.databinding.layout.MainLayoutBindingBase;
import app.autosize.config.base.binding.BaseBindingFragment;
import com.lorvirio.module.clock.ui.AlarmEditFragment;

public final class TitleTextConsumer implements Observer<String> {
    private final AlarmEditFragment owner;

    public TitleTextConsumer(AlarmEditFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(String it) {
        BaseBindingFragment owner = this.owner;

        // A null emission is ignored, leaving the previous footer text on screen.
        if (it != null) {
            MainLayoutBindingBase binding = ((MainLayoutBindingBase) owner.getBinding());
            binding.footerText.setText(it);
        }
    }
}
