package app.base.framework.core.ui.page;

import androidx.fragment.app.Fragment;

/**
 * A page fragment that is found by its route path.
 */
public abstract class RoutedFragment extends Fragment {
}
