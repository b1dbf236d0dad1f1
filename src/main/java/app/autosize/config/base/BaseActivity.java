package app.autosize.config.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base page under BaseBindingActivity: once created, binds its content, sets up its views, starts
 * observing its view model and then reads its intent and loads. The pages name these three steps
 * in two ways (setupViews / observeData / initData and bindListeners / onDataReady / setupPage);
 * each step calls the page's other name for it.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract void bindContent();

    public abstract void initView();

    public void setupViews() {
        bindListeners();
    }

    public void observeData() {
        onDataReady();
    }

    public void initData(Bundle savedInstanceState) {
        setupPage(savedInstanceState);
    }

    public void bindListeners() {
    }

    public void onDataReady() {
    }

    public void setupPage(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindContent();
        initView();
        setupViews();
        observeData();
        initData(savedInstanceState);
    }
}
