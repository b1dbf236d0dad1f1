/*
 * Base activity with a fixed create sequence: super.onCreate, the onPreCreate hook, then
 * checkPrerequisites. If the check returns false, exit runs and onReady is skipped; otherwise the
 * subclass's onReady runs. Cleanup goes through cleanUpOnce, reached from onPause while finishing
 * or from onDestroy, so onCleanUp runs at most once per instance.
 */
package app.ui.base;

import android.os.Bundle;

import com.qq.e.base.IBase;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import app.text.codec.impl.decoder.StringDecoder;

public abstract class BaseActivity extends androidx.appcompat.app.AppCompatActivity implements IBase {
    /**
     * Set on the first cleanup so the second path, pause or destroy, does nothing.
     */
    private boolean cleanedUp;
    private java.util.concurrent.atomic.AtomicReference<Object> resultHolder;

    /**
     * Starts true, so isPrerequisitesMet reads true until onCreate stores the real check result.
     */
    private boolean prerequisitesMet = true;

    public BaseActivity() {
        this.resultHolder = new java.util.concurrent.atomic.AtomicReference<>();
    }

    // Closes the host when a page it shows is done.
    public void finishHost() {
        finish();
    }

    public final boolean isPrerequisitesMet() {
        return prerequisitesMet;
    }

    public final CoroutineScope getHost() {
        // Coroutines started in this lifecycle scope are cancelled when the activity is destroyed.
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this);
    }

    public final java.util.concurrent.atomic.AtomicReference<Object> getResultHolder() {
        return resultHolder;
    }

    public final void setResultHolder(java.util.concurrent.atomic.AtomicReference<Object> value) {
        Intrinsics.checkNotNullParameter(value, StringDecoder.decode(new byte[]{}, 118));
        this.resultHolder = value;
    }

    private final void cleanUpOnce() {
        if (cleanedUp) return;
        // The flag is set before the hook runs, so a cleanup call made from inside onCleanUp
        // returns at once.
        cleanedUp = true;
        onCleanUp();
    }

    public boolean checkPrerequisites() {
        return true;
    }

    public void onPreCreate(Bundle savedInstanceState) {
    }

    public void onCleanUp() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPreCreate(savedInstanceState);
        prerequisitesMet = checkPrerequisites();
        if (!prerequisitesMet) {
            // Returning here keeps onReady from running. An override of exit that does not finish
            // leaves the activity open without onReady ever being called.
            exit();
            return;
        }
        onReady();
    }

    public abstract void onReady();

    public void onPrepare() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cleanUpOnce();
    }

    @Override
    public void onPause() {
        super.onPause();
        // While finishing, cleanup runs at pause time and does not wait for onDestroy, which can
        // come later; onDestroy then finds the flag set.
        if (isFinishing()) {
            cleanUpOnce();
        }
    }

    /**
     * Empty unless a subclass names its page.
     */
    public String getPageName() {
        return "";
    }

    // The page's toolbar arrow: back, as the back key goes.
    public void onNavigateBack() {
        onBackPressed();
    }

    public void exit() {
        finish();
    }

    public void finishActivity() {
        finish();
    }
}
