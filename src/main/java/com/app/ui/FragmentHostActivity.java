/*
 * Hosts a single feed fragment chosen by an entry name carried in the launching intent.
 * Launcher.startActivity builds that intent, and adds the new-task flag when the caller is an
 * Application. showFragment reads a string extra, logs it, and puts a FeedFragment built from it
 * into the activity's content area. onNewIntent stores the new intent before calling showFragment
 * again, so a reused instance shows the new entry.
 */
package com.app.ui;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.protect.x.NativeBridge;

import app.auth.TokenStore;
import app.cache.files.FragmentNavigator;
import app.feed.ui.FeedFragment;
import app.logging.debug.TaggedLogger;
import app.security.strings.codec.impl.StringDecoder;
import app.feature.base.activity.BaseActivity;

public final class FragmentHostActivity extends BaseActivity {

    /**
     * The private constructor makes this field the only Launcher instance.
     */
    public static final Launcher launcher = new Launcher();
    public static final String fragmentTag = NativeBridge.decodeString(new byte[]{}, 196);

    public static final class Launcher {
        private Launcher() {
        }

        public final void startActivity(Context context, String entryName) {
            Intent intent;
            intent = new Intent(context, FragmentHostActivity.class);

            // An Application context has no task of its own, so starting an activity from it needs
            // FLAG_ACTIVITY_NEW_TASK. An activity context starts into its current task.
            if (context instanceof Application) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            intent.putExtra(NativeBridge.decodeString(new byte[]{}, 9), entryName);
            context.startActivity(intent);
        }
    }

    @Override
    public void setupViews() {
    }

    @Override
    public void showFragment(Bundle savedInstanceState) {
        // A missing intent and a missing extra both leave the key as an empty string, never null.
        // So the concatenation and the fragment factory below always get a string.
        String entryViewKey = "";
        Intent intent = getIntent();
        if (intent != null) {
            entryViewKey = intent.getStringExtra(StringDecoder.decode(new byte[]{}, 185));
            if (entryViewKey == null) {
                entryViewKey = "";
            }
        }

        TaggedLogger.record(TokenStore.INSTANCE, NativeBridge.decodeString(new byte[]{}, 160), StringDecoder.decode(new byte[]{}, 42) + entryViewKey, null);
        FragmentNavigator navigator = FragmentNavigator.INSTANCE;
        FragmentManager manager = getSupportFragmentManager();
        // android.R.id.content is the activity's root content view, so the fragment fills the
        // whole screen.
        FragmentNavigator.show$default(navigator, manager, FeedFragment.companion.newInstance(StringDecoder.decode(new byte[]{}, 233), entryViewKey), android.R.id.content, null, 8, null);
    }

    @Override
    public void setupData() {
    }

    @Override
    public void setupListeners() {
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // showFragment reads getIntent(), so setIntent must run first. Otherwise the entry from
        // the original launch would be shown again.
        setIntent(intent);
        showFragment(null);
    }
}
