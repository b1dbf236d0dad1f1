package client.core.ui.screen.tools.flags.render.basic;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import app.dialog.option.CollectionEntry;
import app.dialog.option.MenuItem2;
import app.download.model.PairConsumer;
import app.ui.AdViewModel;
import client.core.ui.screen.tools.flags.provider.FlagProvider;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The page of a task card at work: the card's steps (its task group) one under the other, run in
 * turn; a step shows a check when done. When the last step is done it tells its caller, with
 * whether every step succeeded. The card is the one the tools page set on its AdViewModel.
 */
public final class BasicRenderer extends Fragment {
    private PairConsumer<Fragment, Boolean> callback;
    private final List<TextView> stepViews = new ArrayList<>();
    private List<MenuItem2> steps = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout page = new LinearLayout(requireContext());
        page.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        page.setPadding(padding, padding, padding, padding);
        CollectionEntry group = getTask().getTaskGroup();
        TextView title = newText(page, 26);
        title.setText(group == null ? "" : group.getRepoUrl());
        if (group != null && group.getSubtitle() != null) {
            steps = group.getSubtitle();
        }
        for (int i = 0; i < steps.size(); i++) {
            stepViews.add(newText(page, 22));
        }
        showSteps();
        return page;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        List<MenuItem2> steps = this.steps;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean done = true;
            for (MenuItem2 step : steps) {
                step.setState(MenuItem2.KIND_2);
                Object result;
                try {
                    result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> step.getBlock().invoke(continuation));
                } catch (Exception e) {
                    result = Boolean.FALSE;
                }
                done &= Boolean.TRUE.equals(result);
                step.setState(MenuItem2.KIND_3);
                main.post(this::showSteps);
            }
            boolean success = done;
            main.post(() -> finish(success));
        }).start();
    }

    private void showSteps() {
        for (int i = 0; i < stepViews.size(); i++) {
            MenuItem2 step = steps.get(i);
            stepViews.get(i).setText(step.getState() == MenuItem2.KIND_3 ? step.getLabel() + " \u2713" : step.getLabel());
        }
    }

    private void finish(boolean success) {
        PairConsumer<Fragment, Boolean> current = callback;
        callback = null;
        if (current != null) {
            current.accept(this, success);
        }
    }

    private FlagProvider getTask() {
        return new ViewModelProvider(requireActivity()).get(AdViewModel.class).getTask();
    }

    private TextView newText(LinearLayout page, int sizeSp) {
        TextView text = new TextView(page.getContext());
        text.setTextSize(sizeSp);
        text.setTextColor(0xFF222222);
        page.addView(text);
        return text;
    }

    public static final class Factory {
        private Factory() {
        }

        public static BasicRenderer create(PairConsumer<Fragment, Boolean> callback) {
            BasicRenderer page = new BasicRenderer();
            page.callback = callback;
            return page;
        }
    }
}
