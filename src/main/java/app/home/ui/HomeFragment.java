/*
 * Builds the home screen, a fragment whose layout holds a RecyclerView of five menu rows. Each row
 * carries a callback that shows a dialog, opens a sheet fragment or runs an AdInstance. initView
 * reads the app's version code and version name and builds the rows. It then attaches a lazily
 * created HomeItemAdapter to the list, fills it and sets a shared item click listener. Row order
 * matters, because HomeItemAdapter treats position 4, the version row, differently from the
 * others.
 */
package app.home.ui;

import android.content.pm.PackageManager;
import android.gosctsyd.atqctsapple.R;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import app.mvvm.base.BaseViewModel;
import com.base.core.mvvm.BaseVmFragment;
import app.core.runtime.common.ads.AdInstance;
import app.home.mine.model.MenuItem;
import app.home.mine.sheet.MineSheetFragment;
import app.home.ui.databinding.HomeFragmentBinding;
import app.crash.handler.DialogHelper;
import app.shared.session.model.SessionType;
import app.util.common.ext.core.helper.LazyFactory;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeFragment extends BaseVmFragment {
    public static final int STABLE = 0;
    /**
     * AdapterFactory builds the adapter on the first getAdapter call, and that value is reused
     * afterwards, so every call in initView works on one instance.
     */
    public final Lazy<HomeItemAdapter> adapterLazy = kotlin.LazyKt.lazy(AdapterFactory.INSTANCE);
    /**
     * Cleared in onDestroyView so cached views are not kept once the fragment's view is gone.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public HomeFragment() {
    }

    @Override
    public int getLayoutId() {
        // HomeDataBinderMapper maps this layout to HomeFragmentBindingImpl, which is why initView
        // can cast getBinding to HomeFragmentBinding.
        return R.layout.gis;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Scoped to this fragment, so the provider returns the same HomeBindings instance for as
        // long as the fragment's view model store lives.
        ViewModel viewModel = new ViewModelProvider(this).get(HomeBindings.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "");
        return (HomeBindings) viewModel;
    }

    @Override
    public void initView() {
        FragmentActivity fragmentActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "");
        Intrinsics.checkNotNullParameter(fragmentActivity, "");
        // Built around the host activity; the fifth row's callback runs this instance.
        AdInstance dialogHelper = new AdInstance(fragmentActivity);
        HomeFragmentBinding homeFragmentBinding = (HomeFragmentBinding) getBinding();
        int versionCode = DialogHelper.INSTANCE.getVersionCode();
        // Compares the version code with each SessionType code in turn; the first match picks the
        // branch for the first row's subtitle, and a code matching none reaches the final branch.
        String modeText = versionCode == SessionType.FIRST.code() ? "" : versionCode == SessionType.SECOND.code() ? "" : versionCode == SessionType.THIRD.code() ? "" : versionCode == SessionType.FOURTH.code() ? "" : versionCode == SessionType.FIFTH.code() ? "" : versionCode == SessionType.SIXTH.code() ? "" : versionCode == SessionType.SEVENTH.code() ? "" : versionCode == SessionType.EIGHTH.code() ? "" : versionCode == SessionType.NINTH.code() ? "" : versionCode == SessionType.TENTH.code() ? "" : "";

        // Opens the mine sheet in the child fragment manager
        final class ShowSheetAction extends Lambda implements Function0 {
            public ShowSheetAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                // The child fragment manager ties the sheet to this fragment rather than to the
                // activity.
                FragmentManager childFragmentManager = HomeFragment.this.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "");
                Intrinsics.checkNotNullParameter(childFragmentManager, "");
                Bundle bundle = new Bundle();
                MineSheetFragment sheet = new MineSheetFragment();
                sheet.setArguments(bundle);
                sheet.show(childFragmentManager, "");
                return Unit.INSTANCE;
            }
        }

        String versionName;
        try {
            PackageManager packageManager = LazyFactory.getApp().getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "");
            // If the package is not found, the name falls back to empty, so the version row still
            // renders with only its prefix.
            versionName = packageManager.getPackageInfo(LazyFactory.getApp().getPackageName(), 0).versionName;
            Intrinsics.checkNotNullExpressionValue(versionName, "");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName = "";
        }
        // Rows in order: signed-link dialog, share dialog, info dialog, mine sheet, then the
        // version row at position 4, whose subtitle is "v" followed by the version name.
        ArrayList<MenuItem> asList = CollectionsKt.arrayListOf(new MenuItem[]{new MenuItem(0, "", modeText, SecondActionCallback.INSTANCE), new MenuItem(0, "", null, FirstActionCallback.INSTANCE, 4), new MenuItem(0, "", null, ThirdActionCallback.INSTANCE, 4), new MenuItem(0, "", null, new ShowSheetAction(), 4), new MenuItem(0, "", 'v' + versionName, new RunnableCallback(dialogHelper))});
        homeFragmentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        homeFragmentBinding.recyclerView.setAdapter(getAdapter());
        getAdapter().setList(asList);
        // The shared MineItemClickListener instance handles clicks for every row, while each row's
        // own callback travels inside its MenuItem.
        getAdapter().setOnItemClickListener(MineItemClickListener.INSTANCE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    public final HomeItemAdapter getAdapter() {
        // The first call triggers AdapterFactory; later calls return the same adapter.
        return (HomeItemAdapter) adapterLazy.getValue();
    }
}
