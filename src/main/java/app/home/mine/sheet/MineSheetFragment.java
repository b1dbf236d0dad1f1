package app.home.mine.sheet;

import android.gosctsyd.atqctsapple.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.settings.SettingsFragment;

/**
 * The bottom sheet the "Mine" page opens from its fourth row: the app's settings screen
 * (SettingsFragment: its switches and its page entries).
 */
public final class MineSheetFragment extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout content = new FrameLayout(inflater.getContext());
        content.setId(R.id.fragment_container);
        return content;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getChildFragmentManager().findFragmentById(view.getId()) == null) {
            getChildFragmentManager().beginTransaction().replace(view.getId(), SettingsFragment.newInstance()).commitNow();
        }
    }
}
