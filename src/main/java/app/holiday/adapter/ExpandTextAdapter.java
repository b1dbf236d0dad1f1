/*
 * Binds each blessing entry into a text row: the title goes into the content text, a toggle tip
 * appears only for long titles, and the entry's isOpen flag picks the line cap, the tip's trailing
 * icon and its label. The toggle view id is registered as a child-click target, so the fragment's
 * item-child listener receives its taps. Each bind also wires the copy button to a listener built
 * from the row binding and this adapter.
 */
package app.holiday.adapter;

import android.gosctsyd.atqctsapple.R;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.common.base.util.UiHelper;
import app.home.binding.BlessHomeEntity;
import app.feature.bless.databinding.ItemBlessTextBinding;
import app.common.base.adapter.binding.BaseBindingAdapter;

import kotlin.jvm.internal.Intrinsics;

/** 展开文字 */
public final class ExpandTextAdapter extends BaseBindingAdapter {

    public ExpandTextAdapter() {
        super(R.layout.fl6, null, 2);
        // 注册需要响应点击的子控件
        addChildClickViewIds(R.id.fl3);
    }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // Both casts run before the null checks, so a null item gets through the cast and fails at
        // checkNotNullParameter instead.
        BaseDataBindingHolder dataBindingHolder = (BaseDataBindingHolder) holder;
        BlessHomeEntity blessingEntity = (BlessHomeEntity) item;
        Intrinsics.checkNotNullParameter(dataBindingHolder, "holder");
        Intrinsics.checkNotNullParameter(blessingEntity, "item");
        ItemBlessTextBinding binding =
                (ItemBlessTextBinding) dataBindingHolder.getDataBinding();
        // When the holder has no data binding, nothing in the row is bound.
        if (null != binding) {
            binding.contentText.setText(blessingEntity.data.title);
            View tipOpen = binding.tipOpen;
            Intrinsics.checkNotNullExpressionValue(tipOpen, "tipOpen");
            // The tip shows only past 55 characters: a 56-character title makes it visible, while
            // a 55-character one hides it.
            tipOpen.setVisibility(blessingEntity.data.title.length() > 55 ? View.VISIBLE : View.GONE);

            // 设置最大行数
            binding.contentText.setMaxLines(blessingEntity.isOpen ? 5 : Integer.MAX_VALUE);

            AppCompatTextView tv = binding.tipOpen;
            Intrinsics.checkNotNullExpressionValue(tv, "tipOpen");
            int resId = blessingEntity.isOpen ? R.drawable.jug : R.drawable.bvi;
            Drawable drawableRight = ContextCompat.getDrawable(this.getContext(), resId);
            if (drawableRight != null) {
                // setCompoundDrawables draws using the drawable's own bounds, so they are set to
                // its minimum size first; without this the icon has zero size.
                drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
                tv.setCompoundDrawables(null, null, drawableRight, null);
            }
            binding.tipOpen.setText(blessingEntity.isOpen ? "展开全文" : "收起全文");

            // 复制
            Button copy = binding.copy;
            Intrinsics.checkNotNullExpressionValue(copy, "copy");
            CopyPlanClickListener copyClick = new CopyPlanClickListener(binding, this);
            UiHelper.setClick(copy, copyClick);
        }
    }
}
