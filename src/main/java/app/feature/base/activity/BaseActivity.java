package app.feature.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the pages that only host a fragment: once created, the page sets up its views, shows its
 * fragment, then loads its data and sets up its listeners.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract void setupViews();

    public abstract void showFragment(Bundle savedInstanceState);

    public abstract void setupData();

    public abstract void setupListeners();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        showFragment(savedInstanceState);
        setupData();
        setupListeners();
    }
}
