/*
 * Abstract fragment base whose onCreate asks the subclass for a BaseFragment2 and has
 * FragmentNavigator show it in the android.R.id.content container through this fragment's support
 * fragment manager; initViews and onSetup are left as empty hooks.
 */
package app.client.ui.menu;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.qq.e.base.IStart;

import app.ui.base.BaseFragment2;
import app.ui.base.ViewModelFragment;
import app.cache.files.FragmentNavigator;
import app.util.text.codec.impl.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseMenuFragment extends ViewModelFragment implements IStart {


    /**
     * Called from onCreate after super.onCreate has run, so subclasses must be able to build their
     * container fragment at that point.
     */
    public abstract BaseFragment2 getFragmentContainer();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentNavigator navigator = FragmentNavigator.INSTANCE;
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, StringDecoder.decode(new byte[]{}, 24));
        navigator.show(fragmentManager, this.getFragmentContainer(), android.R.id.content, StringDecoder.decode(new byte[]{}, 246));
    }

    @Override
    public void initViews() {
    }

    @Override
    public void onSetup() {
    }
}
