package app.ui.promo.databinding;

import android.gosctsyd.atqctsapple.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.clock.time.TimeViewModel;

public class PromoBindingImpl extends PromoBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.weather_layout, 4);
        sViewsWithIds.put(R.id.weather_icon, 5);
        sViewsWithIds.put(R.id.temperature_text, 6);
        sViewsWithIds.put(R.id.menu_button, 7);
        sViewsWithIds.put(R.id.tip_text, 8);
        sViewsWithIds.put(R.id.fragment_container, 9);
    }

    // bits 0-2: the view model's time, date and day texts changed; bit 3: the view model
    private long mDirtyFlags = -1L;

    public PromoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private PromoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (LinearLayout) bindings[4], (ImageView) bindings[5], (TextView) bindings[6],
                (ImageView) bindings[7], (TextView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        timeText.setTag(null);
        dateText.setTag(null);
        dayText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    public void setViewModel(TimeViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TimeViewModel viewModel = mViewModel;
        CharSequence time = null;
        CharSequence date = null;
        CharSequence day = null;
        if ((dirtyFlags & 0x1fL) != 0 && viewModel != null) {
            LiveData<CharSequence> timeData = viewModel.getTimeText();
            LiveData<CharSequence> dateData = viewModel.getDateText();
            LiveData<CharSequence> dayData = viewModel.getDayText();
            updateLiveDataRegistration(0, timeData);
            updateLiveDataRegistration(1, dateData);
            updateLiveDataRegistration(2, dayData);
            time = timeData.getValue();
            date = dateData.getValue();
            day = dayData.getValue();
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            timeText.setText(time);
            dateText.setText(date);
            dayText.setText(day);
        }
    }
}
