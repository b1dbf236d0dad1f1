/*
 * Binds each MenuItem to a generated row binding and sets visibility by position. The row at
 * adapter position 4 shows its subtitle in the edition view and hides both the image and the
 * subtitle view. Every other row shows the image, hides the edition view and shows the subtitle
 * only when it is non-empty.
 */
package app.home.ui;

import android.gosctsyd.atqctsapple.R;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.common.base.adapter.binding.BaseBindingAdapter;
import app.home.mine.model.MenuItem;
import app.home.ui.databinding.HomeItemBinding;
import kotlin.jvm.internal.Intrinsics;

public final class HomeItemAdapter extends BaseBindingAdapter {
    public HomeItemAdapter() {
        // Uses the row layout that HomeDataBinderMapper maps to HomeItemBindingImpl.
        super(R.layout.qmp, null, 2);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        BaseViewHolder baseViewHolder2 = baseViewHolder;
        MenuItem menuItem = (MenuItem) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder2, "holder");
        Intrinsics.checkNotNullParameter(menuItem, "item");
        HomeItemBinding homeItemBinding = (HomeItemBinding) ((BaseDataBindingHolder) baseViewHolder2).getDataBinding();
        // A holder with no binding is skipped and its row is left unbound.
        if (homeItemBinding != null) {
            boolean z = true;
            boolean z2 = menuItem.subtitle.length() > 0;
            homeItemBinding.tvTitle.setText(menuItem.title);
            homeItemBinding.tvSubtitle.setText(menuItem.subtitle);
            int adapterPosition = baseViewHolder2.getAdapterPosition();
            View textView3 = homeItemBinding.tvEdition;
            Intrinsics.checkNotNullExpressionValue(textView3, "textEdition");
            // Visibility 0 is VISIBLE and 8 is GONE; for example, position 4 gives VISIBLE here
            // and GONE for the image below, while position 0 gives the reverse.
            textView3.setVisibility(adapterPosition == 4 ? 0 : 8);
            homeItemBinding.tvEdition.setText(menuItem.subtitle);
            View imageView = homeItemBinding.ivImage;
            Intrinsics.checkNotNullExpressionValue(imageView, "image");
            if (!(adapterPosition != 4)) {
                z = false;
            }
            imageView.setVisibility(z ? 0 : 8);
            View textView5 = homeItemBinding.tvSubtitle;
            Intrinsics.checkNotNullExpressionValue(textView5, "des");
            // The subtitle is shown only when it has text and the row is not the edition row
            if (!z2 || adapterPosition == 4) {
                z = false;
            }
            textView5.setVisibility(!z ? 8 : 0);
        }
    }
}
