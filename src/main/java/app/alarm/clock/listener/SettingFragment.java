/*
 * Shows a list screen backed by a ReminderViewModel. initView sets up a vertical RecyclerView with
 * a lazily built adapter and adds throttled click handlers to two buttons. It also registers two
 * broadcast receivers that the view model owns, then observes the timer event bus and the view
 * model's entity list. The receivers are registered on the root view's context in initView and
 * unregistered in onDestroy, so both steps rely on getViewModel returning the same view model.
 * onAttach only sets the light system-bar appearance.
 */
package app.alarm.clock.listener;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.gosctsyd.atqctsapple.R;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.component.tools.utils.ResourceUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import app.alarm.databinding.adapter.HomeRemindAdapter;
import app.alarm.databinding.layout.AbstractSettingBinding;
import alarm.viewmodel.coroutines.ReminderViewModel;
import alarm.viewmodel.coroutines.RepeatListObserver;
import app.mvvm.base.BaseViewModel;
import com.base.core.mvvm.BaseVmFragment;
import app.ads.splash.ViewClicksKt;
import app.common.tools.ext.core.util.LazyFactory;
import app.shared.component.timer.event.TimerEventBus;
import app.toolbox.clock.timer.receiver.AlarmEditFragment;
import app.toolbox.clock.timer.receiver.AdRender;
import app.reminder.feature.clock.listener.TimeUpReceiver;
import kotlin.Lazy;

/**
 * 存放 定时器列表
 */
public final class SettingFragment extends BaseVmFragment {

    /**
     * Casts the lazily created value; the first call builds the adapter through
     * SettingFragmentViewModelFactory, and later calls return that same object.
     */
    public final HomeRemindAdapter getAdapter() {
        return (HomeRemindAdapter) this.adapterDelegate.getValue();
    }

    /**
     * Kotlin's lazy with no mode argument synchronizes the first creation, so only one adapter is
     * built even if getAdapter is called from several threads.
     */
    public final Lazy adapterDelegate = kotlin.LazyKt.lazy(SettingFragmentViewModelFactory.INSTANCE);

    @Override
    public int getLayoutId() {
        return R.layout.qx;
    }

    /**
     * Cleared in onDestroyView so cached entries do not outlive the fragment's view.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only an Activity context has a window to style, so any other context is skipped.
        if ((context instanceof Activity)) {
            Activity activity = (Activity) context;
            // 设置 状态栏和 底部导航栏 黑色 字体图标
            WindowInsetsControllerCompat helper = new WindowInsetsControllerCompat(activity.getWindow(), activity
                .getWindow().getDecorView());
            helper.setAppearanceLightStatusBars(true);
            helper.setAppearanceLightNavigationBars(true);
        }
    }

    @Override
    public BaseViewModel createViewModel() {
        // ViewModelProvider(this) scopes the ReminderViewModel to this fragment, so it survives
        // configuration changes and repeat lookups return the same instance.
        return new ViewModelProvider(this).get(ReminderViewModel.class);
    }

    @Override
    public void initView() {
        AbstractSettingBinding binding = (AbstractSettingBinding) getBinding();
        // Orientation 1 is vertical, and false keeps items in normal rather than reversed order.
        binding.recyclerView.setLayoutManager(
            new LinearLayoutManager(getContext(), 1, false));
        HomeRemindAdapter adapter = this.getAdapter();
        adapter.setOnItemChildClickListener(new AlarmItemClickListener(this));
        adapter.setAnimationEnable(false);
        binding.recyclerView.setAdapter(this.getAdapter());
        TextView addCustomView = binding.addCustomView;
        ViewClicksKt.throttleClicks(addCustomView, new OpenHomeClickListener(this));
        // If wiring the common settings button throws, the screen still loads and a toast is shown
        // instead.
        try {
            TextView commonSettingView = binding.commonSettingView;
            ViewClicksKt.throttleClicks(commonSettingView, new CommonSettingDialogClickListener(this));
        } catch (Exception unused) {
            app.common.base.util.UiHelper.showToast(ResourceUtils.INSTANCE.getString(R.string.a3a));
        }
        // 注册 广播接收器
        ReminderViewModel viewModel = (ReminderViewModel) this.getViewModel();
        Context context = ((AbstractSettingBinding) this.getBinding()).getRoot().getContext();
        // The setUp receiver listens for the custom time-up action; its upListener is assigned
        // just below so that callbacks reach this fragment.
        context.registerReceiver(viewModel.getSetUp(), new IntentFilter("com.dgr.time.up.show"));
        ReminderViewModel timeUpViewModel = (ReminderViewModel) this.getViewModel();
        TimeUpReceiverCallback timeUpCallback = new TimeUpReceiverCallback(this);
        AdRender timeUpShowReceiver = timeUpViewModel.getSetUp();
        timeUpShowReceiver.upListener = timeUpCallback;
        ReminderViewModel tickViewModel = (ReminderViewModel) this.getViewModel();
        Context tickContext = ((AbstractSettingBinding) this.getBinding()).getRoot().getContext();
        // The system sends TIME_TICK once a minute, and only a receiver registered in code, as
        // here, can receive it.
        tickContext.registerReceiver(tickViewModel.getTimeTick(), new IntentFilter("android.intent.action.TIME_TICK"));
        ReminderViewModel timeChangeViewModel = (ReminderViewModel) this.getViewModel();
        TimeUpReceiver timeChangeCallback = new TimeUpReceiver(this);
        AlarmEditFragment timeTickReceiver = timeChangeViewModel.getTimeTick();
        // The tick receiver forwards each tick to a TimeUpReceiver bound to this fragment.
        timeTickReceiver.tickListener = timeChangeCallback;
        ReminderViewModel eventViewModel = (ReminderViewModel) this.getViewModel();
        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again on each initView.
        TimerEventBus.getInstance().getEvent()
            .observe(viewLifecycleOwner, new RepeatListObserver(eventViewModel));
        // 观察数据变化
        ((ReminderViewModel) this.getViewModel()).entities.observe(this.getViewLifecycleOwner(),
            new AlarmListConsumer(this));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Context it = this.getContext();
        // getContext returns null once the fragment is detached, and in that case no unregister
        // call is made.
        if (it != null) {
            ReminderViewModel reminderViewModel = (ReminderViewModel) this.getViewModel();
            LazyFactory.unregisterReceiver(it, reminderViewModel.getSetUp());
            LazyFactory.unregisterReceiver(it, reminderViewModel.getTimeTick());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    public static final int NO_FLAGS = 0;

}
