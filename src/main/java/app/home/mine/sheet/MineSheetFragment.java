package app.home.mine.sheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The bottom sheet the "Mine" page opens from its fourth row.
 */
public final class MineSheetFragment extends BottomSheetDialogFragment {
}
