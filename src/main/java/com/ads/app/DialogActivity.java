/*
 * Shows a settings dialog when the layout's button is tapped. The dialog is built lazily on the
 * first tap and reused on every later tap. Touching outside the dialog cancels it, and closing it
 * triggers the logging dismiss listener.
 */
package com.ads.app;

import android.app.Activity;
import android.shell.launcher.R;
import android.os.Bundle;
import android.view.View;

import app.database.SettingsDialog;

/**
 * 点击按钮时显示自定义弹窗，弹窗只创建一次
 */
public class DialogActivity extends Activity {
    /**
     * Stays null until the first click, then holds the single instance that every later click
     * shows again.
     */
    public SettingsDialog insertdialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.r9w);

        findViewById(R.id.yqs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setup runs only on the first click, so the cancel flag and the dismiss listener
                // are attached once rather than stacked on each tap.
                if (insertdialog == null){
                    insertdialog = new SettingsDialog(DialogActivity.this);
                    insertdialog.setCanceledOnTouchOutside(true);
                    insertdialog.setOnDismissListener(new DialogDismissListener());
                }

                insertdialog.show();


            }
        });
    }
}
