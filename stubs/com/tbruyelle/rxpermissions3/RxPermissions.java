// Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, served only on JitPack): asks the
// system for runtime permissions through a headless fragment of the activity, as the library
// does, and emits one Permission per name: at once for a permission already granted, else once
// the user has answered the system's request.
package com.tbruyelle.rxpermissions3;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Permission> requestEach(String... permissions) {
        List<Observable<Permission>> answers = new ArrayList<>();
        List<String> asked = new ArrayList<>();
        RequestFragment fragment = null;
        for (String name : permissions) {
            if (ContextCompat.checkSelfPermission(activity, name) == PackageManager.PERMISSION_GRANTED) {
                answers.add(Observable.just(new Permission(name, true, false)));
                continue;
            }
            if (fragment == null) {
                fragment = requestFragment();
            }
            PublishSubject<Permission> answer = PublishSubject.create();
            fragment.pending.put(name, answer);
            answers.add(answer);
            asked.add(name);
        }
        if (fragment != null) {
            fragment.requestPermissions(asked.toArray(new String[0]), REQUEST_CODE);
        }
        return Observable.concat(answers);
    }

    private RequestFragment requestFragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitNow();
        }
        return fragment;
    }

    public static class RequestFragment extends Fragment {
        final Map<String, PublishSubject<Permission>> pending = new HashMap<>();

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            for (int i = 0; i < permissions.length; i++) {
                PublishSubject<Permission> answer = pending.remove(permissions[i]);
                if (answer != null) {
                    boolean granted = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                    answer.onNext(new Permission(permissions[i], granted,
                            shouldShowRequestPermissionRationale(permissions[i])));
                    answer.onComplete();
                }
            }
        }
    }
}
