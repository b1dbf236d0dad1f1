package app.banner.color;

import static client.core.ui.screen.tools.flags.provider.ToolsPage.check;
import static client.core.ui.screen.tools.flags.provider.ToolsPage.open;
import static client.core.ui.screen.tools.flags.provider.ToolsPage.run;
import static client.core.ui.screen.tools.flags.provider.ToolsPage.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.gosctsyd.atqctsapple.R;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import app.ui.AdViewModel;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The task cards of app.banner.color on the tools page: their steps run on the card's page, their checks and result pages. */
@RunWith(RobolectricTestRunner.class)
public class TaskCardsTest {

  @Test
  public void theWelcomeTourRunsItsThreeStepsAndWritesTheCleanupIntoItsFooter() throws Exception {
    FragmentActivity page = open();
    WelcomeTour card = new WelcomeTour();
    assertTrue(run(page, card));
    shadowOf(Looper.getMainLooper()).idle();
    List<String> done = new ArrayList<>();
    collectTexts(page.findViewById(android.R.id.content), done);
    assertEquals(3, done.stream().filter(text -> text.endsWith("\u2713")).count());
    // no user app runs here, so none was stopped; the rest of the footer is the random 15..25
    String footer = card.getCachedTask().getFooter().toString();
    assertTrue(footer, footer.startsWith("0"));
    int rest = Integer.parseInt(footer.substring(1));
    assertTrue(footer, rest >= 15 && rest <= 25);
  }

  @Test
  public void theChargeCardsStepsShowTheirStatusOnTheCard() throws Exception {
    FeaturePage card = new FeaturePage();
    card.getCachedTask().setStatusText("before");
    assertTrue(run(open(), card));
    // the first step writes its (hidden) status text over what the card showed
    assertEquals("", card.getCachedTask().getNegativeText().toString());
  }

  @Test
  public void theMessageCardCountsOneLessThanItIsGiven() throws Exception {
    MessageFeature card = new MessageFeature();
    assertEquals(Boolean.TRUE, check(card));
    assertEquals("3", card.getCachedTask().getNegativeText().toString());
  }

  @Test
  public void theTutorialResultPageSetsTheCardTypeFromTheButtonPressed() {
    FragmentActivity page = open();
    TutorialStep card = new TutorialStep();
    AdViewModel state = new ViewModelProvider(page).get(AdViewModel.class);
    state.setResult(card);
    state.setRequest(new AdViewModel.Request(null, "tutorial", 1));
    List<Object> answer = new ArrayList<>();
    show(page, card.buildResultCard((fragment, executed, reward) -> { answer.add(executed); answer.add(reward); }));
    page.findViewById(R.id.result_secondary).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, card.getType());
    assertEquals(List.of(true, false), answer);
  }

  @Test
  public void theSpannedHintsResultCardAnswersNeitherClosedNorRewarded() {
    FragmentActivity page = open();
    SpannedHint card = new SpannedHint();
    AdViewModel state = new ViewModelProvider(page).get(AdViewModel.class);
    state.setResult(card);
    state.setRequest(new AdViewModel.Request(null, "hint", 1));
    List<Object> answer = new ArrayList<>();
    show(page, card.buildResultCard((fragment, closed, reward) -> { answer.add(closed); answer.add(reward); }));
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
    assertEquals(List.of(false, false), answer);
  }

  private static void collectTexts(android.view.View view, List<String> texts) {
    if (view instanceof TextView) {
      texts.add(((TextView) view).getText().toString());
    } else if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collectTexts(group.getChildAt(i), texts);
      }
    }
  }
}
