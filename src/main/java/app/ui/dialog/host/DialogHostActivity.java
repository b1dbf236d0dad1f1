package app.ui.dialog.host;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An out-of-app page that hosts a dialog over whatever is behind it: it sets its views up in
 * initView once created. The other hooks are the names its shells override to switch parts off.
 */
public abstract class DialogHostActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    public abstract void initView();

    public void initViews() {
    }

    public void onSetup() {
    }

    public void onLaunchTask() {
    }

    public void onRefresh() {
    }

    public void run() {
    }
}
