package app.base.framework.common.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.cache.files.FragmentNavigator;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The result of a page shown over its host: observe shows the page in the host's container and
 * hands back the states the page sets (the splash overlay: -1 clicked, -2 failed, -3 closed or
 * timed out).
 */
public final class LifecycleController {
    private final Fragment owner;
    private final PublishSubject<Integer> states = PublishSubject.create();

    public LifecycleController(Fragment owner) {
        this.owner = owner;
    }

    public final void setState(int state) {
        states.onNext(state);
    }

    public final Observable<Integer> observe(FragmentManager manager, int containerId, String tag, Fragment page) {
        FragmentNavigator.INSTANCE.show(manager, page, containerId, tag);
        return states;
    }
}
