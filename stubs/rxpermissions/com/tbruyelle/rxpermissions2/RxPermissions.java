// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): asks through the Activity and emits the answer.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Permissions already held are answered at once; the others are asked for through a headless
 * fragment of the activity, and the answer is emitted when the system returns it. Under
 * Robolectric, which shows no permission dialog, what the manifest declares counts as granted.
 */
public class RxPermissions {
    private static final String FRAGMENT_TAG = "RxPermissionsRequest";
    private static final boolean ON_ROBOLECTRIC = "robolectric".equals(Build.FINGERPRINT);

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    /** Emits one Boolean: true only when every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEachCombined(permissions).map(permission -> permission.granted);
    }

    /** Emits one Permission for all of them: granted when every one is granted. */
    public Observable<Permission> requestEachCombined(final String... permissions) {
        return Observable.defer(() -> {
            final FragmentActivity act = activity != null ? activity : fragment.requireActivity();
            List<String> missing = new ArrayList<>();
            for (String p : permissions) {
                if (!isGranted(act, p)) {
                    missing.add(p);
                }
            }
            // The RxPermissions library has no Robolectric case: it sends the missing permissions
            // to its fragment on every platform, while this stub answers at once under
            // Robolectric.
            if (missing.isEmpty() || ON_ROBOLECTRIC) {
                return Observable.just(combine(act, permissions));
            }
            return requestFragment(act).request(missing.toArray(new String[0]))
                    .map(answered -> combine(act, permissions));
        });
    }

    private RequestFragment requestFragment(FragmentActivity act) {
        FragmentManager fm = fragment != null ? fragment.getChildFragmentManager() : act.getSupportFragmentManager();
        RequestFragment f = (RequestFragment) fm.findFragmentByTag(FRAGMENT_TAG);
        if (f == null) {
            f = new RequestFragment();
            fm.beginTransaction().add(f, FRAGMENT_TAG).commitNow();
        }
        return f;
    }

    private static Permission combine(FragmentActivity act, String[] permissions) {
        boolean granted = true;
        boolean rationale = false;
        for (String p : permissions) {
            if (!isGranted(act, p)) {
                granted = false;
                rationale |= ActivityCompat.shouldShowRequestPermissionRationale(act, p);
            }
        }
        return new Permission(TextUtils.join(", ", permissions), granted, rationale);
    }

    private static boolean isGranted(Context context, String permission) {
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return ON_ROBOLECTRIC && declaredInManifest(context, permission);
    }

    private static boolean declaredInManifest(Context context, String permission) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            return info.requestedPermissions != null && Arrays.asList(info.requestedPermissions).contains(permission);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Headless fragment that asks the system and hands the answer back. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private PublishSubject<Boolean> pending;

        Observable<Boolean> request(String[] permissions) {
            pending = PublishSubject.create();
            PublishSubject<Boolean> subject = pending;
            requestPermissions(permissions, REQUEST_CODE);
            return subject.take(1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode == REQUEST_CODE && pending != null) {
                PublishSubject<Boolean> subject = pending;
                pending = null;
                // This emits true whatever grantResults holds, and combine() then checks each
                // permission again. The RxPermissions library builds its answer from grantResults
                // instead.
                subject.onNext(true);
                subject.onComplete();
            }
        }
    }
}
