/*
 * Binds each tip entry to a data-binding row: the title, the content text, and an expand/collapse
 * toggle whose visibility, icon and label follow the content length and the entry's isOpen flag.
 * Taps on the fl3 child are registered for the adapter's child-click listener. convert only writes
 * views and never changes isOpen.
 */
package app.tip.adapter;

import android.gosctsyd.atqctsapple.R;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.tip.databinding2.TipLayoutBindingBase;
import app.tip.model.TipHomeEntity;
import kotlin.jvm.internal.Intrinsics;

public final class TipSafeHomeAdapter extends app.common.base.adapter.binding.BaseBindingAdapter {

     /**
      * Rows inflate the z75 layout, which TipDataBinderMapper turns into a TipLayoutBinding.
      */
     public TipSafeHomeAdapter() {
         super(R.layout.z75, null);
         addChildClickViewIds(R.id.fl3);
     }

    @Override
    public void convert(BaseViewHolder holder, Object item) {
        // 强制类型转换：将通用的 holder 和 item 转换为特定类型
        // 进行空值检查，确保参数不为空
        // 获取 ViewDataBinding 实例，并将其转换为 TipLayoutBindingBase 类型
        // 设置文本视图的文本
        // 从binding中获取tipOpen的引用
        // 根据data.content的长度设定tipOpen的可见性
        // 根据折叠状态设置内容的最大行数、按钮的图标和文字
        // 调用ContextCompat的getDrawable方法获取对应的Drawable对象，并按其最小尺寸设置边界
        // 设置AppCompatTextView的文本和图标
        BaseDataBindingHolder hold = (BaseDataBindingHolder) holder;
        // Both casts throw ClassCastException if the adapter is given another holder or item type.
        // The null checks then throw before any view is touched.
        TipHomeEntity param = (TipHomeEntity) item;
        Intrinsics.checkNotNullParameter(hold, "holder");
        Intrinsics.checkNotNullParameter(param, "item");


        ViewDataBinding dataBinding = hold.getDataBinding();

        TipLayoutBindingBase binding = (TipLayoutBindingBase) dataBinding;
        // A row without a binding is left unbound instead of failing.
        if (binding != null) {
            binding.actionText.setText(param.data.title);
            binding.titleText.setText(param.data.content);

            AppCompatTextView tipOpen = binding.tipOpen;
            Intrinsics.checkNotNullExpressionValue(tipOpen, "tipOpen");

            // 8 and 0 are View.GONE and View.VISIBLE, so content of 101 characters shows the
            // toggle and content of 100 or fewer hides it.
            int i8 = 8;
            if (param.data.content.length() > 100) {
                i8 = 0;
            }
            tipOpen.setVisibility(i8);
            // When isOpen is true the content is capped at 5 lines. When it is false the content
            // grows without limit.
            binding.titleText.setMaxLines(param.isOpen ? 5 : Integer.MAX_VALUE);

            AppCompatTextView subtitleText = binding.tipOpen;
            Intrinsics.checkNotNullExpressionValue(subtitleText, "tipOpen");

            int i = R.drawable.bvi;
            if (param.isOpen) {
                i = R.drawable.jug;
            }
            // setCompoundDrawables draws at the drawable's own bounds, so bounds are set to its
            // minimum size first. Without bounds the icon would have zero size.
            Drawable drawable = ContextCompat.getDrawable(getContext(), i);
            if (drawable != null) {
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
            if (drawable != null) {
                subtitleText.setCompoundDrawables(null, null, drawable, null);
            }

            // The label follows the same flag: isOpen true shows 展开全文 with the jug icon, and false
            // shows 收起全文 with bvi.
            binding.tipOpen.setText(param.isOpen ? "展开全文" : "收起全文");

        }
    }
}
