package com.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import analytics.core.ApiResult;
import android.content.Intent;
import android.gosctsyd.atqctsapple.R;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import app.ads.AdSlot;
import app.remote.data.SessionConfig;
import com.talvelor.ads.WidgetUpdateProvider;
import com.talvelor.browser.WebViewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The search input (opened from the widget's headline): a query typed opens the in-app browser
 * with the session's search link; cancel keeps the text as the widget's headline.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchInputTest {

  // As the widget's headline opens it: the headline's text under the input's (hidden) key.
  private static InputActivity open(String text) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputActivity.class)
        .putExtra(InputActivity.DECODED_TEXT, text);
    InputActivity input = Robolectric.buildActivity(InputActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return input;
  }

  private static void searchLink(String link) {
    AdSlot slot = new AdSlot("backend");
    slot.setDescription(link);
    SessionConfig.getInstance().getResults().setValue(ApiResult.FACTORY.success(slot));
  }

  @Test
  public void aQueryOpensTheBrowser() {
    searchLink("http://127.0.0.1:18087/search?q=");
    InputActivity input = open("");
    EditText field = input.findViewById(R.id.input_edit);
    field.setText("weather");
    input.findViewById(R.id.confirm_button).performClick();

    Intent browser = shadowOf(input).getNextStartedActivity();
    assertEquals(WebViewActivity.class.getName(), browser.getComponent().getClassName());
    assertTrue(input.isFinishing());

    // the keyboard's search key does the same
    InputActivity again = open("news");
    assertEquals("news", ((EditText) again.findViewById(R.id.input_edit)).getText().toString());
    ((EditText) again.findViewById(R.id.input_edit)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    assertEquals(WebViewActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void withoutASearchLinkTheQueryStaysWithANotice() {
    searchLink("");
    InputActivity input = open("");
    ((EditText) input.findViewById(R.id.input_edit)).setText("weather");
    input.findViewById(R.id.confirm_button).performClick();
    assertNotNull(ShadowToast.getLatestToast());
    assertFalse(input.isFinishing());
    assertEquals(null, shadowOf(input).getNextStartedActivity());
  }

  @Test
  public void cancelKeepsTheTextAsTheWidgetsHeadline() {
    InputActivity input = open("");
    ((EditText) input.findViewById(R.id.input_edit)).setText("trains");
    input.findViewById(R.id.cancel_button).performClick();
    assertEquals("trains", WidgetUpdateProvider.holder.getState().getTitle());
    assertTrue(input.isFinishing());
  }
}
