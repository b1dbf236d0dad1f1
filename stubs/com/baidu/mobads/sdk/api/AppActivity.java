// Stand-in for the Baidu Mobads SDK's landing-page activity com.baidu.mobads.sdk.api.AppActivity
// (declared in the app's manifest, as the SDK's own manifest does): shows a content item's page in
// a WebView.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

public class AppActivity extends Activity {

    public static final String EXTRA_URL = "url";

    public static void open(Context context, String url) {
        Intent intent = new Intent(context, AppActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView page = new WebView(this);
        setContentView(page);
        page.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
