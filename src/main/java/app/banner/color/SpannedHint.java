/*
 * Flag provider whose task dialog carries a two-part title with its appended part coloured, and
 * whose result card reports through a callback with the second flag forced to false. createTask
 * builds the DialogOption around buildTitle, buildResultCard wraps the caller's TriConsumer for
 * ResultCardFragment, and isValid accepts any task.
 */
package app.banner.color;

import android.gosctsyd.atqctsapple.R;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.vhu.x.NativeBridge;

import app.download.model.TriConsumer;
import app.text.codec.core.strings.StringDecoder;
import app.dialog.option.DialogOption;
import app.ui.resultcard.ResultCardFragment;
import client.core.ui.screen.tools.flags.provider.FlagProvider;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

public final class SpannedHint extends FlagProvider {

   /**
    * Passes page and first to the callback unchanged and drops second, sending false in its place.
    */
   private static final void applyResult(TriConsumer callback, Fragment page, Boolean first, Boolean second) {
      Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 184));
      Boolean no = Boolean.FALSE;
      callback.accept(page, first, no);
   }

   private final CharSequence buildTitle() {
      String base = NativeBridge.decodeString(new byte[]{}, 30);
      String match = NativeBridge.decodeString(new byte[]{}, 47);
      SpannableString title = new SpannableString(Intrinsics.stringPlus(base, match));
      // With an empty colour string the title stays uncoloured, which also keeps Color.parseColor
      // from being given text it cannot parse.
      if (NativeBridge.decodeString(new byte[]{}, 38).isEmpty()) return title;
      ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor(NativeBridge.decodeString(new byte[]{}, 38)));
      // Colour only the appended part of the title.
      int start = base.length();
      int baseLength = base.length();
      // The span runs from the end of base to the end of the whole string. With a 5-character base
      // and a 3-character match it covers indexes 5 to 8. Flag 17 equals
      // Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
      title.setSpan(span, start, match.length() + baseLength, 17);
      return title;
   }

   @Override
   public DialogOption createTask() {
      DialogOption task = new DialogOption(2, NativeBridge.decodeString(new byte[]{}, 255), StringDecoder.decode(new byte[]{}, 123), "", StringDecoder.decode(new byte[]{}, 174), NativeBridge.decodeString(new byte[]{}, 247), this.buildTitle(), "", "", false, 512, null);
      task.setSelectedIndex(26);
      task.setTag(NativeBridge.decodeString(new byte[]{}, 87));
      return task;
   }

   @Override
   public Fragment buildResultCard(TriConsumer<Fragment, Boolean, Boolean> result) {
      Intrinsics.checkNotNullParameter(result, NativeBridge.decodeString(new byte[]{}, 223));
      // The lambda adapts the card's three-argument result to applyResult, so the card never sees
      // the caller's callback directly.
      return ResultCardFragment.Companion.newInstance((page, first, second) -> applyResult(result, page, first, second));
   }

   @Override
   public int getBadgeRes() {
      return R.drawable.o85;
   }

   @Override
   public int getIconRes() {
      return R.drawable.dyx;
   }

   @Override
   public boolean isValid(Object task) {
      return true;
   }
}
