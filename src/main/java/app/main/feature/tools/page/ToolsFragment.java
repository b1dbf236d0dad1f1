package app.main.feature.tools.page;

import android.gosctsyd.atqctsapple.R;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.banner.color.FeaturePage;
import app.banner.color.MessageFeature;
import app.banner.color.SettingsFeature;
import app.banner.color.SpannedHint;
import app.banner.color.TutorialStep;
import app.banner.color.WelcomeTour;
import app.dialog.option.DialogOption;
import app.main.feature.tools.page.items.base.battery.AppRuntime;
import app.ui.AdViewModel;
import app.ui.main.tools.clean.task.banner.color.ColorBannerTask;
import client.core.ui.screen.tools.flags.provider.FlagProvider;
import client.core.ui.screen.tools.flags.provider.engine.AdEngine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * The tools page: the task cards (cleaner, battery, the cards of app.banner.color, the optimize
 * card), each refreshed first; a card that is valid is listed with its icon, badge and its task's
 * texts. A tap sets the card on the activity's AdViewModel, shows its render page (its steps) and
 * then its result page; when the result page answers, the list shows again and the cards are refreshed anew.
 */
public final class ToolsFragment extends Fragment {
    private final List<FlagProvider> cards = Arrays.asList(new ColorBannerTask(), new AppRuntime(), new WelcomeTour(), new SettingsFeature(), new TutorialStep(), new MessageFeature(), new FeaturePage(), new SpannedHint(), new AdEngine());
    private LinearLayout list;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View page = inflater.inflate(R.layout.tools_page, container, false);
        list = page.findViewById(R.id.tools_list);
        checkCards();
        return page;
    }

    private void checkCards() {
        list.removeAllViews();
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<FlagProvider> shown = new ArrayList<>();
            for (FlagProvider card : cards) {
                try {
                    // the refresh answers whether it changed the card's data and texts
                    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> card.runSuspend(null, continuation));
                } catch (Exception e) {
                    // a failed refresh leaves the card as it was
                }
                if (card.isValid(null)) {
                    shown.add(card);
                }
            }
            main.post(() -> showCards(shown));
        }).start();
    }

    private void showCards(List<FlagProvider> shown) {
        if (getView() == null) {
            return;
        }
        for (FlagProvider card : shown) {
            View row = getLayoutInflater().inflate(R.layout.tools_row, list, false);
            DialogOption task = card.getDetails();
            ((ImageView) row.findViewById(R.id.tools_row_icon)).setImageResource(card.getIconRes());
            ((ImageView) row.findViewById(R.id.tools_row_badge)).setImageResource(card.getBadgeRes());
            ((TextView) row.findViewById(R.id.tools_row_title)).setText(task.getTitle());
            ((TextView) row.findViewById(R.id.tools_row_body)).setText(task.getBody());
            ((TextView) row.findViewById(R.id.tools_row_footer)).setText(task.getFooter());
            ((TextView) row.findViewById(R.id.tools_row_action)).setText(task.getAction());
            row.setOnClickListener(view -> runCard(card));
            list.addView(row);
        }
    }

    public void runCard(FlagProvider card) {
        new ViewModelProvider(requireActivity()).get(AdViewModel.class).setResult(card);
        ((View) list.getParent()).setVisibility(View.GONE);
        showCard(card.buildRender((render, success) -> showCard(card.buildResultCard((result, closed, reward) -> backToList()))));
    }

    private void showCard(Fragment page) {
        if (isAdded()) {
            getChildFragmentManager().beginTransaction().replace(R.id.tools_card, page).commit();
        }
    }

    private void backToList() {
        Fragment page = getChildFragmentManager().findFragmentById(R.id.tools_card);
        if (isAdded() && page != null) {
            getChildFragmentManager().beginTransaction().remove(page).commit();
            ((View) list.getParent()).setVisibility(View.VISIBLE);
            checkCards();
        }
    }
}
