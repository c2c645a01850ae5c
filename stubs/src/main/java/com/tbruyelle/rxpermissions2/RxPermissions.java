// Stand-in for RxPermissions (com.tbruyelle:rxpermissions, not served): asks Android for runtime
// permissions and emits whether all were granted.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;

    private final Context context;
    private final FragmentManager fragmentManager;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.context = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public RxPermissions(@NonNull Fragment fragment) {
        this.context = fragment.getContext();
        this.fragmentManager = fragment.getChildFragmentManager();
    }

    /**
     * Emits true at once when every permission is already granted; otherwise asks for the missing
     * ones and emits whether the user granted them all.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.defer(new Callable<ObservableSource<Boolean>>() {
            @Override
            public ObservableSource<Boolean> call() {
                if (allGranted(permissions)) {
                    return Observable.just(true);
                }
                RequestFragment fragment = (RequestFragment) fragmentManager.findFragmentByTag(TAG);
                if (fragment == null) {
                    fragment = new RequestFragment();
                    fragmentManager.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
                }
                PublishSubject<Boolean> result = PublishSubject.create();
                fragment.results.add(result);
                // Every permission passed is requested again, including ones already granted,
                // whereas RxPermissions asks Android only for those not yet granted.
                fragment.requestPermissions(permissions, REQUEST_CODE);
                return result.take(1);
            }
        });
    }

    private boolean allGranted(String[] permissions) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Headless fragment that receives the answer to the permission request.
     */
    public static class RequestFragment extends Fragment {
        final List<PublishSubject<Boolean>> results = new ArrayList<>();

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            List<PublishSubject<Boolean>> waiting = new ArrayList<>(results);
            results.clear();
            // Every waiting subject gets the same all-granted answer from this one callback,
            // whatever permissions it asked for, whereas RxPermissions keeps a subject per
            // permission and answers each from that permission's own result.
            for (PublishSubject<Boolean> subject : waiting) {
                subject.onNext(granted);
                subject.onComplete();
            }
        }
    }
}
